/*
 * The error step of the subtitle track change stream (PlayerComponent.transform): an error gives
 * none, so it is dropped.
 */
package unnamed;

public final class NullSink implements Function3 {
    @Override
    public final Object apply(Object value) {
        return null;
    }
}
