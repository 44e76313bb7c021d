/*
 * The message of a time bar node: a native upb message (laid out by TABLE) of which
 * TimeBarNodeFactory reads no field, so its table names none ("$"). No file shows the number of
 * its extension, so its descriptor has number 0 and no native extension handle (as
 * PlayPauseButtonMessage's).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TimeBarMessage extends MessageHolder2 implements NodeMessage {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }

    public static final ExtensionDescriptor descriptor = new Descriptor();

    public TimeBarMessage() {
        this(UpbMessage.a(TABLE, new UpbArena(UpbArena.jniNewInstance())));
    }

    public TimeBarMessage(UpbMessage message) {
        super(message);
    }

    /** The extension of the time bar: wraps a native message (a new one when null). */
    static final class Descriptor extends ExtensionDescriptor {
        Descriptor() {
            super(0, TimeBarMessage.class, null);
        }

        @Override
        public final long getHandle() {
            return 0L;
        }

        @Override
        public final MessageInstance wrap(UpbMessage message) {
            return message == null ? new TimeBarMessage() : new TimeBarMessage(message);
        }

        @Override
        public final UpbMiniTable getMiniTable() {
            return TABLE;
        }
    }
}
