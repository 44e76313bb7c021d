package unnamed;

/**
 * The observer the surface and executor code hands a ByteStreamWriter: it keeps the first message
 * written to it, and getResult() (or getValue(), blockingGet()) waits for that message.
 */
public class ByteOutputBuffer extends BlockingValueObserver {
}
