/*
 * The bytes of the model a component last rendered, as the debugger is given them (EMPTY when the
 * component has none).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ModelBuffer {
    public static final ModelBuffer EMPTY = new ModelBuffer(ByteBuffer.allocate(0));

    public final ByteBuffer buffer;

    public ModelBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
