/*
 * The glyph of an absent glyph message: GlyphMessageType wraps a null message as this shared
 * instance, which has no run and is not mirrored.
 */
package unnamed;

public final class EmptyGlyph implements Glyph {
  public static final EmptyGlyph instance = new EmptyGlyph();

  private EmptyGlyph() {}

  @Override
  public final GlyphRun getRun() {
    return null;
  }

  @Override
  public final boolean isMirrored() {
    return false;
  }
}
