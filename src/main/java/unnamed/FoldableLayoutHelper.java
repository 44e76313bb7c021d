/*
 * The watch page's layout on a foldable device: FoldPositionChangeHandler tells it whether the
 * window is folded and the fold's offset below the top insets (0 or less when not folded).
 */
package unnamed;

public interface FoldableLayoutHelper {
    void onFoldChanged(boolean folded, int offset);
}
