/*
 * One request slot of an ad break renderer: the survey ad renderer or local video ad renderer it
 * carries (AdFactory finds them by layout id).
 */
package unnamed;

public final class AdBreakRequestSlot {
    public SurveyAdRenderer surveyAd;
    public LocalVideoAdRenderer localVideoAd;
}
