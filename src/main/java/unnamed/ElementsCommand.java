/*
 * An elements command as the runtime hands it over: its native message (an elements Command).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ElementsCommand {
    public final UpbMessage message;

    public ElementsCommand(UpbMessage message) {
        this.message = message;
    }
}
