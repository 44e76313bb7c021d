/*
 * Maps a MediaItem to its url by casting and calling getUrl.
 */
package unnamed;

public final class UrlGetter implements Mapper {
    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getUrl();
    }
}
