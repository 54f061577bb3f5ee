/*
 * Message codes the loading dialog handler switches on: show and dismiss.
 */
package app.util

object LoadingMessages {
    const val showMessage = 1
    const val dismissMessage = 2
}
