/*
 * Runs on each streaming PanelResponse before it reaches listeners and fills in parsedResponse
 * using the callback's transformer.
 */
package unnamed;

import com.google.common.base.Function;

public final class ResponseAdapter implements Function {
    public final ResponseCallback responseListener;

    public ResponseAdapter(ResponseCallback responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public final Object apply(Object obj) {
        // The callback must be a ResponseTransformerHolder. Missing requestParams are parsed as
        // the default instance, and the same response object is returned.
        PanelResponse innerResponse = (PanelResponse) obj;
        if (innerResponse instanceof ParsableResponse) {
            RequestParams params = innerResponse.response.requestParams;
            RequestParams requestParams = params == null ? RequestParams.DEFAULT_INSTANCE : params;
            innerResponse.parsedResponse =
                    ((ResponseTransformerHolder) this.responseListener).transformer.parse(requestParams);
        }
        return innerResponse;
    }
}
