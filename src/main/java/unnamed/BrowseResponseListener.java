/*
 * Callback that receives an int response type together with the browse response model.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public interface BrowseResponseListener {
    void onBrowseResponse(int responseType, BrowseResponseModel model);
}
