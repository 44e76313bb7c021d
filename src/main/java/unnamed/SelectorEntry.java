/*
 * What an onesie request registered for a key: the response selector or the video data the native
 * fetcher made (in its holder), and the request's callbacks.
 */
package unnamed;

public final class SelectorEntry {
    public final ResponseSelectorHolder holder;
    public final OnesieCallbacksImpl callbacks;
    public final String key;

    public SelectorEntry(ResponseSelectorHolder holder, OnesieCallbacksImpl callbacks, String key) {
        this.holder = holder;
        this.callbacks = callbacks;
        this.key = key;
    }
}
