/*
 * The config of the player's view (PlayerStateModel.viewConfig), which each stats client is given;
 * no file of the player reads a member of it.
 */
package unnamed;

public final class ViewConfig {
}
