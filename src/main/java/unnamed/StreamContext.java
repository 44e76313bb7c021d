package unnamed;

/**
 * The context of one playback's media stream that the native media fetch controller is given
 * (through a StreamContextAdapter) when it creates the playback's controller.
 */
public interface StreamContext {
}
