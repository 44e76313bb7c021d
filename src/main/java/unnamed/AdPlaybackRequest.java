/*
 * The request for the ads of a playback when it loads: the video id (empty when there is none),
 * whether the playback is live and DAI, the player response's S() flag, and a flag every caller
 * passes false (nothing reads it).
 */
package unnamed;

public final class AdPlaybackRequest {
    public final String videoId;
    public final boolean live;
    public final boolean dai;
    public final boolean responseFlag;
    public final boolean flag;

    public AdPlaybackRequest(String videoId, boolean live, boolean dai, boolean responseFlag, boolean flag) {
        this.videoId = videoId;
        this.live = live;
        this.dai = dai;
        this.responseFlag = responseFlag;
        this.flag = flag;
    }
}
