package unnamed;

/**
 * The ByteOutputBuffer that callers create for one read.
 */
public final class ByteOutputBufferImpl extends ByteOutputBuffer {
}
