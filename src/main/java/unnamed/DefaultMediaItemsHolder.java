/*
 * The MediaItemsHolder that carries its media items as they are (null when it has none).
 */
package unnamed;

public final class DefaultMediaItemsHolder implements MediaItemsHolder {
    public final MediaItems items;

    public DefaultMediaItemsHolder(MediaItems items) {
        this.items = items;
    }
}
