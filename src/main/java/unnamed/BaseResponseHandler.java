/*
 * Base HTTP response handler that stores an IOException and a status code, for the caller to read
 * after the request returns.
 */
package unnamed;

import java.io.IOException;

class BaseResponseHandler implements HttpResponseHandler {
	IOException exception;
	int status;

	public BaseResponseHandler() {}
	
	@Override
	public void onError(IOException exception) {
		this.exception = exception;
	}

	@Override
	public void onResponse(HttpStatusResponse response) {
		throw null;
	}

	public BaseResponseHandler(int i) {}
}
