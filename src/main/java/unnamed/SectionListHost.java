/*
 * What a section list controller is made with as its host (EngagementPanelSectionView): the
 * refresh state of the layout the host wraps the list in.
 */
package unnamed;

public interface SectionListHost {
    boolean isRefreshing();

    void hideRefresh();
}
