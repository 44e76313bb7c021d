/*
 * Wraps a PanelResponseMessage as a ParsableResponse. It holds a mutable parsed result that
 * ResponseAdapter or setParsedResponse fills in.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class PanelResponse implements ParsableResponse {
    public final PanelResponseMessage response;
    public Object parsedResponse;

    public PanelResponse(PanelResponseMessage response) {
        this.response = response;
    }

    /**
     * Missing requestParams give the default instance, so this never returns null.
     */
    @Override
    public final RequestParams getRequestParams() {
        RequestParams params = this.response.requestParams;
        if (params == null) {
            params = RequestParams.DEFAULT_INSTANCE;
        }
        return params;
    }

    @Override
    public final Object getParsedResponse() {
        return this.parsedResponse;
    }

    @Override
    public final void setParsedResponse(Object parsedResponse) {
        this.parsedResponse = parsedResponse;
    }

    @Override
    public final byte[] getResponseBytes() {
        byte[] result;
        PanelResponseMessage response = this.response;
        ImmutableByteString responseBytes = response.responseBytes;
        int size = responseBytes.d();
        // An empty byte field returns protobuf's shared empty array without allocating. Otherwise all d() bytes are
        // copied into a fresh array, so callers may modify the result.
        if (size == 0) {
            result = Internal.EMPTY_BYTE_ARRAY;
        } else {
            result = new byte[size];
            responseBytes.l(result, 0, 0, size);
        }
        return result;
    }
}
