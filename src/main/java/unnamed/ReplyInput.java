/*
 * Holds the settings for a notification reply input: a fixed key under which the reply text is
 * stored, the visible label, extras and the set of allowed data types. enabled is always true.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class ReplyInput {
    public final String replyTextKey;
    public final CharSequence label;
    public final boolean enabled;
    public final Bundle extras;
    public final Set remoteInputs;

    public ReplyInput(CharSequence label, Bundle extras, Set allowedDataTypes) {
        this.replyTextKey = "com.google.android.libraries.notifications.REPLY_TEXT_KEY";
        this.label = label;
        this.enabled = true;
        this.extras = extras;
        this.remoteInputs = allowedDataTypes;
    }
}
