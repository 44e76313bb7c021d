/*
 * The app's fluent future (the role of Guava's FluentFuture): a WrappedFuture whose
 * wrapped future its callers read as b.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FluentWrappedFuture extends WrappedFuture {
    public final ListenableFuture b;

    protected FluentWrappedFuture(ListenableFuture delegate) {
        super(delegate);
        this.b = delegate;
    }
}
