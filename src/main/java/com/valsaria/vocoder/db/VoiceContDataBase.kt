/*
 * Holds the Room database of saved works, with VoiceContEntity as its one table and voiceContDao
 * as its access point.
 */
package com.valsaria.vocoder.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.VoiceContDao
import com.valsaria.vocoder.db.entity.VoiceContEntity

/** The works database ("ahzy_database_voice_cont"); callers build [instance] once on first use. */
@Database(entities = [VoiceContEntity::class], version = 1, exportSchema = false)
abstract class VoiceContDataBase : RoomDatabase() {
    abstract fun voiceContDao(): VoiceContDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: VoiceContDataBase? = null
    }
}
