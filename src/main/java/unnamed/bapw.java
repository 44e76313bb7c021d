/*
 * The shrunk runtime's fluent future (the role of Guava's FluentFuture): a WrappedFuture whose
 * wrapped future its callers read as b.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class bapw extends WrappedFuture {
    public final ListenableFuture b;

    protected bapw(ListenableFuture delegate) {
        super(delegate);
        this.b = delegate;
    }
}
