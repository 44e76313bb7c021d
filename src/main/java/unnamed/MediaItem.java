package unnamed;

/**
 * A media item as an EntryCoordinator stores it, keyed by its id, with the metadata the item
 * mappers (TitleGetter, ArtistGetter, ...) read.
 */
public interface MediaItem {
    String getId();

    String getTitle();

    String getSubtitle();

    String getDescription();

    String getArtist();

    String getAlbum();

    String getGenre();

    String getOwner();

    String getUrl();

    String getImageUrl();
}
