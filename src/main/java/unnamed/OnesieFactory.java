/*
 * Makes the Onesie stream of a request (handed to OnesieRequestManager; nothing in the tree
 * implements it): the request, its error logger, codec, tracker, session context and session, and
 * the built request.
 */
package unnamed;

public interface OnesieFactory {
    OnesieStream create(PlayerRequest request, OnesieErrorLogger errorLogger, OnesieCodec codec,
            DefaultRequestRef tracker, SessionContext sessionContext, OnesieSession session, RequestDataBase builtRequest);
}
