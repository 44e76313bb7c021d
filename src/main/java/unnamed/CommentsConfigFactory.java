/*
 * The binding of the comments config that LoadingFrameSupplier reads: it hands out what its
 * delegate provides, typed as a CommentsConfig.
 */
package unnamed;

public final class CommentsConfigFactory implements Factory {
    private final ComponentProvider delegate;

    public CommentsConfigFactory(ComponentProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CommentsConfig get() {
        return (CommentsConfig) this.delegate.get();
    }
}
