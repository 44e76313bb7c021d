/*
 * A text made of runs (TextRun messages), each a piece of text with its own styling; b holds the
 * presence bits of the optional fields.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class FormattedText {
    /** The empty text: no runs. */
    public static final FormattedText DEFAULT_INSTANCE = new FormattedText();
    public static final FormattedText DEFAULT = DEFAULT_INSTANCE;

    public int b;
    public Internal.ProtobufList runs = GeneratedMessageLite.emptyProtobufList();
}
