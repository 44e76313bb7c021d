/*
 * The ads part of the client config: the switches and limits that steer how ad slots are built
 * and when ad breaks are requested. Until the server sends one every switch is off, every number
 * is 0 and the lists and strings are empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AdsConfig {
    /** The config before the server sent one: everything unset. */
    public static final AdsConfig DEFAULT_INSTANCE = new AdsConfig();
    public static final AdsConfig DEFAULT = DEFAULT_INSTANCE;

    public boolean enabled;

    // Slot building (AdSlotFactory).
    public boolean hideFlaggedEngagementPanels;
    public boolean adBreakTimeOverrideEnabled;
    public boolean useRendererAdBreakTime;
    public boolean pauseTriggerOption;
    public boolean mediaTimeTriggerForPlayerModeEnabled;
    public int mediaTimeTriggerPlayerMode;
    public boolean mergeSlotParams;
    public boolean allowEmptyAdBreakResponse;
    public boolean useSlotScheduledTrigger;
    public boolean durationOverrideEnabled;
    public List durationOverrideVideoIds = Collections.emptyList();
    public long durationOverrideSeconds;
    public boolean sumAdDurations;
    public boolean checkMediaCommonConfig;
    public boolean extendMediaTimeRange;
    public boolean allowAllOrientations;
    public String allowedOrientation = "";

    // Ad break requests (the ad break controller).
    public boolean deferredAdRequestEnabled;
    public boolean playerBytesSlotsFromPayloadEnabled;
    public boolean adBreakRequestRescheduleEnabled;
    public boolean removeOnEnterRequestSlot;
    public boolean removeMediaTimeRequestSlots;
    public boolean pauseAdRequestEnabled;
    public long minRequestTimeMs;
    public long requestWindowMs;
    public long minRequestSpacingMs;
    public float requestDensity;
    public int minExtraRequests;
    public int maxExtraRequests;
}
