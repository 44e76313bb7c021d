/*
 * The payload sources' one warm-up, which the first ExtensionPayloadSource hands its executor: it
 * completes Tasks.pending, which stays pending until then.
 */
package unnamed;

public final class WarmupTask implements Runnable {
    @Override
    public final void run() {
        Tasks.pending.set(null);
    }
}
