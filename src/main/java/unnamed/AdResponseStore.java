/*
 * Keeps the ad break responses the ad break request slots receive: each with the content video
 * id it was requested for and the trigger of its slot.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;

public interface AdResponseStore {
    void update(AdBreakResponseModel response, String contentId, SlotTrigger slotTrigger);
}
