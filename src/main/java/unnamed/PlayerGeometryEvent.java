/*
 * An event of the player's geometry (its size and place on the screen changed), as the player's
 * geometry relay carries it to VideoEventObserverBinder's host (handlePlayerGeometryEvent). No
 * file reads a member of it.
 */
package unnamed;

public class PlayerGeometryEvent {
}
