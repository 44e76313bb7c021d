/*
 * Hands on the error handler its source gives (the default dialog actions' one).
 */
package unnamed;

public final class ErrorHandlerProvider implements Provider2 {
    public final ComponentProvider source;

    public ErrorHandlerProvider(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final ErrorHandler get() {
        return (ErrorHandler) source.get();
    }
}
