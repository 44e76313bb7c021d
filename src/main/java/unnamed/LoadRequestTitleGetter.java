/*
 * Maps a LoadRequest to the title text of its carried item.
 */
package unnamed;

public final class LoadRequestTitleGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((LoadRequest) o).item.getTitle();
    }
}
