/*
 * Mount component that binds tenx data onto an UnpluggedTenxView. onMount does nothing unless
 * tenxId is non-empty. It then loads the thumbnail if there is one, optionally requests focus, and
 * builds a TenxModel for the view. onUnmount withdraws the focus request. isEquivalentTo compares
 * all ten props by value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.youtube.unplugged.fastzap.widget.UnpluggedTenxView;

import java.util.List;

public final class UnpluggedTenxComponent extends ViewMountComponent {
    @PropKind(kind = 0)
    @PropComparison(mode = ComparisonMode.NONE)
    public float cornerRadius;
    @PropKind(kind = 3)
    @PropComparison(mode = ComparisonMode.NONE)
    public boolean isTabletEnabled;
    @PropKind(kind = 13)
    @PropComparison(mode = ComparisonMode.NONE)
    public RadiusCorners radiusCorners;
    @PropKind(kind = 3)
    @PropComparison(mode = ComparisonMode.NONE)
    public boolean shouldSetFocus;
    @PropKind(kind = 13)
    @PropComparison(mode = ComparisonMode.NONE)
    public String spoilerModeBadgeBackgroundColor;
    @PropKind(kind = 13)
    @PropComparison(mode = ComparisonMode.NONE)
    public String spoilerModeBadgeText;
    @PropKind(kind = 5)
    @PropComparison(mode = ComparisonMode.NONE)
    public List spoilerModeEntities;
    @PropKind(kind = 13)
    @PropComparison(mode = ComparisonMode.NONE)
    public String tenxId;
    @PropKind(kind = 13)
    @PropComparison(mode = ComparisonMode.NONE)
    public ThumbnailDetails thumbnail;
    @PropKind(kind = 13)
    @PropComparison(mode = ComparisonMode.NONE)
    public String videoId;

    @Override
    public final int getMountType() {
        return 3;
    }

    @Override
    protected final Object createMountContent(Context context) {
        // Each call creates a new UnpluggedTenxView for the given context.
        return new UnpluggedTenxView(context);
    }

    public UnpluggedTenxComponent() {
        super("UnpluggedTenxComponent");
    }

    @Override
    protected final void onMount(RenderContext renderContext, Object obj, InterStageProps interStageProps) {
        UnpluggedTenxView unpluggedTenxView = (UnpluggedTenxView) obj;
        String tenxId = this.tenxId;
        ThumbnailDetails thumbnail = this.thumbnail;
        List entities = this.spoilerModeEntities;
        String badgeBackgroundColor = this.spoilerModeBadgeBackgroundColor;
        String badgeText = this.spoilerModeBadgeText;
        boolean tabletEnabled = this.isTabletEnabled;
        boolean setFocus = this.shouldSetFocus;
        float radius = this.cornerRadius;
        RadiusCorners corners = this.radiusCorners;
        String videoId = this.videoId;
        // TextUtils.isEmpty is true for null or empty, so such an id skips all binding, focus
        // included.
        if (!TextUtils.isEmpty(tenxId)) {
            // Bound only when the thumbnail has at least one entry; otherwise the view's image is
            // not touched.
            if (thumbnail != null && thumbnail.thumbnails.size() > 0) {
                new ImageBinding(unpluggedTenxView.thumbnailView).bind(ImageModels.fromThumbnail(thumbnail), null);
            }
            // shouldFocus is set first, then the controller is rescheduled if already scheduled,
            // or scheduled if not.
            if (setFocus) {
                unpluggedTenxView.shouldFocus = true;
                if (unpluggedTenxView.focusController.isScheduled()) {
                    unpluggedTenxView.focusController.reschedule();
                } else {
                    unpluggedTenxView.focusController.schedule();
                }
            }
            TenxModelBuilder builder = TenxModel.builder();
            tenxId.getClass();
            TenxId id = new TenxId(tenxId);
            GeneratedTenxModelBuilder generatedBuilder = (GeneratedTenxModelBuilder) builder;
            generatedBuilder.tenxId = id;
            generatedBuilder.spoilerEntities = SpoilerEntities.from(entities);
            // The builder's fields are checked in the order backgroundColor, reason,
            // radiusCorners, videoId. The first null throws NullPointerException naming it, and
            // bind runs only when all four are present. Example: badge text null with a color set
            // throws "Null reason" after the thumbnail and focus steps have already run.
            if (badgeBackgroundColor != null) {
                generatedBuilder.backgroundColor = badgeBackgroundColor;
                if (badgeText != null) {
                    generatedBuilder.reason = badgeText;
                    generatedBuilder.tabletEnabled = tabletEnabled;
                    generatedBuilder.cornerRadius = radius;
                    generatedBuilder.setFlags = 3;
                    if (corners != null) {
                        generatedBuilder.radiusCorners = corners;
                        if (videoId != null) {
                            generatedBuilder.videoId = videoId;
                            unpluggedTenxView.bind(builder.build());
                            return;
                        }
                        throw new NullPointerException("Null videoId");
                    }
                    throw new NullPointerException("Null radiusCorners");
                }
                throw new NullPointerException("Null reason");
            }
            throw new NullPointerException("Null backgroundColor");
        }
    }

    @Override
    protected final void onUnmount(RenderContext renderContext, Object obj) {
        UnpluggedTenxView unpluggedTenxView = (UnpluggedTenxView) obj;
        // Undoes the mount-time focus request when shouldSetFocus is on: clears shouldFocus, then
        // reschedules or schedules the controller the same way.
        if (this.shouldSetFocus) {
            unpluggedTenxView.shouldFocus = false;
            if (unpluggedTenxView.focusController.isScheduled()) {
                unpluggedTenxView.focusController.reschedule();
            } else {
                unpluggedTenxView.focusController.schedule();
            }
        }
    }

    @Override
    protected final int poolSize() {
        return 3;
    }

    /**
     * Same instance returns true, and null or another class returns false. Then the ten props are
     * compared in declaration order, stopping at the first difference.
     */
    @Override
    public final boolean isEquivalentTo(LayoutComponent other) {
        ProtoMessage corners;
        String badgeBackgroundColor;
        String badgeText;
        List entities;
        String id;
        ProtoMessage thumbnailDetails;
        String video;
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        UnpluggedTenxComponent unpluggedTenxComponent = (UnpluggedTenxComponent) other;
        // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f. The object
        // props use null-safe equals, so two nulls match.
        return Float.compare(this.cornerRadius, unpluggedTenxComponent.cornerRadius) == 0 && this.isTabletEnabled == unpluggedTenxComponent.isTabletEnabled && ((corners = this.radiusCorners) == null ? unpluggedTenxComponent.radiusCorners == null : corners.equals(unpluggedTenxComponent.radiusCorners)) && this.shouldSetFocus == unpluggedTenxComponent.shouldSetFocus && ((badgeBackgroundColor = this.spoilerModeBadgeBackgroundColor) == null ? unpluggedTenxComponent.spoilerModeBadgeBackgroundColor == null : badgeBackgroundColor.equals(unpluggedTenxComponent.spoilerModeBadgeBackgroundColor)) && ((badgeText = this.spoilerModeBadgeText) == null ? unpluggedTenxComponent.spoilerModeBadgeText == null : badgeText.equals(unpluggedTenxComponent.spoilerModeBadgeText)) && ((entities = this.spoilerModeEntities) == null ? unpluggedTenxComponent.spoilerModeEntities == null : entities.equals(unpluggedTenxComponent.spoilerModeEntities)) && ((id = this.tenxId) == null ? unpluggedTenxComponent.tenxId == null : id.equals(unpluggedTenxComponent.tenxId)) && ((thumbnailDetails = this.thumbnail) == null ? unpluggedTenxComponent.thumbnail == null : thumbnailDetails.equals(unpluggedTenxComponent.thumbnail)) && ((video = this.videoId) != null ? video.equals(unpluggedTenxComponent.videoId) : unpluggedTenxComponent.videoId == null);
    }
}
