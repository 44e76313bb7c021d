/*
 * The url an image message is loaded from: that of its widest thumbnail (the first of equal
 * width), or "" when it has none.
 */
package unnamed;

public final class ImageUrlResolver {
    private ImageUrlResolver() {
    }

    public static String resolve(ImageSource image) {
        Thumbnail widest = null;
        for (Object item : image.thumbnails) {
            Thumbnail thumbnail = (Thumbnail) item;
            if (widest == null || thumbnail.width > widest.width) {
                widest = thumbnail;
            }
        }
        return widest == null ? "" : widest.url;
    }
}
