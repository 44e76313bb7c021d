/*
 * The block ParallelTaskRunner hands its collector: when run, it adds each of the tasks (each a
 * suspend function) to deferredTasks, in list order, for the runner to run one after another.
 */
package unnamed

class CollectBlock(
    private val tasks: List<*>,
    private val deferredTasks: MutableList<suspend () -> Any?>,
) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        for (task in tasks) {
            deferredTasks.add(task as suspend () -> Any?)
        }
    }
}
