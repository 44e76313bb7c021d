/*
 * The root table record of a font glyph table, which ByteBufferParserA points at the root of a
 * buffer; FontGlyphTable reads it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GlyphData extends TableBase {
  /** The table's position, vtable start, vtable size, under the names its views read. */
  public int base, start, length;

  @Override
  public final void assign(int position, ByteBuffer buffer) {
    super.assign(position, buffer);
    this.base = this.position;
    this.start = this.vtableStart;
    this.length = this.vtableSize;
  }
}
