/*
 * The builder of Thumbnail.
 */
package unnamed;

public final class ThumbnailBuilder extends MessageBuilder {
    public ThumbnailBuilder() {
        super(Thumbnail.DEFAULT);
    }
}
