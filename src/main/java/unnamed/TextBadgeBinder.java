/*
 * bind casts the view to TextBadgeView and passes the bound TextBadge straight to setBadge,
 * without BadgeViewBinder's fallback to DEFAULT_INSTANCE.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;

public final class TextBadgeBinder extends BaseBinder {

    public TextBadgeBinder(int viewId, TextBadge badge) {
        super(viewId, badge, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        TextBadgeView badgeView = (TextBadgeView) view;
        TextBadge badge = (TextBadge) obj;
        badgeView.setBadge(badge);
    }
}
