/*
 * A fetch in progress that its holder can end (OnesieRequestManager.subscribe gives the subscriber
 * of the fetch's stream as one; disposing it ends the subscription).
 */
package unnamed;

public interface PendingCall extends RxDisposable {
}
