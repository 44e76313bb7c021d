/*
 * Runs a suspend block at most once successfully and returns the cached result on every later
 * call. The state starts as ListenerState and becomes ResultState after the first success.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class PlacementListenerHolder(
    placement: suspend () -> Any?
) : suspend () -> Any? {

    private val mutex = Mutex()
    private var state: PlacementState = ListenerState(placement)

    override suspend operator fun invoke(): Any? {
        val currentState = this.state
        // Fast path without the lock: kind 0 means a result is already stored.
        return when (StateKinds.kindOf(currentState)) {
            0 -> (currentState as ResultState).value
            1 -> invokeWithLock()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun invokeWithLock(): Any? {
        mutex.lock()
        return try {
            val currentState = this.state
            // Checked again under the lock because a concurrent caller may have stored the result
            // while this one waited.
            when (StateKinds.kindOf(currentState)) {
                0 -> {
                    (currentState as ResultState).value
                }
                1 -> {
                    val listener = (currentState as ListenerState).listener
                    // If the listener throws, the state is left unchanged and the finally block
                    // releases the mutex, so the next call retries.
                    val result = listener()
                    state = ResultState(result)
                    result
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } finally {
            mutex.unlock()
        }
    }
}
