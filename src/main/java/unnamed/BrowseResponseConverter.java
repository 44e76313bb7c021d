/*
 * Turns the response to a browse request into the browse response the handler hands on: the model
 * of the parsed response message.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResponseConverter {

    public BrowseResponseModel convert(ProtoSession response) {
        return new BrowseResponseModel(response);
    }
}
