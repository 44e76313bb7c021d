/*
 * Wraps another handler. It adds one to the client's okCount for each 200 response, then forwards
 * every response and error unchanged.
 */
package unnamed;

import java.io.IOException;

final class CountingResponseHandler implements HttpResponseHandler {
    final HttpResponseHandler delegate;
    final HttpBrowserChannelClient client;

    public CountingResponseHandler(HttpBrowserChannelClient httpClient, HttpResponseHandler responseHandler) {
        delegate = responseHandler;
        client = httpClient;
    }

    @Override
    public final void onError(IOException e) {
        delegate.onError(e);
    }

	@Override
	public void onResponse(HttpStatusResponse response) {
		if (((HttpStatusResponse) response).status == 200) {
            client.okCount++;
        }
        delegate.onResponse(response);
		
	}
}
