/*
 * The lock every NetFetchTaskImpl takes around its onDone call, so that the done callbacks of all
 * fetch tasks run one at a time.
 */
package unnamed;

/** Its class object is the shared lock; it has no instances. */
final class CallbackLock {
    private CallbackLock() {
    }
}
