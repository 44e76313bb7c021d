/*
 * Builds a VideoPageItem. setBits marks the primitive values that were set (1 progress, 2
 * position, 4 standalone, 8 live, 16 autoplay); build() asks for all five.
 */
package unnamed;

public final class VideoPageItemBuilder {
    public Object title;
    public Object subtitle;
    public Object thumbnail;
    public Object badge;
    public int progress;
    public Object navigationEndpoint;
    public String videoId;
    public Object channelName;
    public Object description;
    public Object accessibilityText;
    public int position;
    public boolean standalone;
    public Object trackingParams;
    public Object contextMenu;
    public boolean live;
    public boolean autoplay;
    public Object logo;
    public Object overlay;
    public Object metadata;
    public int setBits;

    public VideoPageItem build() {
        if (setBits != 31) {
            throw new IllegalStateException("Missing required properties: " + Integer.toBinaryString(~setBits & 31));
        }
        return new VideoPageItem(this);
    }
}
