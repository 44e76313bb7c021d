/*
 * A message view with a GlyphRun submessage and a mirrored flag.
 */
package unnamed;

public interface Glyph extends HasUpbMessage {
  GlyphRun getRun();

  boolean isMirrored();
  ExtensionDescriptor messageType = new GlyphMessageType();
}
