package unnamed;

import java.util.Optional;

/**
 * The playback settings the player reads: the chosen video and audio quality in normal and
 * experiment mode, whether it plays online, and the quality and bitrate for a track.
 */
public abstract class PlayerSettingsView {
    public Object playing;
    public Object playingAlt;
    public boolean useExperiment;
    public boolean notifyExperiment;
    public boolean notifyNormal;
    public String trackId;
    public Optional listener;
    public javax.inject.Provider settingsProvider;
    public ExperimentSource snapshot;
    public boolean isOnline;
    public boolean isOffline;
    public boolean usesHeuristics;
    public boolean hasOverride;
    public boolean overrideDescending;
    public boolean descending;
    public PlayerHelper helper;
    public QualitySetting experimentVideoQualityAlt;
    public QualitySetting normalVideoQualityAlt;
    public QualitySetting experimentVideoQuality;
    public QualitySetting normalVideoQuality;
    public AudioQualitySetting experimentAudioQuality;
    public AudioQualitySetting normalAudioQuality;
    public boolean settingsLoaded;
    public Backend backend;
    public PlayerHelper clientHelper;
    /** The flag group whose cold flag 45680910 lets a Onesie request's ABR state carry the audio bitrate setting. */
    public FlagAccessor audioFlags;

    public abstract QualitySetting getQualitySetting(String arg0);

    public abstract void refresh();

    public abstract QualitySetting qualityFor(String arg0);

    public abstract Object bitrateFor(String arg0);
}

