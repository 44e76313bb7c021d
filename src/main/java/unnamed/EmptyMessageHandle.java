/*
 * The scroll offsets message a scrollable container node reads when it holds none of its own: an
 * empty message of ScrollMiniTable's layout in an arena of its own, made once (its offsets read 0).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

final class EmptyMessageHandle {
    static final MessageHolder2 instance = new UpbMessageHolder(
            UpbMessage.a(ScrollMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())), 0);

    private EmptyMessageHandle() {
    }
}
