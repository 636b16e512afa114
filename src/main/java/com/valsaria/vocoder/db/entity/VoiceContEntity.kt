/*
 * Maps one saved work to a row of tab_ahzy_voice_cont; Room fills the four constructor columns,
 * and id is assigned on insert.
 */
package com.valsaria.vocoder.db.entity

import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One saved work: its name, the audio file's path, when it was made and how (1 = changed voice).
 */
@Entity(tableName = "tab_ahzy_voice_cont")
class VoiceContEntity(
    var name: String?,
    var path: String?,
    var time: String?,
    var type: Int
) {
    /**
     * Left at 0 on new rows so that Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /** Whether the row's audio is playing; not stored. */
    @Ignore
    val select = ObservableBoolean(false)
}
