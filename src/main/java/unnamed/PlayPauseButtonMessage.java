/*
 * The message of a play/pause button node: a native upb message (laid out by TABLE) with three
 * string fields, the content descriptions of its pause, play and replay icons
 * (PlayPauseButtonFields). PlayPauseButtonFactory reads each once and caches it here (null: not
 * read yet). No file shows the message's wire numbers, so its fields are numbered in the order the
 * factory names them (1 pause, 2 play, 3 replay; "$111" is three string fields), nor the number of
 * its extension, so its descriptor has number 0 and no native extension handle.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlayPauseButtonMessage extends MessageHolder2 implements NodeMessage {
    public static final UpbMiniTable TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$111", UpbMiniTable.a.a));
        }
    }

    public static final ExtensionDescriptor descriptor = new Descriptor();

    /** The message's address in native memory (address, under the name the factory reads). */
    public final long pointer;
    public volatile String pauseContentDescription;
    public volatile String playContentDescription;
    public volatile String replayContentDescription;

    public PlayPauseButtonMessage() {
        this(UpbMessage.a(TABLE, new UpbArena(UpbArena.jniNewInstance())));
    }

    public PlayPauseButtonMessage(UpbMessage message) {
        super(message);
        this.pointer = address;
    }

    @Override
    protected final void onCleared() {
        pauseContentDescription = null;
        playContentDescription = null;
        replayContentDescription = null;
    }

    /** The extension of the play/pause button: wraps a native message (a new one when null). */
    static final class Descriptor extends ExtensionDescriptor {
        Descriptor() {
            super(0, PlayPauseButtonMessage.class, null);
        }

        @Override
        public final long getHandle() {
            return 0L;
        }

        @Override
        public final MessageInstance wrap(UpbMessage message) {
            return message == null ? new PlayPauseButtonMessage() : new PlayPauseButtonMessage(message);
        }

        @Override
        public final UpbMiniTable getMiniTable() {
            return TABLE;
        }
    }
}
