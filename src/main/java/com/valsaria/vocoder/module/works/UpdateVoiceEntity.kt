/*
 * Writes an edited voice record back to the shared Room database, building that database first if
 * no instance exists yet.
 */
package com.valsaria.vocoder.module.works

import android.app.Application
import androidx.room.Room
import com.valsaria.vocoder.db.VoiceContDataBase
import com.valsaria.vocoder.db.entity.VoiceContEntity
import org.koin.java.KoinJavaComponent

suspend fun UpdateVoiceEntity(voice: VoiceContEntity) {
    // Lazily create the shared database instance (double-checked locking on the class)
    if (VoiceContDataBase.instance == null) {
        synchronized(VoiceContDataBase::class.java) {
            if (VoiceContDataBase.instance == null) {
                // The Application comes from Koin; queries may run on the main thread, and a
                // schema version change drops and rebuilds the tables instead of migrating them.
                VoiceContDataBase.instance = Room.databaseBuilder(
                    KoinJavaComponent.inject<Application>(Application::class.java).value,
                    VoiceContDataBase::class.java,
                    "ahzy_database_voice_cont"
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
            }
        }
    }
    // The block above assigns the instance whenever it was null.
    val db = VoiceContDataBase.instance!!
    db.voiceContDao().update(voice)
}
