/*
 * A custom image source message (case 6 of an ImageNode's source): the native message that
 * carries one extension, whose number picks the CustomImageSource handler.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CustomImageSourceMessage extends MessageHolder2 {
    public CustomImageSourceMessage(UpbMessage message) {
        super(message);
    }
}
