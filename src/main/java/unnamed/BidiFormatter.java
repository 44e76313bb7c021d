package unnamed;

import android.text.SpannableStringBuilder;

// Wraps text with directionality marks so it displays correctly in an LTR or RTL context.
public final class BidiFormatter {

    // Default heuristic for estimating text direction
    public static final TextDirectionHeuristic a = TextDirectionHeuristics.c;

    // Unicode direction mark characters for LTR and RTL (zero width)
    private static final String e = "\u200E";
    private static final String f = "\u200F";

    /**
     * Shared formatters for an LTR context (b) and an RTL context (c), both built with the default
     * heuristic a.
     */
    static final BidiFormatter b = new BidiFormatter(false, a);
    static final BidiFormatter c = new BidiFormatter(true, a);

    // Whether the surrounding context is RTL
    private final boolean g;
    // Heuristic this formatter was created with
    public final TextDirectionHeuristic d;

    public BidiFormatter(boolean g, TextDirectionHeuristic d) {
        this.g = g;
        this.d = d;
    }

    // Adds directional marks and embedding so the text keeps its own direction in this context.
    public final CharSequence a(CharSequence charSequence, TextDirectionHeuristic policy) {
        // Detect entry directionality
        boolean entryDirection = policy.a(charSequence, 0, charSequence.length());

        // Begin building the StringBuilder and add in any necessary entry direction marks
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // entryDirection true means the policy judged the text RTL, which is why true selects the
        // RLE embed. matchesPolicy rechecks that direction with TextDirectionHeuristics.b for RTL and TextDirectionHeuristics.a for LTR.
        boolean matchesPolicy;
        boolean rtl;

        String entryMark = "";

        if (entryDirection) {
            matchesPolicy = TextDirectionHeuristics.b
                    .a(charSequence, 0, charSequence.length());
        } else {
            matchesPolicy = TextDirectionHeuristics.a
                    .a(charSequence, 0, charSequence.length());
        }

        // In an LTR context an LRM is prepended when the recheck passes or b() returns 1. In an
        // RTL context an RLM is prepended unless the recheck passes and b() is not -1.
        if (!g) {
            if (matchesPolicy
                    || new DirectionalityEstimator(charSequence).b() == 1) {
                entryMark = e;
                rtl = false;
            } else {
                rtl = false;
            }
        } else {
            rtl = true;
            if (matchesPolicy
                    && new DirectionalityEstimator(charSequence)
                    .b() != -1) {
                entryMark = "";
            } else {
                entryMark = f;
            }
        }

        spannableStringBuilder.append(entryMark);

        // Embed the text when its direction differs from the context direction.
        if (entryDirection != g) {
            // The text is embedded only when its direction differs from the context's; for
            // example, RTL text in an LTR context becomes RLE, the text, then PDF.
            char dirEmbed;
            // Apply the [LR|RL]E character and append the text to be wrapped.
            if (entryDirection) {
                dirEmbed = '\u202B';
            } else {
                dirEmbed = '\u202A';
            }
            spannableStringBuilder.append(dirEmbed);
            spannableStringBuilder.append(charSequence);

            // Apply the PDF character to reset to output direction at the end of the wrapped text.
            char dirPop = '\u202C';
            spannableStringBuilder.append(dirPop);
        } else {
            // If entry direction match, just append the text.
            spannableStringBuilder.append(charSequence);
        }

        // Apply an [LR|RL] mark to ensure following directional text retains directionality.
        if (entryDirection) {
            matchesPolicy = TextDirectionHeuristics.b
                    .a(charSequence, 0, charSequence.length());
        } else {
            matchesPolicy = TextDirectionHeuristics.a
                    .a(charSequence, 0, charSequence.length());
        }

        String exitMark = "";

        // The exit mark uses c() rather than b(), and rtl follows the context direction rather
        // than the text's.
        if (!rtl) {
            if (matchesPolicy
                    || new DirectionalityEstimator(charSequence).c() == 1) {
                exitMark = e;
            }
        } else {
            if (!matchesPolicy) {
                exitMark = f;
            } else if (new DirectionalityEstimator(charSequence).c() == -1) {
                exitMark = f;
            }
        }

        spannableStringBuilder.append(exitMark);

        return spannableStringBuilder;
    }

}
