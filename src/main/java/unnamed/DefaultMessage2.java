/*
 * Subclass of NamedMessage; EmptyHolderX uses it for its shared empty instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Second default instance message.
 */
public final class DefaultMessage2 extends NamedMessage {

    /**
     * Assigned in the static block, so it is not a compile-time constant, and reading it forces
     * this class and NamedMessage to initialize.
     */
    public static final int typeId;

    static {
        typeId = 0;
    }

    /**
     * Instantiates an empty {@link DefaultMessage2}.
     */
    public DefaultMessage2() {
        super();
    }

    /**
     * Takes a new {@link UpbMessage} to initialize a DefaultMessage2 instance.
     *
     * @param message {@link UpbMessage}.
     */
    public DefaultMessage2(UpbMessage message) {
        super(message);
    }
}
