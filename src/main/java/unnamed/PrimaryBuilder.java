/*
 * The wrapper of the message that MiniTableHolder2 lays out: PrimaryMessage's two message fields
 * (MessageTablesHolder links both to that table) are of this kind, and it keeps their wrappers in
 * its primary and secondary caches. No file reads a field of it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PrimaryBuilder extends MessageHolder2 implements HasUpbMessage {
    public PrimaryBuilder(UpbMessage message) {
        super(message);
    }
}
