/*
 * The drag state DragController.getState gives: how long the overlay shows (duration, a bar length
 * such as -1, material's LENGTH_SHORT), its style, whether it can be dismissed, its position and
 * offset, and the click tracking params; setFields marks which of the six are set.
 */
package unnamed;

public final class DragStateImpl extends DragState {
    public int duration;
    public int style;
    public boolean dismissible;
    public int position;
    public int offset;
    public int setFields;
    public ImmutableByteString clickTrackingParams;
}
