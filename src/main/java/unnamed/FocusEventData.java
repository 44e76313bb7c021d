/*
 * The data of a focus interruption event that a mini app session posts (MiniAppWebBridge posts
 * 0 with both kinds).
 */
package unnamed;

public final class FocusEventData {
    public final int value;

    public FocusEventData(int value) {
        this.value = value;
    }
}
