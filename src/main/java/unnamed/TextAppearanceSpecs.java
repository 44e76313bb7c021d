/*
 * The variable-font text appearances the typography applier takes for font attributes when
 * they are switched on: the display and headline roles at sizes XS to L, regular and heavy, with
 * the default line height. They are the rows of ResourceTypefaceLoader's specs that are not tall,
 * and their sizes, line heights and weights are the applier's tables for those roles. Body and
 * action text have none (forAttributes gives null), so the tables apply.
 */
package unnamed;

public final class TextAppearanceSpecs {
    private static final String HEADLINE = "'wdth' 25, 'wght' 600";

    /** By role (display, headline), then size (XS, S, M, L), then weight (regular, heavy). */
    private static final TextAppearanceSpec[][][] SPECS = {
        {
            {new TextAppearanceSpec(2130971463, 24, 30, false, false, 300, 400, "'opsz' 24, 'wdth' 100, 'wght' 400"),
                new TextAppearanceSpec(2130971464, 24, 30, true, false, 700, 600, "'opsz' 24, " + HEADLINE)},
            {new TextAppearanceSpec(2130971459, 32, 38, false, false, 300, 400, "'opsz' 32, 'wdth' 100, 'wght' 400"),
                new TextAppearanceSpec(2130971460, 32, 38, true, false, 700, 600, "'opsz' 32, " + HEADLINE)},
            {new TextAppearanceSpec(2130971455, 40, 48, false, false, 300, 400, "'opsz' 40, 'wdth' 100, 'wght' 400"),
                new TextAppearanceSpec(2130971456, 40, 48, true, false, 700, 600, "'opsz' 40, " + HEADLINE)},
            {new TextAppearanceSpec(2130971451, 56, 68, false, false, 300, 400, "'opsz' 56, 'wdth' 100, 'wght' 400"),
                new TextAppearanceSpec(2130971452, 56, 68, true, false, 700, 600, "'opsz' 56, " + HEADLINE)},
        },
        {
            {new TextAppearanceSpec(2130971479, 18, 22, false, false, 700, 600, "'opsz' 18, " + HEADLINE),
                new TextAppearanceSpec(2130971480, 18, 22, true, false, 900, 600, "'opsz' 18, " + HEADLINE)},
            {new TextAppearanceSpec(2130971475, 20, 24, false, false, 700, 600, "'opsz' 20, " + HEADLINE),
                new TextAppearanceSpec(2130971476, 20, 24, true, false, 900, 600, "'opsz' 20, " + HEADLINE)},
            {new TextAppearanceSpec(2130971471, 24, 30, false, false, 700, 600, "'opsz' 24, " + HEADLINE),
                new TextAppearanceSpec(2130971472, 24, 30, true, false, 900, 600, "'opsz' 24, " + HEADLINE)},
            {new TextAppearanceSpec(2130971467, 32, 38, false, false, 700, 600, "'opsz' 32, " + HEADLINE),
                new TextAppearanceSpec(2130971468, 32, 38, true, false, 900, 600, "'opsz' 32, " + HEADLINE)},
        },
    };

    private TextAppearanceSpecs() {
    }

    /** The spec of the attributes' role, size and weight (weight 2 is heavy), or null when none is listed. */
    public static TextAppearanceSpec forAttributes(FontAttributes attributes) {
        int role = attributes.getFontRole() - 1;
        int size = attributes.getFontSize() - 1;
        if (role < 0 || role >= SPECS.length || size < 0 || size >= SPECS[role].length) {
            return null;
        }
        return SPECS[role][size][attributes.getFontWeight() == 2 ? 1 : 0];
    }
}
