/*
 * The flag table record FrameBufferParser points at the root table of a buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FrameDecoder extends FlagRecord {
  /** Points this record at the table at position of buffer. */
  public final void init(int position, ByteBuffer buffer) {
    assign(position, buffer);
  }
}
