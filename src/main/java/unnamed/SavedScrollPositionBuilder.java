/*
 * The builder of a SavedScrollPosition: SavedScrollPosition's new-builder operation returns this class.
 */
package unnamed;

public final class SavedScrollPositionBuilder extends MessageBuilder {
    public SavedScrollPositionBuilder() {
        super(SavedScrollPosition.DEFAULT_INSTANCE);
    }
}
