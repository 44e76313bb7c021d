/*
 * The fold state of the window on a foldable device, as the watch page's fold handling streams it;
 * a FoldedState is one with a fold across the window.
 */
package unnamed;

public interface FoldState {
}
