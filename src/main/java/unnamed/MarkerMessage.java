/*
 * Final BaseMessage2 that wraps the marker message (laid out by TagMessageTable) of a
 * ContainerMessage and adds no behavior.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MarkerMessage extends BaseMessage2 {
    public MarkerMessage(UpbMessage other) {
        super(other);
    }
}
