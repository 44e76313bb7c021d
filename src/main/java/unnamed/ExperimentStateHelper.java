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
}
