/*
 * Receives each value a source emits, as SubtitleEventListener takes the subtitle events.
 */
package unnamed;

public interface ValueCallback {
    void accept(Object value);
}
