/*
 * The empty custom image source message, read for a child that has none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class CustomImageSourceDefaults {
    public static final CustomImageSourceMessage DEFAULT = new CustomImageSourceMessage(
            UpbMessage.a(CustomImageSourceTable.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));

    private CustomImageSourceDefaults() {
    }
}
