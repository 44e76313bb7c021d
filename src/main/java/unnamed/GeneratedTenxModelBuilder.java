/*
 * The builder TenxModel.builder() hands out: its users set the fields directly. setFlags marks
 * the two plain values as set (bit 0 tabletEnabled, bit 1 cornerRadius); the caller checks the
 * others before build().
 */
package unnamed;

public final class GeneratedTenxModelBuilder extends TenxModelBuilder {
    public TenxId tenxId;
    public SpoilerEntities spoilerEntities;
    public String backgroundColor;
    public String reason;
    public boolean tabletEnabled;
    public float cornerRadius;
    public int setFlags;
    public RadiusCorners radiusCorners;
    public String videoId;

    @Override
    public TenxModel build() {
        return new TenxModel(this.tenxId, this.spoilerEntities, this.backgroundColor, this.reason, this.tabletEnabled, this.cornerRadius, this.radiusCorners, this.videoId);
    }
}
