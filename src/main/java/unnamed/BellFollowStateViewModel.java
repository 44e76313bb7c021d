/*
 * The view model of an entity's bell (notification) and follow state, one of the five
 * EntityStateViewModels holds. No file reads a member of it, so it has none.
 */
package unnamed;

public interface BellFollowStateViewModel {
}
