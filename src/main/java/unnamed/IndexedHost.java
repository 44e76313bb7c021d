/*
 * What an IntForwardingRunnable forwards its index for: a CallbackHost, whose callback it reads
 * when it runs.
 */
package unnamed;

public interface IndexedHost {
}
