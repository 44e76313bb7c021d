package unnamed;

import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

/** The media source infos of the chosen video and audio format; either may be null. */
public final class SourceInfoPair implements SourceInfoHolder {
    public final MediaSource$MediaSourceInfo videoInfo;
    public final MediaSource$MediaSourceInfo audioInfo;

    public SourceInfoPair(MediaSource$MediaSourceInfo videoInfo, MediaSource$MediaSourceInfo audioInfo) {
        this.videoInfo = videoInfo;
        this.audioInfo = audioInfo;
    }
}
