/*
 * The builder of ThumbnailDetails.
 */
package unnamed;

public final class ThumbnailDetailsBuilder extends MessageBuilder {
    public ThumbnailDetailsBuilder() {
        super(ThumbnailDetails.DEFAULT);
    }
}
