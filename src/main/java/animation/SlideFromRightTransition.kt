/*
 * Slides a view in from the right: translationX runs from the root view's width to 0 over 400 ms,
 * slowing down with deceleration factor 1.8.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 平移切换动画，从右到左
 */
class SlideFromRightTransition : ViewAnimationStrategy {

    override fun animate(view: View): Array<Animator> {
        // A positive start offset places the view past the right edge; with a root width of 1080
        // it starts at +1080.
        val animator = ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(),0f)
        animator.run {
            this.duration = 400
            this.interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(animator)
    }
}
