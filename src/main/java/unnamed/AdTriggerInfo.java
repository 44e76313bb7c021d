/*
 * The trigger info of an ad break request slot (flag 0x20 of the slot's flags says it is set):
 * when a player response carries one, AdBreakController builds only the playback-tracking slot,
 * keeping the info in its metadata (AdTriggerInfoTrigger). A plain holder: no file reads a field.
 */
package unnamed;

public final class AdTriggerInfo {
    public static final AdTriggerInfo DEFAULT_INSTANCE = new AdTriggerInfo();
}
