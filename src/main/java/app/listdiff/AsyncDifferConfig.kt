package app.listdiff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Built through Builder. mainThreadExecutor may be null, but the background executor is always
 * non-null.
 */
class AsyncDifferConfig<T> internal constructor(
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        val mainThreadExecutor: Executor?,
        val backgroundThreadExecutor: Executor,
        val diffCallback: DiffUtil.ItemCallback<T>) {

    class Builder<T>
    /**
     * Creates a new builder with the given callback.
     *
     * @param diffCallback The callback used to compute diff between two items.
     */
    (private val diffCallback: DiffUtil.ItemCallback<T>) {
        /**
         * Stays null unless set, and build passes null through unchanged.
         */
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * If provided, defines the background executor used to calculate the diff between new and
         * old lists.
         *
         *
         * If not provided, defaults to two fixed threads + for background work.
         *
         * @param executor The background executor to run list diffing.
         * @return this
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundThreadExecutor = executor
            return this
        }

        /**
         * If provided, defines the main thread executor used to dispatch adapter update
         * notifications on the main thread.
         *
         * @param executor The executor which can run tasks on the main thread.
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * Creates a [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // Without an explicit executor, every config shares one lazily created two-thread pool
            // for the whole process.
            if (backgroundThreadExecutor == null) {
                // The lock stops concurrent builds from each creating their own pool.
                synchronized(sExecutorLock) {
                    if (sDiffExecutor == null) {
                        sDiffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                // sDiffExecutor is only ever assigned a non-null pool, so the !! below holds.
                backgroundThreadExecutor = sDiffExecutor
            }

            return AsyncDifferConfig(
                    mainThreadExecutor,
                    backgroundThreadExecutor!!,
                    diffCallback
            )
        }

        companion object {

            private var sDiffExecutor: Executor? = null
            private val sExecutorLock = Any()
        }
    }
}
