/*
 * The error handler of a stream whose errors need no handling: it ignores them.
 */
package unnamed;

public final class NoopConsumer implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
    }
}
