/*
 * Runtime class flag: login required by default, event bus off.
 */
package app.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
annotation class RouteAuth(val needLogin: Boolean = true, val useEventBus: Boolean = false)
