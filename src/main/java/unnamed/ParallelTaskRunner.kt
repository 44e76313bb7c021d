/*
 * Runs the tasks gathered by the collector one after another, then rethrows the first failure with
 * later distinct failures attached as suppressed.
 */
package unnamed

class ParallelTaskRunner {

    suspend fun runAllConcurrently(
        tasks: List<*>,
        collector: TaskCollector
    ) {
        val deferredTasks = mutableListOf<suspend () -> Any?>()

        collector.collect(CollectBlock(tasks, deferredTasks))

        var failure: Throwable? = null

        for (task in deferredTasks) {
            // Each task still runs after an earlier one has failed.
            try {
                task()
            } catch (throwable: Throwable) {
                val existingError = failure
                if (existingError == null) {
                    failure = throwable
                } else if (existingError !== throwable) {
                    existingError.addSuppressed(throwable)
                }
            }
        }

        failure?.let { throw it }
    }
}
