/*
 * Describes the Glyph extension through its cached handle, its mini table and its wrapper, and
 * parses raw buffers with GlyphBufferParser.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GlyphMessageType extends ExtensionDescriptor {
  public GlyphMessageType() {
    super(212323971, Glyph.class, new GlyphBufferParser());
  }

  @Override
  public final long getHandle() {
    return GlyphExtensionHandle.extensionHandle;
  }

  @Override
  public final MessageInstance wrap(UpbMessage value) {
    // A null message maps to the shared EmptyGlyph instance.
    return value == null ? EmptyGlyph.instance : new GlyphImpl(value);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return GlyphMiniTable.miniTable;
  }
}
