/*
 * The loader a player request's fetch goes through (OnesieRequestManager picks one by flag;
 * PlayerRequestLoader is made with one): handle() runs a fetch that reports to its callback,
 * handleDirect() one for a direct session context. accepts() says whether a new Onesie stream may
 * run (not once the request is released); release() ends the fetch in progress.
 */
package unnamed;

public interface RequestDispatcher {
    void handle(Callback callback);

    void handleDirect(Callback callback);

    boolean accepts(OnesieStream stream);

    void release();
}
