/*
 * Backs MessageO with a message over MiniTableP's table. Unlike BytesMessage and NamedMessage, it
 * looks up no field descriptors, so it reads MiniTableP only when the no-argument constructor
 * runs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Parent message of {@link MessageO}.
 */
public class BaseMessageQ
        extends MessageHolder2
        implements HasUpbMessage {

    /**
     * Constructs new BaseMessageQ using {@link MiniTableP#table} and a new {@link UpbArena}.
     */
    public BaseMessageQ()
    {
        super(UpbMessage.a(MiniTableP.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Constructs new BaseMessageQ using the given {@link UpbMessage}.
     *
     * @param message {@link UpbMessage}
     */
    public BaseMessageQ(UpbMessage message)
    {
        super(message);
    }
}
