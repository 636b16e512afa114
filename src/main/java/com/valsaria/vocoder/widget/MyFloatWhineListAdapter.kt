/*
 * Lists VoiceContEntity rows by name and hands each tap to WhineItemClickListener. startCountdown
 * swaps the row's play icon for a countdown text, then restores the icon, clears the adapter's
 * flag and plays the path.
 */
package com.valsaria.vocoder.widget

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.floatwindow.WhineItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valsaria.vocoder.R
import com.valsaria.vocoder.db.entity.VoiceContEntity
import com.valsaria.vocoder.utils.AudioPlayerManager

/** My works in the floating window; a tap counts down, then plays the work. */
class MyFloatWhineListAdapter : MyFloatPreviewListAdapter<VoiceContEntity>(R.layout.item_float_my_collect_listview) {
    /**
     * Replaces the whole list.
     */
    fun setData(list: List<VoiceContEntity>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: VoiceContEntity) {
        holder.setText(R.id.tv_float_item_name, item.name)
        holder.itemView.setOnClickListener(
            WhineItemClickListener(
                this, item, holder.getView(R.id.tv_float_item_time), holder.getView(R.id.iv_float_item_play)
            )
        )
    }

    /** Shows "<n>s后播放" in [timeText] for four seconds instead of [icon], then plays [path]. */
    fun startCountdown(timeText: TextView, icon: ImageView, path: String?) {
        icon.visibility = View.GONE
        timeText.visibility = View.VISIBLE
        // A 4000 ms timer that ticks each second; it is stored in the shared countDownTimer field.
        countDownTimer = object : CountDownTimer(4000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: with 2950 ms left, the text reads "2s后播放".
                timeText.text = "${millisUntilFinished / 1000}s后播放"
            }

            override fun onFinish() {
                timeText.visibility = View.GONE
                icon.visibility = View.VISIBLE
                // Cleared before playback starts, so a new tap is accepted once the countdown has
                // ended.
                isCountingDown = false
                AudioPlayerManager.instance.play(path ?: "", object : AudioPlayerManager.PlayerCallback {
                    // The icon shows the stop image while playing, and the play image after a
                    // stop, an error or the end of the clip.
                    override fun onStart() = icon.setImageResource(R.mipmap.collect_stop_img)
                    override fun onStop() = icon.setImageResource(R.mipmap.collect_play_img)
                    override fun onComplete() = icon.setImageResource(R.mipmap.collect_play_img)
                })
            }
        }.start()
    }
}
