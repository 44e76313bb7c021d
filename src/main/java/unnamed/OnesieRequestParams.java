package unnamed;

import java.time.Duration;
import java.util.Optional;

/**
 * What a Onesie request is prepared from: the fallback host and path suffix, the start time,
 * whether the video's parameters go in the Uri and its id token (base64), the audio and video
 * format indexes (-1: none), the prefetch mode (1 a normal fetch, 2 a prefetch; 0 is not valid),
 * whether it is a playlist item, the video id, the model payload, the audio track selection, the
 * sticky resolution, the quality setting, the header options and the playback context.
 */
public final class OnesieRequestParams {
    public String fallbackHost;
    public String pathSuffix;
    public Duration startTime;
    public boolean includeVideoParams;
    public String videoIdToken;
    public int audioFormatIndex = -1;
    public int videoFormatIndex = -1;
    public int prefetchMode = 1;
    public boolean isPlaylistItem;
    public String videoId;
    public Optional modelPayload = Optional.empty();
    public Optional trackSelection = Optional.empty();
    public Integer stickyResolution;
    public QualitySetting qualitySetting;
    public Optional headerOptions = Optional.empty();
    public Optional playbackContext = Optional.empty();
}
