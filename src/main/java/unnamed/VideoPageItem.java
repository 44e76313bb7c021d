/*
 * One video of the video pager (ViewPagerController's items): what its page shows and does, as
 * VideoPageItemBuilder sets it. As a page item its id is the video id, and it is the default page
 * when it stands alone (chosen: the controller marks a lone item so; no file reads the mark
 * otherwise). It names no tab of its own (the tab bar gives it the default one).
 */
package unnamed;

public final class VideoPageItem implements PageItem {
    private final Object title;
    private final Object subtitle;
    private final Object thumbnail;
    private final Object badge;
    private final int progress;
    private final Object navigationEndpoint;
    private final String videoId;
    private final Object channelName;
    private final Object description;
    private final Object accessibilityText;
    private final int position;
    private final boolean standalone;
    private final Object trackingParams;
    private final Object contextMenu;
    private final boolean live;
    private final boolean autoplay;
    private final Object logo;
    private final Object overlay;
    private final Object metadata;

    VideoPageItem(VideoPageItemBuilder b) {
        this.title = b.title;
        this.subtitle = b.subtitle;
        this.thumbnail = b.thumbnail;
        this.badge = b.badge;
        this.progress = b.progress;
        this.navigationEndpoint = b.navigationEndpoint;
        this.videoId = b.videoId;
        this.channelName = b.channelName;
        this.description = b.description;
        this.accessibilityText = b.accessibilityText;
        this.position = b.position;
        this.standalone = b.standalone;
        this.trackingParams = b.trackingParams;
        this.contextMenu = b.contextMenu;
        this.live = b.live;
        this.autoplay = b.autoplay;
        this.logo = b.logo;
        this.overlay = b.overlay;
        this.metadata = b.metadata;
    }

    public Object title() { return title; }
    public Object subtitle() { return subtitle; }
    public Object thumbnail() { return thumbnail; }
    public Object badge() { return badge; }
    public int progress() { return progress; }
    public Object navigationEndpoint() { return navigationEndpoint; }
    public String videoId() { return videoId; }
    public Object channelName() { return channelName; }
    public Object description() { return description; }
    public Object accessibilityText() { return accessibilityText; }
    public int position() { return position; }
    public boolean standalone() { return standalone; }
    public Object trackingParams() { return trackingParams; }
    public Object contextMenu() { return contextMenu; }
    public boolean live() { return live; }
    public boolean autoplay() { return autoplay; }
    public Object logo() { return logo; }
    public Object overlay() { return overlay; }
    public Object metadata() { return metadata; }

    @Override
    public String getId() {
        return videoId;
    }

    @Override
    public boolean isDefault() {
        return standalone;
    }

    @Override
    public TabSpec getTabSpec() {
        return null;
    }
}
