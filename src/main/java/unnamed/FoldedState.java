/*
 * A fold across the window: its position, in window pixels from the top (FoldOffsetCombiner
 * measures the fold offset from it).
 */
package unnamed;

public final class FoldedState implements FoldState {
    private final int foldPosition;

    public FoldedState(int foldPosition) {
        this.foldPosition = foldPosition;
    }

    public int getFoldPosition() {
        return this.foldPosition;
    }
}
