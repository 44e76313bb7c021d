/*
 * What a player is asked to play: the streaming data and player config, the sink its events and
 * errors go to, the volume and playback speed (1 until set; a player wrapper keeps the latest on
 * its current request), the token its DRM session is kept under, and a queued request's nonce. The copy constructor takes
 * every field, so a wrapper can hand its player a request with its own sink.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class PlayerRequest {
    public VideoStreamingData streamingData;
    public PlayerConfigModel config;
    public EventSink eventLog;
    public float volume = 1f;
    public float speed = 1f;
    public String token;
    /** The playback nonce of a queued request (named in the errors a queued playback reports). */
    public String queueId;
    /**
     * A Onesie request's fields (OnesieRequestManager): videoId is the key its QoE session and
     * errors are kept under (the session key), targetVideoId the video asked for, clientInfo what
     * its QoE session is made with, isLive whether it is live (no video needed), and state its kind
     * (1 to 5; 0 is none).
     */
    public String videoId;
    public String targetVideoId;
    public ClientInfo clientInfo;
    public boolean isLive;
    public int state;

    public PlayerRequest(VideoStreamingData streamingData, PlayerConfigModel config, EventSink eventLog, String token) {
        this.streamingData = streamingData;
        this.config = config;
        this.eventLog = eventLog;
        this.token = token;
        this.isLive = streamingData != null && streamingData.isLive;
    }

    public PlayerRequest(PlayerRequest other) {
        this(other.streamingData, other.config, other.eventLog, other.token);
        this.volume = other.volume;
        this.speed = other.speed;
        this.queueId = other.queueId;
        this.videoId = other.videoId;
        this.targetVideoId = other.targetVideoId;
        this.clientInfo = other.clientInfo;
        this.isLive = other.isLive;
        this.state = other.state;
    }
}
