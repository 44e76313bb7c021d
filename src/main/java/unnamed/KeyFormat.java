/*
 * The formats of an entity key: CODE is a key given as the URL-encoded base64 of its EntityKey
 * bytes, the form MiniAppWebBridge builds (the value is chosen: no file shows it).
 */
package unnamed;

public final class KeyFormat {
    public static final int CODE = 1;

    private KeyFormat() {
    }
}
