/*
 * Adds caster-category and network-type entries to the extras map for cast feedback. accept first
 * requires a complete StatsHolder and throws, naming each missing property, if it is not. It then
 * labels the user through CasterCategoryCalculator. The network type comes either from the first
 * CodecSet predicate that accepts the current FormatSelector, when an experiment value turns this
 * on, or from the platform NetworkInfo.
 */
package unnamed;

import android.net.NetworkInfo;

import java.util.Collections;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

public final class StatsEventHandler implements Scheduler2 {
    public final CastFeedbackHelper owner;
    public final StatsHolder connectionStats;
    public final Map extras;

    public StatsEventHandler(CastFeedbackHelper castManager, StatsHolder connectionStats, Map extras) {
        owner = castManager;
        this.connectionStats = connectionStats;
        this.extras = extras;
    }

    @Override
    public final void accept(Object obj) {
        // The argument carries no data; only a null or Void value gets past this cast.
        Void ignored = (Void) obj;
        StatsHolder builder = connectionStats;
        // Short.MAX_VALUE is 0x7FFF, which covers exactly the fifteen bits 1 through 16384 tested
        // below, so any unset bit or a zero pageType fails. Example: setFlags 0x7FFE with pageType
        // 3 lacks bit 1 and throws with "Missing required properties: mdxConnectionCountDay".
        if (builder.setFlags != Short.MAX_VALUE || builder.pageType == 0) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((builder.setFlags & 1) == 0) {
                stringBuilder.append(" mdxConnectionCountDay");
            }
            if ((builder.setFlags & 2) == 0) {
                stringBuilder.append(" mdxConnectionCountWeek");
            }
            if ((builder.setFlags & 4) == 0) {
                stringBuilder.append(" mdxConnectionCountMonth");
            }
            if ((builder.setFlags & 8) == 0) {
                stringBuilder.append(" castAvailableSessionCountDay");
            }
            if ((builder.setFlags & 16) == 0) {
                stringBuilder.append(" castAvailableSessionCountWeek");
            }
            if ((builder.setFlags & 32) == 0) {
                stringBuilder.append(" castAvailableSessionCountMonth");
            }
            if (builder.pageType == 0) {
                stringBuilder.append(" pageType");
            }
            if ((builder.setFlags & 64) == 0) {
                stringBuilder.append(" currentVideoDuration");
            }
            if ((builder.setFlags & 128) == 0) {
                stringBuilder.append(" fullScreen");
            }
            if ((builder.setFlags & 256) == 0) {
                stringBuilder.append(" hd");
            }
            if ((builder.setFlags & 512) == 0) {
                stringBuilder.append(" sd");
            }
            if ((builder.setFlags & 1024) == 0) {
                stringBuilder.append(" playlistPlayback");
            }
            if ((builder.setFlags & 2048) == 0) {
                stringBuilder.append(" videoControlsVisible");
            }
            if ((builder.setFlags & 4096) == 0) {
                stringBuilder.append(" uncastedVideoCount");
            }
            if ((builder.setFlags & 8192) == 0) {
                stringBuilder.append(" currentTime");
            }
            if ((builder.setFlags & 16384) == 0) {
                stringBuilder.append(" casterCategory");
            }
            // Because this throws, incomplete stats leave the map without either entry.
            throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
        }
        String simpleName;
        // The category depends only on the six connection and session counts plus
        // uncastedVideoCount; the other checked properties only gate the step above.
        CasterCategoryCalculator casterCategoryCalculator = new CasterCategoryCalculator(builder.mdxConnectionCountDay, builder.mdxConnectionCountWeek, builder.mdxConnectionCountMonth, builder.castAvailableSessionCountDay, builder.castAvailableSessionCountWeek, builder.castAvailableSessionCountMonth, builder.uncastedVideoCount);
        int i = casterCategoryCalculator.category;
        // Categories 1 to 4 map to never, seldom, sometimes and frequent; any other value, such as
        // 0 or 5, becomes unknown.
        if (i == 1) {
            simpleName = "never";
        } else if (i == 2) {
            simpleName = "seldom";
        } else if (i == 3) {
            simpleName = "sometimes";
        } else if (i != 4) {
            simpleName = "unknown";
        } else {
            simpleName = "frequent";
        }
        Map map = extras;
        CastFeedbackHelper castManager = owner;
        map.put("mdx_caster_category", simpleName);
        boolean experimentsEnabled = ExperimentFlags.flags.enabled;
        // Reset so that null means no network type was found, and the key is then left out of the
        // map.
        simpleName = null;
        // The block exits with simpleName set in one of three ways: by the predicate scan, by the
        // UNKNOWN fallback, or by NetworkInfo when there is no session or the experiment value is
        // off.
        findNetworkType: {
            SessionState sessionState = castManager.manager.current;
            if (sessionState != null) {
                ExperimentConfig experimentConfig = sessionState.getConfig().experimentConfig;
                // A session without an experiment config uses the default config.
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45847179L);
                // The value counts as on only when it is present, holds the boolean case
                // (valueCase 1) and is true. Otherwise control drops to the NetworkInfo lookup.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    FormatSelector formatSelector = castManager.formatSelector;
                    if (formatSelector.isActive()) {
                        // Take the key of the first entry whose predicate accepts the current state
                        CodecSet codecSet = CastManager.codecSet;
                        CodecSetImpl packedMap = (CodecSetImpl) codecSet;
                        Object[] keysAndValues = packedMap.alternatingEntries;
                        int size = packedMap.size;
                        // Views the CodecSet's alternating key/value array as entries from index 0
                        // up to size.
                        PackedEntrySet entrySet = new PackedEntrySet(codecSet, keysAndValues, 0, size);
                        IndexedList entryList = entrySet.entryList;
                        // The entry list is created on first use and cached on entrySet.
                        if (entryList == null) {
                            entryList = new PackedEntryList(entrySet);
                            entrySet.entryList = entryList;
                        }
                        ReadOnlyListIterator iterator = entryList.listIterator(0);
                        Map.Entry entry;
                        // Entries are tried in stored order, and the first predicate that accepts
                        // the FormatSelector wins, so the CodecSet's order sets precedence.
                        do {
                            BoundedIterator boundedIterator = (BoundedIterator) iterator;
                            int end = boundedIterator.size;
                            int position = boundedIterator.position;
                            if (position >= end) {
                                // No predicate accepted the selector, so the type is reported as
                                // UNKNOWN.
                                simpleName = "UNKNOWN";
                                break findNetworkType;
                            }
                            if (position >= end) {
                                throw new NoSuchElementException();
                            }
                            // The position advances before the entry is read, so the next pass
                            // moves on after a rejecting predicate.
                            boundedIterator.position = position + 1;
                            entry = (Map.Entry) ((ListBackedIterator) iterator).backingList.get(position);
                        } while (!((Predicate) entry.getValue()).test(formatSelector));
                        // The winning entry's key becomes the network type.
                        simpleName = (String) entry.getKey();
                    }
                    // With the value on, this break skips NetworkInfo even when the selector is
                    // inactive; simpleName is then still null and nothing is written.
                    break findNetworkType;
                }
            }
            // Fallback to the platform type name, such as WIFI or MOBILE; a null NetworkInfo
            // leaves simpleName null.
            NetworkInfo networkInfo = castManager.formatSelector.getNetworkInfo();
            if (networkInfo != null) {
                simpleName = networkInfo.getTypeName();
            }
        }
        if (simpleName != null) {
            map.put("mdx_network_type", simpleName);
        }
    }
}
