/*
 * Turns a fold state and the screen insets into a fold offset measured below the larger of the
 * cutout top inset and the system top inset.
 */
package unnamed;

public final class FoldOffsetCombiner implements RxBiFunction {
    @Override
    public final Object a(final Object o, final Object o2) {
        final FoldState foldState = (FoldState)o;
        foldState.getClass();
        final ValueWrapper insetsHolder = (ValueWrapper)o2;
        // -2 when there is no usable fold position
        final int noOffset = -2;
        if (foldState instanceof FoldedState) {
            // For example, a fold at 1200 with cutout top 80 and system top 100 gives 1100. A fold
            // at or above the larger inset gives -2, and so does any state that is not a
            // FoldedState.
            final int max = Math.max(((ScreenInsets)insetsHolder.get()).cutoutInsets.top, ((ScreenInsets)insetsHolder.get()).systemInsets.top);
            final int offset = ((FoldedState)foldState).getFoldPosition() - max;
            if (offset > 0) {
                return offset;
            }
            return noOffset;
        }
        return -2;
    }
}
