/*
 * The settings sub-message of the player settings (PlayerSettingsBase.getSubMessage), wrapping a
 * native upb message. FIELD_NUMBER is its field in the parent, as the parent's descriptor
 * "$b/c~3" gives it: a bool field 3, then this message as field 999. The int argument of the
 * wrapping constructor is unused.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class SettingsSubMessage extends MessageHolder2 implements HasUpbMessage {
    public static final int FIELD_NUMBER = 999;

    /** A fresh, empty sub-message in its own arena. */
    public SettingsSubMessage() {
        super(UpbMessage.a(SettingsSubMessageMiniTable.TABLE, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SettingsSubMessage(UpbMessage message, int unused) {
        super(message);
    }
}
