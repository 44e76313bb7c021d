/*
 * Where the browser channel's bind and hanging-get bodies are written as they arrive: the
 * characters wait here, in order, for the channel to read them.
 */
package unnamed;

public final class CharBufferSink {
    public final StringBuilder buffer = new StringBuilder();
    /** The client and channel whose bodies these are, set on each connect attempt. */
    public ChannelBinding binding;

    public final synchronized void write(char[] chars, int length) {
        buffer.append(chars, 0, length);
    }
}
