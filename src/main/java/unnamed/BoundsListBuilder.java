/*
 * The builder of a BoundsListMessage: its new-builder operation returns this class.
 */
package unnamed;

public final class BoundsListBuilder extends MessageBuilder {
    public BoundsListBuilder() {
        super(BoundsListMessage.DEFAULT_INSTANCE);
    }
}
