/*
 * Slides a view upward into place: translationY runs from the view's measured height to 0 over 400
 * ms, decelerating with factor 1.3.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 平移切换动画，从下到上
 */
class SlideUpTransition : ViewAnimationStrategy {

    override fun animate(view: View): Array<Animator> {
        // This uses the view's own measured height, not the root's; an unmeasured view reports 0,
        // so it would not move.
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(),0f)
        animator.run {
            this.duration = 400
            this.interpolator = DecelerateInterpolator(1.3f)
        }

        return arrayOf(animator)
    }
}
