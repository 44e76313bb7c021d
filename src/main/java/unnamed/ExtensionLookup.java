/*
 * Reads which extension a native elements message carries: the field number of the extension set
 * on it (the number that picks its handler), or 0 when it carries none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionLookup {
    private ExtensionLookup() {
    }

    public static int extensionNumber(MessageHolder2 message) {
        return UpbMessage.jniGetExtensionNumber(message.address);
    }
}
