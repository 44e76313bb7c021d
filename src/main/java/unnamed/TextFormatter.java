package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a FormattedText message into display text: the texts of its runs, in order. A null message
 * gives null.
 */
public final class TextFormatter {
    /** The display text of a message without runs. */
    public static final CharSequence DEFAULT_TEXT = new SpannableStringBuilder();

    private TextFormatter() {
    }

    /**
     * The display text of {@code text}: its run texts, plain. The span handler and the two style
     * arguments, which callers may leave null, are not used for plain text.
     */
    public static Spanned format(FormattedText text, Object spanHandler, Object linkStyle, Object imageStyle) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Object run : text.runs) {
            String runText = ((TextRun) run).text;
            if (runText != null) {
                builder.append(runText);
            }
        }
        return builder;
    }

    /** The display texts of a list of FormattedText messages, in the same order. */
    public static List<Spanned> formatAll(List texts) {
        List<Spanned> spannedTexts = new ArrayList<>(texts.size());
        for (Object text : texts) {
            spannedTexts.add(format((FormattedText) text, null, null, null));
        }
        return spannedTexts;
    }
}
