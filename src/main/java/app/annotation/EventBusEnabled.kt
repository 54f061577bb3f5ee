/*
 * Runtime annotation marking a class for event bus use; off by default.
 */
package app.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
annotation class EventBusEnabled(val useEventBus: Boolean = false)
