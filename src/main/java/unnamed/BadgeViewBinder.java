/*
 * Binds a BadgeModel to a TextBadgeView: bind casts its arguments and hands them to bindBadge,
 * which hides the view when the model is null. Otherwise bindBadge keeps the view weakly and the
 * model strongly, then shows either the secondary or the primary badge depending on alternate and
 * the model's flag bits. clear drops both references.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;

import java.lang.ref.WeakReference;

public final class BadgeViewBinder extends BaseBinder {

    /**
     * Read on every bindBadge call, so it must be set before binding to pick the secondary badge
     * path.
     */
    public boolean alternate;
    public BadgeModel model;
    public WeakReference badgeViewRef;

    public BadgeViewBinder(BadgeModel value) {
        super(R.id.data, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        TextBadgeView badge = (TextBadgeView) view;
        BadgeModel value = (BadgeModel) obj;
        bindBadge(badge, value);
    }

    @Override
    public final void clear() {
        badgeViewRef = null;
        model = null;
    }

    public final void bindBadge(TextBadgeView textBadgeView, BadgeModel badgeModel) {
        if (badgeModel == null) {
            textBadgeView.setVisibility(View.INVISIBLE);
        } else {
            badgeViewRef = new WeakReference(textBadgeView);
            model = badgeModel;
            if (alternate) {
                // The secondary badge is shown only when hasSecondary is true and flag bit 4 is
                // set; otherwise the view keeps whatever badge it already had.
                if (model.hasSecondary && (model.flags & 4) != 0) {
                    TextBadge badge = model.secondary;
                    if (badge == null) {
                        // A null badge falls back to DEFAULT_INSTANCE, so neither path passes null
                        // to setBadge.
                        badge = TextBadge.DEFAULT_INSTANCE;
                    }
                    textBadgeView.setBadge(badge);
                }
            } else if ((model.flags & 2) != 0) {
                TextBadge badge = model.primary;
                if (badge == null) {
                    badge = TextBadge.DEFAULT_INSTANCE;
                }
                textBadgeView.setBadge(badge);
            }
        }
    }
}
