/*
 * What a fast zap tile (UnpluggedTenxView) shows: its id and video, the spoiler mode entities and
 * the badge shown for them (background colour and text, the reason), the corner radius and the
 * corners it rounds, and whether the tile is laid out for a tablet.
 */
package unnamed;

public final class TenxModel {
    public final TenxId tenxId;
    public final SpoilerEntities spoilerEntities;
    public final String backgroundColor;
    public final String reason;
    public final boolean tabletEnabled;
    public final float cornerRadius;
    public final RadiusCorners radiusCorners;
    public final String videoId;

    TenxModel(TenxId tenxId, SpoilerEntities spoilerEntities, String backgroundColor, String reason, boolean tabletEnabled, float cornerRadius, RadiusCorners radiusCorners, String videoId) {
        this.tenxId = tenxId;
        this.spoilerEntities = spoilerEntities;
        this.backgroundColor = backgroundColor;
        this.reason = reason;
        this.tabletEnabled = tabletEnabled;
        this.cornerRadius = cornerRadius;
        this.radiusCorners = radiusCorners;
        this.videoId = videoId;
    }

    public static TenxModelBuilder builder() {
        return new GeneratedTenxModelBuilder();
    }
}
