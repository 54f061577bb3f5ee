/*
 * Builds a zoom-in as two unstarted ObjectAnimators, one for scaleX and one for scaleY, each going
 * from startValue to 1 over 300 ms with deceleration; because they share values and timing,
 * playing them together keeps the view's proportions.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放切换动画
 */
class ScaleTransition @JvmOverloads constructor(val startValue: Float = DEFAULT_START) : ViewAnimationStrategy {

    companion object{
        /**
         * With this default the view starts at half its width and height, scaled about its pivot.
         */
        const val DEFAULT_START = 0.5F
    }

    override fun animate(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX",startValue,1f)
        scaleX.run {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startValue, 1f)
        scaleY.run {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleX,scaleY)
    }
}
