/*
 * The media source of a playback's chosen formats, each one progressive stream, merged into one
 * (media3's MergingMediaSource) whose tracks carry the ids of their formats (FormatStreamModel.id),
 * by which the player's track selector finds the playback's formats among them: the merge names
 * each track by the index of its stream ("1:"), and its periods show each track under the id of
 * that stream's format, handing each selection on for the merged track it stands for.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.WrappingMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.ForwardingTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Map;

final class MergedFormatsMediaSource extends WrappingMediaSource {
    /** The id of the format each stream plays. */
    private final String[] ids;

    MergedFormatsMediaSource(String[] ids, MediaSource... sources) {
        super(new MergingMediaSource(sources));
        this.ids = ids;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new Period(super.createPeriod(id, allocator, startPositionUs), this.ids);
    }

    @Override
    public void releasePeriod(MediaPeriod period) {
        super.releasePeriod(((Period) period).merged);
    }

    private static final class Period implements MediaPeriod, MediaPeriod.Callback {
        final MediaPeriod merged;
        private final String[] ids;
        /** The merged track group each shown group stands for. */
        private final Map<TrackGroup, TrackGroup> mergedGroups = new IdentityHashMap<>();
        private TrackGroupArray groups;
        private Callback callback;

        Period(MediaPeriod merged, String[] ids) {
            this.merged = merged;
            this.ids = ids;
        }

        @Override
        public void prepare(Callback callback, long positionUs) {
            this.callback = callback;
            this.merged.prepare(this, positionUs);
        }

        @Override
        public void onPrepared(MediaPeriod period) {
            TrackGroupArray mergedGroups = this.merged.getTrackGroups();
            TrackGroup[] shown = new TrackGroup[mergedGroups.length];
            for (int i = 0; i < shown.length; i++) {
                TrackGroup group = mergedGroups.get(i);
                Format[] formats = new Format[group.length];
                for (int j = 0; j < formats.length; j++) {
                    String id = group.getFormat(j).id;
                    formats[j] = group.getFormat(j).buildUpon().setId(this.ids[Integer.parseInt(id.substring(0, id.indexOf(':')))]).build();
                }
                shown[i] = new TrackGroup(group.id, formats);
                this.mergedGroups.put(shown[i], group);
            }
            this.groups = new TrackGroupArray(shown);
            this.callback.onPrepared(this);
        }

        @Override
        public void onContinueLoadingRequested(MediaPeriod period) {
            this.callback.onContinueLoadingRequested(this);
        }

        @Override
        public TrackGroupArray getTrackGroups() {
            return this.groups;
        }

        @Override
        public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                boolean[] streamResetFlags, long positionUs) {
            ExoTrackSelection[] forMerged = new ExoTrackSelection[selections.length];
            for (int i = 0; i < selections.length; i++) {
                ExoTrackSelection selection = selections[i];
                TrackGroup group = selection == null ? null : this.mergedGroups.get(selection.getTrackGroup());
                forMerged[i] = group == null ? selection : new ForwardingTrackSelection(selection) {
                    @Override
                    public TrackGroup getTrackGroup() {
                        return group;
                    }
                };
            }
            return this.merged.selectTracks(forMerged, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        }

        @Override
        public void maybeThrowPrepareError() throws IOException {
            this.merged.maybeThrowPrepareError();
        }

        @Override
        public void discardBuffer(long positionUs, boolean toKeyframe) {
            this.merged.discardBuffer(positionUs, toKeyframe);
        }

        @Override
        public long readDiscontinuity() {
            return this.merged.readDiscontinuity();
        }

        @Override
        public long seekToUs(long positionUs) {
            return this.merged.seekToUs(positionUs);
        }

        @Override
        public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
            return this.merged.getAdjustedSeekPositionUs(positionUs, seekParameters);
        }

        @Override
        public long getBufferedPositionUs() {
            return this.merged.getBufferedPositionUs();
        }

        @Override
        public long getNextLoadPositionUs() {
            return this.merged.getNextLoadPositionUs();
        }

        @Override
        public boolean continueLoading(LoadingInfo loadingInfo) {
            return this.merged.continueLoading(loadingInfo);
        }

        @Override
        public boolean isLoading() {
            return this.merged.isLoading();
        }

        @Override
        public void reevaluateBuffer(long positionUs) {
            this.merged.reevaluateBuffer(positionUs);
        }
    }
}
