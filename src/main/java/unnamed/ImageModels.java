/*
 * Image messages made from other messages: a thumbnail's images (ThumbnailDetails) as the image
 * message (ImageSource) an ImageBinding shows.
 */
package unnamed;

public final class ImageModels {
    private ImageModels() {
    }

    public static ImageSource fromThumbnail(ThumbnailDetails thumbnail) {
        MessageBuilder builder = (MessageBuilder) ImageSource.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((ImageSource) builder.instance()).thumbnails = thumbnail.thumbnails;
        return (ImageSource) builder.build();
    }
}
