/*
 * CacheMessage adds no fields to BytesMessage. Its no-argument and int constructors both
 * implicitly run BytesMessage(), so even the shared empty instance allocates its own arena and
 * message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CacheMessage extends BytesMessage {

    /**
     * Static factory instance of {@link CacheMessageFactory}
     */
    public static final ExtensionDescriptor factory = new CacheMessageFactory();

    public CacheMessage() {}

    /**
     * Used for the shared empty instance.
     */
    public CacheMessage(int i) {}

    public CacheMessage(UpbMessage message) {
        super(message);
    }

}
