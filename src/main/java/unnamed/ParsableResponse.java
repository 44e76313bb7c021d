/*
 * A service response whose payload is parsed after it arrives: the request params it answers, its
 * raw bytes, and the parsed result once set (PanelResponse is one).
 */
package unnamed;

public interface ParsableResponse {
    RequestParams getRequestParams();

    Object getParsedResponse();

    void setParsedResponse(Object parsedResponse);

    byte[] getResponseBytes();
}
