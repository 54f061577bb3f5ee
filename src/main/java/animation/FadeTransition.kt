/*
 * Builds a fade-in for a view: one ObjectAnimator takes alpha from startValue (default 0) to fully
 * opaque 1 over 300 ms at linear speed, and is returned unstarted for the caller to run.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 渐显切换动画
 */
class FadeTransition @JvmOverloads constructor(val startValue:Float = DEFAULT_START) : ViewAnimationStrategy {

    companion object{
        const val DEFAULT_START = 0F
    }

    override fun animate(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha",startValue,1f)
        animator.run {
            this.duration = 300
            this.interpolator = LinearInterpolator()
        }
        return arrayOf(animator)
    }
}
