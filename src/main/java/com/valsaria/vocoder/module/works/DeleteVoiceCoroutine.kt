/*
 * Deletes one voice entity through the Room DAO, first building the shared VoiceContDataBase
 * instance if none exists yet, using the Application from Koin.
 */
package com.valsaria.vocoder.module.works

import android.app.Application
import androidx.room.Room
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import org.koin.java.KoinJavaComponent

class DeleteVoiceCoroutine(
    private val entity: VoiceContEntity
) {
    suspend fun run() {
        // Lazily create the database singleton
        if (VoiceContDataBase.instance == null) {
            synchronized(VoiceContDataBase::class.java) {
                // The second null check inside the lock keeps two callers that both passed the
                // first check from building two databases.
                if (VoiceContDataBase.instance == null) {
                    // A schema version change without a migration drops and recreates the tables,
                    // and main-thread queries are allowed, so the delete works on any dispatcher.
                    VoiceContDataBase.instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        VoiceContDataBase::class.java,
                        "ahzy_database_voice_cont"
                    ).allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
        }
        val db = VoiceContDataBase.instance!!
        db.voiceContDao().delete(entity)
    }
}
