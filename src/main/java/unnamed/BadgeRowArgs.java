/*
 * What a BadgeRowBinder binds: the row's arguments. prepare and prepareIcon are called before the
 * binder looks up the badge views and the icon view; secondaryBadgeViewId is the id of the view
 * that shows the row's badge (the primary badge is always badge_text).
 */
package unnamed;

public interface BadgeRowArgs {
    void prepare();

    int secondaryBadgeViewId();

    void prepareIcon();
}
