/*
 * A template as a TemplateSource hands it on: held by the native elements runtime (a nonzero native
 * handle, and the template's name), or as the bytes of its encoded envelope (TemplateEnvelope).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TemplateHandle {
    private final long nativeHandle;
    private final String name;
    private final ByteBuffer buffer;

    public TemplateHandle(long nativeHandle, String name, ByteBuffer buffer) {
        this.nativeHandle = nativeHandle;
        this.name = name;
        this.buffer = buffer;
    }

    /** The runtime's handle of the template, or 0 when the runtime holds none. */
    public long getNativeHandle() {
        return this.nativeHandle;
    }

    public String getName() {
        return this.name;
    }

    /** The encoded envelope, or null for none. */
    public ByteBuffer getBuffer() {
        return this.buffer;
    }
}
