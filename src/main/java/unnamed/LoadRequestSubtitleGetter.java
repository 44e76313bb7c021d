/*
 * Maps a LoadRequest to the subtitle text of its carried item.
 */
package unnamed;

public final class LoadRequestSubtitleGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((LoadRequest) o).item.getSubtitle();
    }
}
