/*
 * A command that shows a text: bit 2 of bitField0 marks its text as set.
 */
package unnamed;

public final class TextCommand {
    public int bitField0;
    public FormattedText text;
}
