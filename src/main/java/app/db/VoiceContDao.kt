/*
 * Room data-access interface that reads, inserts, updates and deletes VoiceContEntity rows in the
 * tab_ahzy_voice_cont table.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valsaria.vocoder.db.entity.VoiceContEntity

@Dao
interface VoiceContDao{
    /**
     * Rows come back with the highest id first.
     */
    @Query("select * from tab_ahzy_voice_cont order by id desc")
    fun getAll(): List<VoiceContEntity>

    /**
     * Room returns the row id of the inserted entity.
     */
    @Insert
    fun insert(entity: VoiceContEntity): Long?

    @Update
    fun update(entity: VoiceContEntity)

    @Delete
    fun delete(entity: VoiceContEntity)
}
