/*
 * The builder of a ScrollState: ScrollState's new-builder operation returns this class.
 */
package unnamed;

public final class ScrollStateBuilder extends ExtendableBuilder {
    public ScrollStateBuilder() {
        super(ScrollState.DEFAULT_INSTANCE);
    }
}
