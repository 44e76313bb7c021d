/*
 * The parameters of one player (watch) request, as WatchService.buildStreamRequest fills them: what
 * it is made with (request headers, identity, whether segment access is allowed, clock,
 * interceptors, player flags), then the video, its playback data and type, the client nonce (cpn),
 * the cache key and mode, the ad settings and format, the start time and the hints and extra
 * params of the start descriptor. Each StreamRequestConfigurer may change any of them afterwards;
 * the request factory sends them, as the player request message (toPlayerRequest).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StreamRequest {
    public final RequestHeaders context;
    public final Identity identity;
    public final boolean segmentAccessAllowed;
    public final TimeSource clock;
    public final Set interceptors;
    public final ElementsTransformer interceptorsMap;
    public final PlayerFlags playerFlags;
    public String cacheKey;
    public StreamingEventListener eventListener;
    public int cacheMode;
    public byte[] playbackData;
    public String videoId;
    public boolean live;
    public String pltype;
    public int playbackType;
    public int requestFlags;
    public AdsSettingsMessage adsSettings;
    public String cpn;
    public String adFormat;
    public boolean isRetry;
    public boolean stitchingEnabled;
    public Object cachedResponse;
    public boolean fallbackAd;
    public String extra;
    /** Unset (null) unless WatchService sets it. */
    public Duration startTime;
    public boolean prefetchHint;
    public boolean offlineHint;
    public ByteString trackingParams;
    private final Map extraParams = new HashMap();

    public StreamRequest(RequestHeaders context, Identity identity, boolean segmentAccessAllowed, TimeSource clock,
            Set interceptors, ElementsTransformer interceptorsMap, PlayerFlags playerFlags) {
        this.context = context;
        this.identity = identity;
        this.segmentAccessAllowed = segmentAccessAllowed;
        this.clock = clock;
        this.interceptors = interceptors;
        this.interceptorsMap = interceptorsMap;
        this.playerFlags = playerFlags;
    }

    /** The request's own extra params, which the start descriptor's are copied into. */
    public Map getExtraParams() {
        return extraParams;
    }

    /** The player request message this request is sent as: the video asked for (its field 2). */
    public ProtoPlayerRequest toPlayerRequest() {
        ProtoPlayerRequestBuilder builder = (ProtoPlayerRequestBuilder) ProtoPlayerRequest.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ProtoPlayerRequest request = (ProtoPlayerRequest) builder.instance();
        request.d = this.videoId;
        request.b |= 2;
        return (ProtoPlayerRequest) builder.build();
    }
}
