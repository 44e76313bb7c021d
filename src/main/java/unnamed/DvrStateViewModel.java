/*
 * The view model of an entity's DVR recording state, one of the five EntityStateViewModels holds.
 * No file reads a member of it, so it has none.
 */
package unnamed;

public interface DvrStateViewModel {
}
