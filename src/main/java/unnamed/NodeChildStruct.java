/*
 * The inline child struct of a node table (two floats at position and position + 4, which
 * RangeTable2 reads): a struct has no vtable, so its place in the buffer is the field's position,
 * which NodeTable writes.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NodeChildStruct {
  public ByteBuffer buffer;
  public int position;
}
