/*
 * What ParallelTaskRunner hands its gathering block to: collect runs the block, in whatever scope
 * the caller's collector provides, before the runner runs the gathered tasks.
 */
package unnamed

interface TaskCollector {
    suspend fun collect(block: suspend () -> Unit)
}
