/*
 * Maps a MediaItem to its owner by casting and calling getOwner.
 */
package unnamed;

public final class OwnerGetter implements Mapper {

    @Override
    public final Object apply(Object o) {
        return ((MediaItem) o).getOwner();
    }
}
