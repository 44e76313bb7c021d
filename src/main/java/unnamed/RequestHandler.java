/*
 * What serves one player request (OnesieRequestManager): fetch() runs the request and reports to
 * the callback, release() ends it.
 */
package unnamed;

public interface RequestHandler {
    void release();

    void fetch(Callback callback);
}
