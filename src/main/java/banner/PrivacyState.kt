/*
 * Holds a single process-wide privacy consent flag, false until set.
 */
package banner

object PrivacyState {
    var privacyAccepted: Boolean = false
}
