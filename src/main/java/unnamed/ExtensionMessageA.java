/*
 * The message of the extension that ExtensionTypeA describes (number 154604025). No file reads a
 * field of it through this type (ByteBufferParserA reads its flat form as a FontGlyph), so it
 * declares none.
 */
package unnamed;

public interface ExtensionMessageA extends HasUpbMessage {
}
