/*
 * The error handler of a play/pause button's state subscription: it rethrows the error wrapped in
 * RuntimeWrapper, as the error handler of the picture-in-picture status subscription
 * (ModeErrorRethrower) does.
 */
package unnamed;

public final class PlaybackErrorConsumer implements Consumer2 {
    @Override
    public final void accept(Object value) {
        throw new RuntimeWrapper((Throwable) value);
    }
}
