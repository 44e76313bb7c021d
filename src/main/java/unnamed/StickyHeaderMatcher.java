/*
 * The sticky header options of an engagement panel section (EngagementPanelSectionView): which
 * items are headers comes from the list's adapter (StickyHeaderSource), so it sets none.
 */
package unnamed;

public final class StickyHeaderMatcher implements StickyHeaderOptions {
}
