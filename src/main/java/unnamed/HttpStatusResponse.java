/*
 * A browser channel HTTP response as its handlers read it: the status code and the body, null when
 * the response has none.
 */
package unnamed;

public final class HttpStatusResponse {
    public final int status;
    public final ResponseBody2 body;

    public HttpStatusResponse(int status, ResponseBody2 body) {
        this.status = status;
        this.body = body;
    }
}
