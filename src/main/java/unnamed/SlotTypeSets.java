/*
 * Sets of slot types the ad break code judges entries by. EXCLUDED holds the slot types whose
 * entries an ad break drops; no file names its members, so it is empty and only the skip flag of
 * an entry drops it.
 */
package unnamed;

public final class SlotTypeSets {
    public static final ImmutableStringList EXCLUDED = ImmutableStringList.of();

    private SlotTypeSets() {
    }
}
