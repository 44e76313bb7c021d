/*
 * Turns stitched-segment metadata for the video track into a stream entry on the session's sink.
 * From the first metadata item it picks a start portion and an end portion by region type and
 * converts the end portion's time range to millisecond bounds. It then either widens an existing
 * entry for the start portion's stream id or creates, registers and adds a new one. Existing
 * entries also receive the session's current width, height and both regions, each change marking
 * the entry's state dirty. Two boolean experiment values gate the work: one requires known
 * dimensions first, the other is stored on new entries.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class StitchedSegmentsListener implements Consumer2 {

    public final PlayerStreamSession session;

    public StitchedSegmentsListener(PlayerStreamSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object obj) {
        boolean enabled;
        boolean cachedValue;
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList meta = ((StitchedSegmentsEvent)obj).metadata;
        // Non-video tracks, empty metadata and a session with no sink are all ignored without
        // touching the session.
        if (meta.getTrackType() != TrackType.TRACK_TYPE_VIDEO) return;
        if (meta.getMetadataCount() == 0) return;
        PlayerStreamSession session = this.session;
        // The sink is read once here and used for the whole call, even if the session's sink is
        // replaced meanwhile.
        SegmentSink sink = (SegmentSink) session.sink;
        if (sink == null) return;
        PlayerSettingsHolder context = session.host.context;
        int sequence = context.sequence;
        if (sequence + 512 >= 0) {
            boolean enabledCheck = FeatureFlags.userFlags.enabled;
        }
        FlagSet flags = FeatureFlags.userFlags;
        enabled = flags.enabled;
        ExperimentValues experimentValues = context.experimentValues;
        if (experimentValues != null) {
            ClientConfig cached = experimentValues.cached;
            if (cached == null) {
                // Block until the source delivers a value, falling back to the default.
                Object def = ClientConfig.DEFAULT;
                ResultHolderImpl holder = new ResultHolderImpl();
                ProtoSource store = experimentValues.source;
                store.subscribe(holder);
                Object result = holder.getResult();
                if (result != null) {
                    def = result;
                }
                cached = (ClientConfig)def;
            }
            ExperimentConfig cfg = cached.config;
            if (cfg == null) {
                cfg = ExperimentConfig.DEFAULT;
            }
            // Key 45856296 only gates on dimensions; if it is absent, not value case 1, or false,
            // processing continues even if width or height is still 0.
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(cfg.values).get(45856296L);
            if (value != null) {
                int type = value.valueCase;
                if (type == 1) {
                    cachedValue = (boolean)value.value;
                } else {
                    cachedValue = false;
                }
                if (cachedValue) {
                    AtomicInteger width = session.width;
                    // Both dimensions must be positive, so with the gate on, metadata arriving
                    // before any format size has been set is dropped.
                    if (width.get() <= 0) {
                        return;
                    }
                    AtomicInteger height = session.height;
                    if (height.get() <= 0) {
                        return;
                    }
                }
            }
        }

        StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion startPortion = null;
        StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion endPortion = null;
        // Only the first metadata item's portions are scanned; a later portion of the same kind
        // overwrites an earlier one, so the last match wins.
        Iterator iter = meta.getMetadata(0).portions.iterator();
        while (iter.hasNext()) {
            StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion curS = (StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion)iter.next();
            int bits = curS.bitField;
            // Only portions with the lowest bit of bitField set are considered; the rest are
            // skipped.
            if ((bits & 1) != 0) {
                StreamMode mode = StreamMode.PASSTHROUGH;
                StitchedSegmentsMetadataOuterClass$VideoRegion region;
                if (curS.videoRegion == null) {
                    region = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
                } else {
                    region = curS.videoRegion;
                }
                int type = region.regionType;
                int regionKind;
                // Types 0 to 4 map to 2 to 6 and anything else to 0, then to 1; after subtracting
                // 2 the kind equals the type for 0 to 4 and is -1 otherwise.
                if (type == 0) {
                    regionKind = 2;
                } else if (type == 1) {
                    regionKind = 3;
                } else if (type == 2) {
                    regionKind = 4;
                } else if (type == 3) {
                    regionKind = 5;
                } else if (type == 4) {
                    regionKind = 6;
                } else {
                    regionKind = 0;
                }
                if (regionKind == 0) {
                    regionKind = 1;
                }
                regionKind -= 2;
                // Region type 2 therefore selects the start portion and type 1 the end portion;
                // e.g. types 0, 2, 1 give start = second portion and end = third.
                if (regionKind == 2) {
                    startPortion = curS;
                } else if (regionKind == 1) {
                    endPortion = curS;
                }
            }
        }

        // Both portions must exist; metadata with only one of them changes nothing.
        if (startPortion == null || endPortion == null) return;

        // Both bounds come from the end portion's time range; the start portion supplies only the
        // stream id and the start region.
        TimeRangeOuterClass.TimeRange endRange;
        if (endPortion.timeRange == null) {
            endRange = TimeRangeOuterClass.TimeRange.getDefaultInstance();
        } else {
            endRange = endPortion.timeRange;
        }

        ConcurrentHashMap sessionStreams = session.streamEntries;
        String startStreamId = startPortion.streamId;
        // Entries are keyed by the start portion's stream id, so repeated metadata for one stream
        // updates one entry instead of adding another.
        StreamEntry existing = (StreamEntry)sessionStreams.get(startStreamId);

        if (existing != null) {
            // Widen the known bounds by the range converted to milliseconds.
            long endMin = existing.minBound.value;
            double endStart = endRange.c * 1000.0;
            long endTs = endRange.e;
            long endTS;
            // With e = 0 both candidates stay 0, so the bounds become min(old, 0) and max(old, 0).
            // Example: c = 90000, d = 45000, e = 90000 gives 1000 and 1500 ms.
            if (endTs == 0L) {
                endTS = 0L;
            } else {
                endTS = (long)(endStart / endTs);
            }
            // Bounds only widen: the new minimum is the smaller of the stored and computed starts,
            // and the maximum is the larger of the ends.
            long newMin = Math.min(endMin, endTS);
            long endMax = existing.maxBound.value;
            double endEnd = endRange.c + endRange.d;
            endEnd = endEnd * 1000.0;
            if (endRange.e != 0L) {
                endTS = (long)(endEnd / endRange.e);
            }
            long newMax = Math.max(endMax, endTS);
            StreamState existingState = existing.state;
            // The nested blocks re-lock the same monitor, which Java allows, so all four updates
            // happen under one hold of the lock.
            synchronized (existingState) {
                AtomicInteger widthAtom = session.width;
                int newWidth = widthAtom.get();
                boolean dirtyWidth = false;
                synchronized (existingState) {
                    // Each field is written, and dirty raised, only on a real change; equal values
                    // leave dirty as it was.
                    if (existingState.width != newWidth) {
                        existingState.width = newWidth;
                        dirtyWidth = true;
                    }
                    if (dirtyWidth) {
                        existingState.dirty = true;
                    }
                }

                AtomicInteger heightAtom = session.height;
                int newHeight = heightAtom.get();
                boolean dirtyHeight = false;
                synchronized (existingState) {
                    if (existingState.height != newHeight) {
                        existingState.height = newHeight;
                        dirtyHeight = true;
                    }
                    if (dirtyHeight) {
                        existingState.dirty = true;
                    }
                }

                StitchedSegmentsMetadataOuterClass$VideoRegion startRegion;
                if (startPortion.videoRegion == null) {
                    startRegion = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
                } else {
                    startRegion = startPortion.videoRegion;
                }
                boolean dirtyStart = false;
                synchronized (existingState) {
                    StitchedSegmentsMetadataOuterClass$VideoRegion startField = existingState.startRegion;
                    // A stored null region counts as changed whenever the new region is non-null.
                    // That always holds here, since a null region is replaced by the default
                    // instance.
                    if (startField == null) {
                        dirtyStart = startRegion != null;
                    } else {
                        dirtyStart = !startField.equals(startRegion);
                    }
                    if (dirtyStart) {
                        existingState.startRegion = startRegion;
                    }
                    if (dirtyStart) {
                        existingState.dirty = true;
                    }
                }

                StitchedSegmentsMetadataOuterClass$VideoRegion endRegion;
                if (endPortion.videoRegion == null) {
                    endRegion = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
                } else {
                    endRegion = endPortion.videoRegion;
                }
                boolean dirtyEnd = false;
                synchronized (existingState) {
                    StitchedSegmentsMetadataOuterClass$VideoRegion endField = existingState.endRegion;
                    if (endField == null) {
                        dirtyEnd = endRegion != null;
                    } else {
                        dirtyEnd = !endField.equals(endRegion);
                    }
                    if (dirtyEnd) {
                        existingState.endRegion = endRegion;
                    }
                    if (dirtyEnd) {
                        existingState.dirty = true;
                    }
                }
            }

            // This check runs after the state was updated, so an inverted range still leaves the
            // new dimensions and regions in place when the exception propagates.
            if (newMin > newMax) {
                throw new IllegalArgumentException();
            }
            // The sink receives the existing entry with the widened range; no new entry is created
            // or stored in the map.
            sink.update(existing, new PlaybackRange(newMin, newMax));
            return;
        }

        // On the new-entry path, the dimensions and regions are captured as they are now and
        // stored through the constructor.
        String streamId = startPortion.streamId;
        AtomicInteger widthAtom2 = session.width;
        AtomicInteger heightAtom2 = session.height;
        int newWidth2 = widthAtom2.get();
        int newHeight2 = heightAtom2.get();

        StitchedSegmentsMetadataOuterClass$VideoRegion startRegion2;
        if (startPortion.videoRegion == null) {
            startRegion2 = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
        } else {
            startRegion2 = startPortion.videoRegion;
        }
        StitchedSegmentsMetadataOuterClass$VideoRegion endRegion2;
        if (endPortion.videoRegion == null) {
            endRegion2 = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
        } else {
            endRegion2 = endPortion.videoRegion;
        }
        double endStart2 = endRange.c * 1000.0;
        long endTs2 = endRange.e;
        long newMin2;
        if (endTs2 == 0L) {
            newMin2 = 0L;
        } else {
            newMin2 = (long)(endStart2 / endTs2);
        }
        long endEnd2 = endRange.c + endRange.d;
        // The division by e happens before the zero check; floating division by zero does not
        // throw, and the result is then replaced by 0.
        long newMax2 = (long)((endEnd2 * 1000.0) / endRange.e);
        if (endRange.e == 0L) {
            newMax2 = 0L;
        }
        sequence += 544;
        if (sequence >= 0) {
            boolean enabledCheck = flags.enabled;
        }
        enabled = flags.enabled;
        // Key 45867404 defaults to false when experiment values are absent, the key is missing, or
        // its case is not 1; the result is only stored on the new entry.
        boolean cachedValue2 = false;
        if (experimentValues != null) {
            ClientConfig cached2 = experimentValues.cached;
            if (cached2 == null) {
                Object def2 = ClientConfig.DEFAULT;
                ResultHolderImpl holder2 = new ResultHolderImpl();
                ProtoSource store2 = experimentValues.source;
                store2.subscribe(holder2);
                Object result2 = holder2.getResult();
                if (result2 != null) {
                    def2 = result2;
                }
                cached2 = (ClientConfig)def2;
            }
            ExperimentConfig cfg2 = cached2.config;
            if (cfg2 == null) {
                cfg2 = ExperimentConfig.DEFAULT;
            }
            ConfigValue value2 = (ConfigValue) Collections.unmodifiableMap(cfg2.values).get(45867404L);
            if (value2 != null) {
                int type2 = value2.valueCase;
                if (type2 == 1) {
                    cachedValue2 = (boolean)value2.value;
                }
            }
        }

        StitchedSegmentsMetadataOuterClass$VideoRegion startRegionNonNull = startRegion2;
        StitchedSegmentsMetadataOuterClass$VideoRegion endRegionNonNull = endRegion2;

        // New entries always use kind LIFA; the range is taken as computed, without any widening.
        StreamEntry newEntry = new StreamEntry(
                streamId,
                newWidth2,
                newHeight2,
                StreamEntryKind.LIFA,
                startRegionNonNull,
                endRegionNonNull,
                newMin2,
                newMax2,
                cachedValue2
        );
        // The entry is stored in the map before being passed to the sink, so later metadata for
        // the same stream id takes the update path.
        sessionStreams.put(startPortion.streamId, newEntry);
        sink.add(newEntry);
    }
}
