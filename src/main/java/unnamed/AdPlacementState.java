/*
 * The ad placement state of a video, as the ads coordinator keeps it by video id
 * (AdsCoordinator.getPlacementState). No file of the tree reads a member of it, so it declares none.
 */
package unnamed;

public interface AdPlacementState {
}
