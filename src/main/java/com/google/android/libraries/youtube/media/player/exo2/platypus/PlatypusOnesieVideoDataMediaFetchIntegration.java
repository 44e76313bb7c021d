/*
 * Adapts a pre-fetched OnesieVideoData and its BufferManagerImpl to the
 * OnesieMediaFetchIntegration interface. A player can query formats and compatibility through it,
 * then hand the buffer manager a playback request. Every read or dispose of the video data runs
 * while holding the SyncLock class monitor. The video data is released in three ways: release,
 * dispose, or a failed attach in attach. All three dispose the video data and then set
 * the disposed flag, after which getBufferManager returns null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.apps.youtube.proto.streaming.SelectableFormatsOuterClass$SelectableFormats;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.media.interfaces.LiveMetadataCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseParams;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.PlayerResponseCompatibilityRequirements;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdSlotList;
import unnamed.LogTag;
import unnamed.ErrorConverter;
import unnamed.SyncLock;
import unnamed.PlaybackAdConfig;
import unnamed.PlayerConfigProto;
import unnamed.PlaybackSession;

public class PlatypusOnesieVideoDataMediaFetchIntegration implements OnesieMediaFetchIntegration {
    /**
     * Handed out by getBufferManager and used to attach playback. It is stored exactly as passed
     * to the constructor, which is why the methods below check it for null.
     */
    private final BufferManagerImpl bufferManager;
    /**
     * Set once the video data has been disposed. Being atomic, it lets getBufferManager read it
     * without taking the lock.
     */
    private final AtomicBoolean disposed = new AtomicBoolean(false);
    private final OnesieVideoData videoData;

    public PlatypusOnesieVideoDataMediaFetchIntegration(OnesieVideoData onesieVideoData, BufferManagerImpl bufferManagerImpl) {
        this.videoData = onesieVideoData;
        this.bufferManager = bufferManagerImpl;
    }

    @Override
    public final SelectableFormatsOuterClass$SelectableFormats getSelectableFormats(String videoId) {
        SelectableFormatsOuterClass$SelectableFormats selectableFormats;
        synchronized (SyncLock.class) {
            selectableFormats = this.videoData.getSelectableFormats();
        }
        return selectableFormats;
    }

    @Override
    public final OnesieResponseParams getResponseParams() {
        boolean isOnesieActive;
        synchronized (SyncLock.class) {
            isOnesieActive = this.videoData.isOnesieActive();
        }
        return new OnesieResponseParams(isOnesieActive, null);
    }

    @Override
    public final BufferManagerImpl getBufferManager() {
        // Returns the manager only while neither this object nor the video data has been disposed,
        // so a dispose done elsewhere on the video data also hides it.
        if (!this.disposed.get() && !this.videoData.isDisposed()) {
            return this.bufferManager;
        }
        return null;
    }

    @Override
    public final void release() {
        // Disposes under the shared lock first and sets the flag afterwards, so the flag never
        // reads true before the dispose has run.
        synchronized (SyncLock.class) {
            this.videoData.dispose();
        }
        this.disposed.set(true);
    }

    @Override
    public final void selectForPlayback(final PlaybackControllerWrapper playbackControllerWrapper, PlaybackController playbackController) {
        synchronized (SyncLock.class) {
            BufferManagerImpl bufferManagerImpl = this.bufferManager;
            if (bufferManagerImpl != null) {
                // Errors from the buffer manager are cast to PlatypusException and forwarded to
                // the wrapper's handler. The wrapper's session state is read when each error
                // arrives, not when the handler is set.
                bufferManagerImpl.setErrorHandler(exception -> playbackControllerWrapper.errorHandler.reportException((PlatypusException) exception, playbackControllerWrapper.request));
            }
        }
    }

    @Override
    public final void dispose() {
        // Performs the same steps as release, so either call leaves getBufferManager returning
        // null.
        synchronized (SyncLock.class) {
            this.videoData.dispose();
        }
        this.disposed.set(true);
    }

    @Override
    public final boolean isCompatibleWithPlayerResponse(String videoId, long startTimeMs, AdSlotList floatArrays, boolean isLive, boolean isPostLive, String liveStreamId, int liveSegmentNumber, boolean useInfiniteStart, boolean strict) {
        // Bundles the live-stream arguments into one requirement, which the video data checks
        // alongside the formats and the start time.
        LiveMetadataCompatibilityRequirements liveMetadataCompatibilityRequirements = new LiveMetadataCompatibilityRequirements(isLive, isPostLive, liveStreamId, liveSegmentNumber);
        // Copies the given collection into a new list, so the requirements do not share it with
        // the caller.
        ArrayList arrayList = new ArrayList(floatArrays);
        Time time;
        // -2 marks a missing start time.
        if (startTimeMs == -2) {
            // With no start time, useInfiniteStart chooses between an infinite start and a zero
            // start. Any other value, negatives included, becomes a Time built from the
            // millisecond count with 1000 as its second argument.
            time = useInfiniteStart ? Time.INFINITY : Time.ZERO;
        } else {
            time = new Time(startTimeMs, 1000L);
        }
        PlayerResponseCompatibilityRequirements playerResponseCompatibilityRequirements = new PlayerResponseCompatibilityRequirements(arrayList, time, liveMetadataCompatibilityRequirements, strict);
        boolean isCompatibleWithPlayerResponse;
        synchronized (SyncLock.class) {
            // The compatibility decision belongs to the video data; this method only builds the
            // requirements and reads the answer under the lock.
            isCompatibleWithPlayerResponse = this.videoData.isCompatibleWithPlayerResponse(playerResponseCompatibilityRequirements);
        }
        return isCompatibleWithPlayerResponse;
    }

    @Override
    public final void attach(PlaybackSession playbackRequest) {
        BufferManagerImpl bufferManagerImpl = this.bufferManager;
        if (bufferManagerImpl != null) {
            long currentPositionUs = playbackRequest.getCurrentPositionUs();
            // Converts milliseconds to microseconds to match the position; for example, 90000 ms
            // becomes 90000000 µs.
            long durationUs = playbackRequest.durationMs * 1000L;
            boolean attachToPlayback;
            synchronized (SyncLock.class) {
                PlayerConfigProto settings = playbackRequest.playerConfig.settings;
                PlaybackAdConfig adConfig = settings.adConfig;
                // A missing ad config counts as the default one, and any entry in its ad list
                // makes hasAds true.
                boolean hasAds = (adConfig == null ? PlaybackAdConfig.DEFAULT : adConfig).ads.size() > 0;
                ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig liveConfig = settings.manifestlessWindowedLiveConfig;
                Long windowSize;
                // Bit 2 of bitField0 records whether windowSize was set, so an unset window passes
                // null rather than the field's default value.
                if (((liveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : liveConfig).bitField0_ & 2) != 0) {
                    windowSize = (liveConfig == null ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance() : liveConfig).dvrWindowLengthMs;
                } else {
                    windowSize = null;
                }
                // Hands the buffer manager the video id, position, duration, load control, license
                // manager, ad flag, window size and converted streaming data. The boolean result
                // decides whether this integration stays usable.
                attachToPlayback = bufferManagerImpl.attachToPlayback(playbackRequest.videoId, currentPositionUs, durationUs, playbackRequest.loadControl, playbackRequest.licenseManager, hasAds, windowSize, VideoStreamingData.isLive(playbackRequest.streamingData.streamType));
                // On refusal, the video data is disposed and the flag set, just as release does,
                // so later getBufferManager calls return null. The inner synchronized re-enters
                // the lock that is already held.
                if (!attachToPlayback) {
                    synchronized (SyncLock.class) {
                        this.videoData.dispose();
                    }
                    this.disposed.set(true);
                }
            }
            if (!attachToPlayback) {
                // Reported outside the lock, tagged onesie.ignored with the request's position in
                // milliseconds, so the event logger sees that the onesie data was not used.
                playbackRequest.eventLogger.reportError(new ErrorConverter("onesie.ignored", playbackRequest.currentPositionMs));
            } else {
                LogTag logTag = LogTag.ABR;
            }
        }
    }
}
