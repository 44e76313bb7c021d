/*
 * A command as the native runtime hands it over: its upb message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbHolder {
    public final UpbMessage message;

    public UpbHolder(UpbMessage message) {
        this.message = message;
    }
}
