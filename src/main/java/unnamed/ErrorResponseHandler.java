/*
 * Collects the status and body of a response. It turns a transport failure or a body-read failure
 * into a status, so the caller gets a code either way.
 */
package unnamed;

import java.io.IOException;

final class ErrorResponseHandler extends BaseResponseHandler {
    String body;

    @Override
    public final void onError(IOException exception) {
		this.exception = exception;
			
        // ServerException maps to 505 and any other IOException maps to 500. The same mapping is
        // applied to a body-read failure below.
        status = !(exception instanceof ServerException) ? 500 : 505;
    }

    @Override
    public final void onResponse(HttpStatusResponse response) {
        HttpStatusResponse str = (HttpStatusResponse) response;
        status = str.status;
        ResponseBody2 s = str.body;

        if (s != null) {
            try {
                body = s.readString();
            }
            catch (IOException s1) {
                exception = s1;
                status = !(s1 instanceof ServerException) ? 500 : 505;
            }
        }
    }

    public ErrorResponseHandler() {
        super(0);
    }
}
