/*
 * The experiment state the typography applier asks before it picks a typeface: whether fonts come
 * from the font manager, and whether the headline and display fonts are checked for first. The
 * flags behind them are not shown; nothing in the tree makes one yet.
 */
package unnamed;

public interface ExperimentStateHelper {
    boolean useFontManager();

    boolean checkHeadlineFont();

    boolean checkDisplayFont();

    /** Whether text takes the variable-font text appearances (TextAppearanceSpecs) where one is listed. */
    boolean useTextAppearanceSpecs();

    /** Whether the secondary, and the primary, typography are switched on (AccountStringResolver asks). */
    boolean isSecondaryTypographyFlagEnabled();

    boolean isPrimaryTypographyFlagEnabled();
}
