/*
 * The outcome of a browse request: the browse response and whether it continues the screen that
 * is already shown.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResult {
    public final BrowseResponseModel response;
    public final boolean continuation;

    public BrowseResult(BrowseResponseModel response, boolean continuation) {
        this.response = response;
        this.continuation = continuation;
    }
}
