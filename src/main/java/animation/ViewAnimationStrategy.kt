/*
 * Contract: given a view, return the Animators that play its transition.
 */
package animation

import android.animation.Animator
import android.view.View

interface ViewAnimationStrategy {
    fun animate(view: View): Array<Animator>
}
