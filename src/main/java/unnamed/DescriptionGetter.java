/*
 * Maps a MediaItem to its description via a getDescription call.
 */
package unnamed;

public final class DescriptionGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getDescription();
    }
}
