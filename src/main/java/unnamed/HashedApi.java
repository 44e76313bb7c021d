/*
 * The shape of a sprite (Sprite.getShape), which HashedTable gives over its flat table; no file
 * reads a member of it.
 */
package unnamed;

public interface HashedApi {
}
