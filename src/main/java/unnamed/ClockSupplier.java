/*
 * What a video renderer is handed to reach the player's clock (BaseVideoRenderer.clockSupplier);
 * no file calls a member of it.
 */
package unnamed;

public interface ClockSupplier {
}
