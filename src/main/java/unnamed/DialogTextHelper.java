/*
 * Static helpers that turn DialogProto fields into the text a dialog shows. Button labels prefer
 * the matching button renderer's text and fall back to a dialog-level FormattedText. The message
 * formats each entry of e separately, and joinLines then combines them. All formatting goes
 * through TextFormatter.format.
 */
package unnamed;

import android.text.TextUtils;

public final class DialogTextHelper {

    /**
     * Puts two line separators between consecutive parts, leaving a blank line between them; with
     * "\n" as the separator, {"A", "B"} becomes "A\n\nB". A null or empty array returns null, and
     * a one-element array returns that element.
     */
    public static CharSequence joinLines(CharSequence[] charSequenceArr) {
        if (charSequenceArr != null) {
            String property = System.getProperty("line.separator");
            String property2 = System.getProperty("line.separator");
            CharSequence concat = TextUtils.concat(property, property2);
            CharSequence charSequence = null;
            for (int i = 0; i < charSequenceArr.length; i++) {
                CharSequence charSequence2 = charSequenceArr[i];
                if (charSequence == null) {
                    charSequence = charSequence2;
                } else {
                    charSequence = TextUtils.concat(charSequence, concat, charSequence2);
                }
            }
            return charSequence;
        }
        return null;
    }

    /**
     * Uses the negative renderer's text when bit 128 marks g set, with the default FormattedText
     * when that text is null. Otherwise uses m when bit 67108864 is set, and else passes null to
     * the formatter.
     */
    public static CharSequence getNegativeButtonText(DialogProto dialogProto) {
        FormattedText formattedText;
        ButtonRenderer buttonRenderer;
        if ((dialogProto.b & 128) != 0) {
            ButtonContainer holder = dialogProto.g;
            buttonRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
            if (buttonRenderer == null) {
                buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            buttonRenderer = null;
        }
        if (buttonRenderer != null) {
            formattedText = buttonRenderer.text;
            if (formattedText == null) {
                formattedText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            formattedText = (dialogProto.b & 67108864) != 0 ? dialogProto.m == null ? FormattedText.DEFAULT_INSTANCE : dialogProto.m : null;
        }
        return TextFormatter.format(formattedText, null, null, null);
    }

    /**
     * Mirror of getNegativeButtonText: bit 64 and f pick the renderer, and bit 33554432 selects
     * the fallback l.
     */
    public static CharSequence getPositiveButtonText(DialogProto dialogProto) {
        FormattedText formattedText;
        ButtonRenderer buttonRenderer;
        if ((dialogProto.b & 64) != 0) {
            ButtonContainer holder = dialogProto.f;
            buttonRenderer = (holder == null ? ButtonContainer.DEFAULT_INSTANCE : holder).button_;
            if (buttonRenderer == null) {
                buttonRenderer = ButtonRenderer.DEFAULT_INSTANCE;
            }
        } else {
            buttonRenderer = null;
        }
        if (buttonRenderer != null) {
            formattedText = buttonRenderer.text;
            if (formattedText == null) {
                formattedText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            formattedText = (dialogProto.b & 33554432) != 0 ? dialogProto.l == null ? FormattedText.DEFAULT_INSTANCE : dialogProto.l : null;
        }
        return TextFormatter.format(formattedText, null, null, null);
    }

    /**
     * Returns null when e is empty, otherwise one formatted entry per element, in order. With an
     * executor, each entry gets its own CommandSpanHandler wrapping it; with null, entries are
     * formatted without a span handler.
     */
    public static CharSequence[] buildMessageParts(DialogProto dialogProto, CommandExecutor commandExecutor) {
        if (dialogProto.e.size() == 0) {
            return null;
        }
        CharSequence[] charSequenceArr = new CharSequence[dialogProto.e.size()];
        for (int i = 0; i < dialogProto.e.size(); i++) {
            FormattedText formattedText = (FormattedText) dialogProto.e.get(i);
            CommandSpanHandler spanHandler;
            if (commandExecutor != null) {
                SpanOptions spanOptions = SpanOptionsFactory.create(false);
                spanHandler = new CommandSpanHandler(spanOptions, commandExecutor);
            } else {
                spanHandler = null;
            }
            charSequenceArr[i] = TextFormatter.format(formattedText, spanHandler, null, null);
        }
        return charSequenceArr;
    }
}
