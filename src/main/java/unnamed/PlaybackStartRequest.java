/*
 * Collects playback options in mutable fields and turns them into a PlaybackStartDescriptor in
 * build(). build() first recovers a config from bytes stored in localProto, then picks a base
 * descriptor: a copy of localProto, one derived from the player response through its extension
 * handler, or an empty one. It then overlays the request's own values, each marked with its
 * presence bit, and stores the result back in localProto. build() therefore changes the request
 * itself, and a later call starts from the previous result.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

/**
 * Constructs {@link PlaybackStartDescriptor} instances from a local
 * {@link PlaybackDescriptorMessage} and/or a {@link PlayerConfigMessage}.
 */
public final class PlaybackStartRequest {

    public int resolution;
    String clientInfo;

    public PlayerConfigMessage playerResponse;
    public PlaybackDescriptorMessage localProto;
    public PlaybackOptions playbackSettings;

    public String videoId;
    public String playlistId;
    public String playerParams;
    public boolean autoPlay;
    public boolean mute;
    public Boolean repeat;
    final AudioRoute audioRoute;
    public boolean preferLowLatency;
    public Boolean allowSeeking;

    public long seekPositionMs;
    long prefetchWindowMs;
    long cacheWindowMs;

    public String contentUrl;
    public Boolean forceHd;
    public Boolean enableCaptions;

    Boolean live;

    final Optional optionalFirst;
    final Optional optionalSecond;

    /**
     * The value -1 marks the seek position and both windows as unset, so build() leaves those
     * descriptor fields alone; resolution starts at 1, the same value a zero resolution from the
     * player extension is turned into.
     */
    public PlaybackStartRequest() {
    this.seekPositionMs = -1L;
    this.prefetchWindowMs = -1L;
    this.cacheWindowMs = -1L;
    this.resolution = 1;
    this.audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
    this.optionalFirst = Optional.empty();
    this.optionalSecond = Optional.empty();
    }

    public final PlaybackStartDescriptor build() {
        // Cleared on every call, so the descriptor gets a non-empty value only when this call
        // reads the player extension.
        this.clientInfo = "";

        // Recover the player response stored inside the local proto, if there is one
        if (this.localProto != null && this.playerResponse == null) {
            PlayerConfigMessage innertubeResponse = null;
            // 0x800000 is the same bit as the 8388608 that build() sets when it stores a
            // serialized player response, so a descriptor built from a response can be fed back as
            // localProto and yield that response again.
            if ((this.localProto.presenceBits & 0x800000) != 0) {
                try {
                    if (false) {
                        throw (ProtoParseException) null;
                    }
                    innertubeResponse = (PlayerConfigMessage) ProtoMessage.parseFrom(PlayerConfigMessage.defaultInstance, this.localProto.playerResponseBytes, ExtensionRegistryLite.getEmptyRegistry());
                } catch (ProtoParseException e) {
                    innertubeResponse = null;
                }
            }
            this.playerResponse = innertubeResponse;
        }

        // Runs after the recovery above; once one build() has stored its result in localProto, a
        // second call accepts these fields.
        if ((this.videoId != null || this.playlistId != null || this.playerParams != null) && this.localProto == null) {
            throw new IllegalArgumentException("Can only set videoId/playlistId/playerParams when localProto is set");
        }

        PlaybackDescriptorBuilder settingsProto;

        if (this.localProto == null) {

            // Without a local proto, derive one from the player response
            if (this.playerResponse != null) {
                final PlayerConfigMessage playerResponse = this.playerResponse;
                final PlaybackDescriptorMessage actualLocalProto;

                final ExtensionHandler handler = PlaybackEquivalence.findHandler(playerResponse);

                // With no handler for any present extension, the base is the default descriptor,
                // which still receives the response bytes below.
                if (handler != null) {
                    actualLocalProto = handler.toLocalProto(playerResponse);
                } else {
                    actualLocalProto = PlaybackDescriptorMessage.defaultInstance;
                }

                settingsProto = (PlaybackDescriptorBuilder) actualLocalProto.toBuilder();
                // The serialized player response is kept in the descriptor
                final ProtoBytes playerResponseBytes = new ProtoBytes(playerResponse.toByteArray());
                // Every direct write to the builder's instance in this method is preceded by
                // ensureMutable on the same builder; keep that pairing for new fields.
                settingsProto.ensureMutable();
                final PlaybackDescriptorMessage newLocalProto = (PlaybackDescriptorMessage)settingsProto.instance();
                newLocalProto.presenceBits |= 8388608;
                newLocalProto.playerResponseBytes = playerResponseBytes;

                // The player response must be of the type the player extension extends, or build()
                // throws here.
                final GeneratedMessageLite.GeneratedExtension playerExtension = ProtoMessage.checkIsLite(PlayerExtension.extension);
                if (playerExtension.getContainingTypeDefaultInstance() != playerResponse.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Only the player extension supplies resolution, live and client info; the ad
                // extension is read only when the player extension is absent.
                if (playerResponse.hasExtension(playerExtension)) {
                    // Resolution
                    final GeneratedMessageLite.GeneratedExtension resolutionExtension = ProtoMessage.checkIsLite(PlayerExtension.extension);
                    if (resolutionExtension.getContainingTypeDefaultInstance() != playerResponse.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    resolution = EnumValues.fromNumber(((PlayerExtensionConfig) playerResponse.getExtension(resolutionExtension)).resolutionValue);

                    // This overwrites any resolution the caller set, and a zero from fromNumber is
                    // replaced by 1, the constructor's default.
                    if (resolution == 0) {
                        resolution = 1;
                    }

                    // Live
                    final GeneratedMessageLite.GeneratedExtension liveExtension = ProtoMessage.checkIsLite(PlayerExtension.extension);
                    if (liveExtension.getContainingTypeDefaultInstance() != playerResponse.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    live = ((PlayerExtensionConfig) playerResponse.getExtension(liveExtension)).live;

                    // Client info
                    final GeneratedMessageLite.GeneratedExtension clientInfoExtension = ProtoMessage.checkIsLite(PlayerExtension.extension);
                    if (clientInfoExtension.getContainingTypeDefaultInstance() != playerResponse.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    clientInfo = ((PlayerExtensionConfig) playerResponse.getExtension(clientInfoExtension)).clientInfo;
                }
                else {
                    final GeneratedMessageLite.GeneratedExtension adExtension = AdConfig.extension;
                    final GeneratedMessageLite.GeneratedExtension adCheck = ProtoMessage.checkIsLite(adExtension);
                    if (adCheck.getContainingTypeDefaultInstance() != playerResponse.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (playerResponse.hasExtension(adCheck)) {
                        final GeneratedMessageLite.GeneratedExtension adLookup = ProtoMessage.checkIsLite(adExtension);
                        if (adLookup.getContainingTypeDefaultInstance() != playerResponse.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        final AdConfig adConfig = (AdConfig) playerResponse.getExtension(adLookup);
                        // Prefetch window: case 64 holds milliseconds, case 35 holds seconds
                        if (adConfig.prefetchCase != 64 || (adConfig.prefetchCase == 64 ? ((Long)adConfig.prefetchValue) : 0L) <= 0L) {
                            if (adConfig.prefetchCase == 35 && (adConfig.prefetchCase == 35 ? ((Float)adConfig.prefetchValue) : 0.0f) > 0.0f) {
                                // A positive Float of seconds is truncated to whole seconds: 2.7
                                // becomes 2000 ms, while 0.5 passes the positive check but becomes
                                // 0 ms, which is still written because 0 is above -1.
                                this.prefetchWindowMs = Duration.ofSeconds((long)(adConfig.prefetchCase == 35 ? ((Float)adConfig.prefetchValue) : 0.0f)).toMillis();
                            }
                        }
                        else {
                            // Taken only for case 64 with a positive value, used unchanged as
                            // milliseconds; a non-positive case 64 value, or any case other than a
                            // positive 35, leaves the window at its previous value.
                            this.prefetchWindowMs = adConfig.prefetchCase == 64 ? ((Long)adConfig.prefetchValue) : 0L;
                        }
                        // Cache window: case 65 holds milliseconds, case 37 holds seconds
                        if (adConfig.cacheCase != 65 || (adConfig.cacheCase == 65 ? ((Long)adConfig.cacheValue) : 0L) <= 0L) {
                            if (adConfig.cacheCase == 37 && (adConfig.cacheCase == 37 ? ((Float)adConfig.cacheValue) : 0.0f) > 0.0f) {
                                // Same truncation as the prefetch window, so 1.9 seconds gives
                                // 1000 ms.
                                this.cacheWindowMs = TimeUnit.SECONDS.toMillis((long)(adConfig.cacheCase == 37 ? ((Float)adConfig.cacheValue) : 0.0f));
                            }
                        }
                        else {
                            this.cacheWindowMs = adConfig.cacheCase == 65 ? ((Long)adConfig.cacheValue) : 0L;
                        }
                    }
                }
            } else {
                // No local proto and no player response, so every field comes from this request
                // alone.
                settingsProto = (PlaybackDescriptorBuilder) PlaybackDescriptorMessage.defaultInstance.newBuilderForType();
            }
        }
        else {
            // With a local proto, the player response's extensions are not consulted; the proto's
            // fields stay unless overridden below.
            settingsProto = (PlaybackDescriptorBuilder) this.localProto.toBuilder();
        }

        settingsProto.ensureMutable();
        final PlaybackDescriptorMessage newLocalProto = (PlaybackDescriptorMessage)settingsProto.instance();
        // resetOnBuild is written as false on every build, whatever the base held.
        newLocalProto.presenceBits |= 65536;
        newLocalProto.resetOnBuild = false;

        // Auto play
        final boolean autoPlay = this.autoPlay;
        // autoPlay, mute and preferLowLatency are written unconditionally, so their false defaults
        // replace true values carried in localProto unless the caller sets them again.
        settingsProto.ensureMutable();
        final PlaybackDescriptorMessage autoPlayProto = (PlaybackDescriptorMessage)settingsProto.instance();
        autoPlayProto.presenceBits |= 67108864;
        autoPlayProto.autoPlay = autoPlay;
        // Mute
        final boolean muted = this.mute;
        settingsProto.ensureMutable();
        final PlaybackDescriptorMessage mutedProto = (PlaybackDescriptorMessage)settingsProto.instance();
        mutedProto.presenceBits |= 33554432;
        mutedProto.mute = muted;
        // Low latency
        final boolean lowLatency = this.preferLowLatency;
        settingsProto.ensureMutable();
        final PlaybackDescriptorMessage lowLatencyProto = (PlaybackDescriptorMessage)settingsProto.instance();
        lowLatencyProto.presenceBits |= 268435456;
        lowLatencyProto.preferLowLatency = lowLatency;
        // Seek position
        final long seekPosition = this.seekPositionMs;
        // Here and for both windows, zero counts as set and only values below zero are skipped.
        if (this.seekPositionMs > -1L) {
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualSeekPos = (PlaybackDescriptorMessage)settingsProto.instance();
            actualSeekPos.presenceBits |= 512;
            actualSeekPos.startTimeMillis = seekPosition;
        }
        // Prefetch window
        if (this.prefetchWindowMs > -1L) {
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage prefetchWinProto = (PlaybackDescriptorMessage)settingsProto.instance();
            prefetchWinProto.presenceBits |= 2048;
            prefetchWinProto.prefetchWindowMs = this.prefetchWindowMs;
        }
        // Cache window
        if (this.cacheWindowMs > -1L) {
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage cacheProto = (PlaybackDescriptorMessage)settingsProto.instance();
            cacheProto.presenceBits |= 1024;
            cacheProto.cacheWindowMs = cacheWindowMs;
        }

        // Force HD (nullable)
        if (this.forceHd != null) {
            // Nullable Booleans override the base only when non-null; null keeps whatever the base
            // proto holds for that field.
            boolean forceHdProto = this.forceHd;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage forceHdThisProto = (PlaybackDescriptorMessage)settingsProto.instance();
            forceHdThisProto.presenceBits |= 16384;
            forceHdThisProto.forceHd = forceHdProto;
        }
        if (this.allowSeeking != null) {
            boolean realSeekProto = this.allowSeeking;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualSeekProto = (PlaybackDescriptorMessage)settingsProto.instance();
            actualSeekProto.presenceBits |= 64;
            actualSeekProto.allowSeeking = realSeekProto;
        }
        // Repeat (nullable)
        if (this.repeat != null) {
            boolean actualRepeat = this.repeat;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualRepeatProto = (PlaybackDescriptorMessage)settingsProto.instance();
            actualRepeatProto.presenceBits |= 128;
            actualRepeatProto.repeat = actualRepeat;
        }
        if (this.enableCaptions != null) {
            boolean forceCc = this.enableCaptions;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage forceCcProto = (PlaybackDescriptorMessage)settingsProto.instance();
            forceCcProto.presenceBits |= 32768;
            forceCcProto.enableCaptions = forceCc;
        }
        // Video id (nullable)
        if (this.videoId != null) {
            // Reached only when localProto was set, because build() rejects videoId, playlistId or
            // playerParams otherwise.
            final String realVideoId = this.videoId;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage realVideoIdProto = (PlaybackDescriptorMessage)settingsProto.instance();
            realVideoIdProto.presenceBits |= 1;
            realVideoIdProto.videoId = realVideoId;
        }
        // Playlist id (nullable)
        if (this.playlistId != null) {
            String realPlaylistId = this.playlistId;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage realPlaylistIdProto = (PlaybackDescriptorMessage)settingsProto.instance();
            realPlaylistIdProto.presenceBits |= 2;
            realPlaylistIdProto.playlistId = realPlaylistId;
        }
        // Player params (nullable)
        if (this.playerParams != null) {
            String actualPlayerParams = this.playerParams;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualPlayerParamsProto = (PlaybackDescriptorMessage)settingsProto.instance();
            actualPlayerParamsProto.presenceBits |= 4096;
            actualPlayerParamsProto.playerParams = actualPlayerParams;
        }
        // Audio route
        if (this.audioRoute != AudioRoute.AUDIO_ROUTE_UNSPECIFIED) {
            AudioRoute actualAudioRoute = this.audioRoute;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualAudioRouteProto = (PlaybackDescriptorMessage)settingsProto.instance();
            actualAudioRouteProto.audioRoute = actualAudioRoute.value;
            // Integer.MIN_VALUE sets bit 31 of presenceBits.
            actualAudioRouteProto.presenceBits |= Integer.MIN_VALUE;
        }
        // Live
        if (this.live != null) {
            // live goes to the second presence word; build() sets it above when the player
            // extension was read.
            boolean actualLive = this.live;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualLiveProto = (PlaybackDescriptorMessage)settingsProto.instance();
            actualLiveProto.presenceBits2 |= 2;
            actualLiveProto.live = actualLive;
        }
        // Context bytes of the player response
        if (this.playerResponse != null) {
            final ProtoBytes playerResponse = this.playerResponse.contextBytes;
            settingsProto.ensureMutable();
            final PlaybackDescriptorMessage actualPlayerResponseProto = (PlaybackDescriptorMessage)settingsProto.instance();
            // getClass() throws NullPointerException when the response has no context bytes, so a
            // null is never stored.
            playerResponse.getClass();
            actualPlayerResponseProto.presenceBits |= 32;
            actualPlayerResponseProto.contextBytes = playerResponse;
        }

        Optional optionalDataFirst = this.optionalFirst;
        settingsProto.getClass();
        optionalDataFirst.isPresent();
        Optional optionalDataSecond = this.optionalSecond;
        optionalDataSecond.isPresent();
        // Put together
        this.localProto = (PlaybackDescriptorMessage)settingsProto.build();
        PlaybackStartDescriptor descriptor = new PlaybackStartDescriptor(this.localProto, this.resolution, this.playerResponse, this.playbackSettings);
        descriptor.c = this.contentUrl;
        descriptor.f = false;
        // Gets this call's client info, empty unless the player extension supplied one.
        descriptor.g = this.clientInfo;
        return descriptor;
    }
}
