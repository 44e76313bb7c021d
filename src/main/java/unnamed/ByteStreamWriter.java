package unnamed;

/**
 * A config source under the name the surface and executor code gives it: the same stream of
 * config messages, written into (subscribed to by) a ByteOutputBuffer that the caller then waits on.
 */
public class ByteStreamWriter extends ProtoSource {
}
