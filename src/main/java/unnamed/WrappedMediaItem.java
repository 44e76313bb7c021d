package unnamed;

/**
 * A media item wrapped by the EntryCoordinator when it is stored while the wrapping experiment
 * flag is on; it answers for the item it wraps.
 */
public final class WrappedMediaItem implements MediaItem {
    public final MediaItem item;

    public WrappedMediaItem(MediaItem item) {
        this.item = item;
    }

    @Override
    public final String getId() {
        return item.getId();
    }

    @Override
    public final String getTitle() {
        return item.getTitle();
    }

    @Override
    public final String getSubtitle() {
        return item.getSubtitle();
    }

    @Override
    public final String getDescription() {
        return item.getDescription();
    }

    @Override
    public final String getArtist() {
        return item.getArtist();
    }

    @Override
    public final String getAlbum() {
        return item.getAlbum();
    }

    @Override
    public final String getGenre() {
        return item.getGenre();
    }

    @Override
    public final String getOwner() {
        return item.getOwner();
    }

    @Override
    public final String getUrl() {
        return item.getUrl();
    }

    @Override
    public final String getImageUrl() {
        return item.getImageUrl();
    }
}
