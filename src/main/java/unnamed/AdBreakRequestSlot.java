/*
 * One request slot of an ad break renderer: the survey ad renderer or local video ad renderer it
 * carries (AdFactory finds them by layout id), its flags (0x2: it has a break id, 0x20: it has
 * trigger info), its break id and its trigger info.
 */
package unnamed;

public final class AdBreakRequestSlot {
    public SurveyAdRenderer surveyAd;
    public LocalVideoAdRenderer localVideoAd;
    public int flags;
    public AdBreakId breakId;
    public AdTriggerInfo triggerInfo;
}
