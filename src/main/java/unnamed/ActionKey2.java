/*
 * Single empty key whose uri, text and extras are always null; the only constructor is private, so
 * EMPTY is the sole instance.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public final class ActionKey2 {
    public static final ActionKey2 EMPTY = new ActionKey2();
    public final Uri uri = null;
    public final String text = null;
    public final Bundle extras = null;

    static {
        int i = CipherConstants.value;
    }

    private ActionKey2() {
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionKey2)) {
                return false;
            }
            ActionKey2 actionKey = (ActionKey2) obj;
            // extras takes no part in equality; only uri and text are compared, each with
            // null-tolerant Objects.equals.
            if (!Objects.equals(this.uri, actionKey.uri) || !Objects.equals(this.text, actionKey.text)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Only text feeds the hash; with text always null, Objects.hashCode gives 0 and the result
        // is 0.
        return ((0 * 31) + Objects.hashCode(this.text)) * 31;
    }
}
