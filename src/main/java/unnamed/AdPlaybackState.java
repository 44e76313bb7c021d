/*
 * Fixed, empty ad playback state. The only constructor is private and used once, for EMPTY, so
 * every instance has zero ad groups, zero counts and the same resume and duration values. The
 * static initializer also builds EMPTY_WITH_GROUPS, a TrackGroupInfo with empty arrays, and forces
 * CipherConstants to load. equals and hashCode depend only on adGroups, and toString depends on
 * nothing.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

/**
 * Represents the state of ads.
 */
public final class AdPlaybackState {

    /**
     * Empty playback state with no ad groups.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new TrackGroupInfo[0]);

    public static final TrackGroupInfo EMPTY_WITH_GROUPS;

    static {
        TrackGroupInfo groupInfo =
                new TrackGroupInfo(
                        -1,
                        new int[0],
                        new TrackItem[0],
                        new long[0],
                        new String[0],
                        new TrackBundle[0]);
        // Each source array is empty, so every copy has length max(0, 0) = 0, and each fill over
        // the range [0, 0) writes nothing. The result is a TrackGroupInfo whose first argument is
        // 0 instead of -1, with empty arrays.
        int[] sizes = groupInfo.sizes;
        int length = sizes.length;
        int elementCount = Math.max(0, length);
        int[] sizesCopy = Arrays.copyOf(sizes, elementCount);
        Arrays.fill(sizesCopy, length, elementCount, 0);
        long[] timestamps = groupInfo.timestamps;
        int length1 = timestamps.length;
        int elementCount1 = Math.max(0, length1);
        long[] timestampsCopy = Arrays.copyOf(timestamps, elementCount1);
        Arrays.fill(timestampsCopy, length1, elementCount1, -9223372036854775807L);
        TrackItem[] items = Arrays.copyOf(groupInfo.items, 0);
        String[] names = Arrays.copyOf(groupInfo.names, 0);
        TrackBundle[] bundles = groupInfo.bundles;
        TrackBundle[] bundlesCopy = Arrays.copyOf(bundles, Math.max(0, bundles.length));
        EMPTY_WITH_GROUPS = new TrackGroupInfo(0, sizesCopy, items, timestampsCopy, names, bundlesCopy);
        // Makes sure CipherConstants is initialized.
        int unused = CipherConstants.value;
    }

    /**
     * The time from which the content is resumed after all ads have been played, in microseconds.
     */
    public final long adResumePositionUs;

    public final long contentDurationUs;

    public final int adGroupCount;

    /**
     * The ad groups.
     */
    public final TrackGroupInfo[] adGroups;

    public final int removedAdGroupCount;

    /**
     * Creates a new ad playback state with the specified ad groups.
     *
     * @param adGroups The ad groups.
     */
    private AdPlaybackState(
            TrackGroupInfo[] adGroups
    ) {
        this.adResumePositionUs = 0L;
        this.contentDurationUs = -9223372036854775807L;
        this.adGroupCount = 0;
        this.adGroups = adGroups;
        this.removedAdGroupCount = 0;
    }

    /**
     * Always returns -1, as there is no ad group.
     */
    public final int getAdGroupIndexForPositionUs(long positionUs, long contentDurationUs) {
        return -1;
    }

    /**
     * Always returns -1, as there is no ad group.
     */
    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            AdPlaybackState that = (AdPlaybackState) o;
            // Objects.equals(null, null) is always true, so equality reduces to an element-wise
            // Arrays.equals of adGroups; two empty arrays compare equal.
            return Objects.equals(null, null) && Arrays.equals(adGroups, that.adGroups);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31. For an empty adGroups, Arrays.hashCode gives 1, so EMPTY hashes to 962,
        // and equal adGroups always give equal hashes.
        return 961 + Arrays.hashCode(adGroups);
    }

    @Override
    public final String toString() {
        // Fixed text, independent of the fields.
        return "AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[])";
    }
}
