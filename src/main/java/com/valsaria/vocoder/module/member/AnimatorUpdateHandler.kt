/*
 * Routes ValueAnimator frames to one of two targets chosen by kind. For 0 it scales the countdown
 * dialog's open-VIP image; any other value slides a floating window sideways. The target must
 * match kind or the cast throws.
 */
package com.valsaria.vocoder.module.member

class AnimatorUpdateHandler(val target: kotlin.Any, val kind: kotlin.Int) : android.animation.ValueAnimator.AnimatorUpdateListener {
    public override fun onAnimationUpdate(animation: android.animation.ValueAnimator?) {
        when (kind) {
            0 -> {
                val binding = target as com.valsaria.vocoder.databinding.DialogMyMemberCountdownBinding
                // The same Float goes on both axes, so the image scales evenly; with
                // MemberFragment's animator it pulses between 90% and 110%.
                binding.ivOpenVip.scaleX = animation!!.getAnimatedValue() as kotlin.Float
                binding.ivOpenVip.scaleY = animation.getAnimatedValue() as kotlin.Float
            }

            else -> {
                val listener = target as app.floatwindow.DragTouchListener
                animation?.let {
                    with(listener.floatWindow) {
                        // Expects an Int-valued animator; only x changes, and updateLayout applies
                        // it to the window.
                        layoutParams.x = (it.animatedValue as Int)
                        app.floatwindow.FloatWindow.updateLayout(this)
                    }
                }
            }
        }
    }
}
