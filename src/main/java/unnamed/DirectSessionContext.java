/*
 * The session context of a request fetched directly: OnesieRequestManager.fetch routes it to the
 * dispatcher's handleDirect.
 */
package unnamed;

public class DirectSessionContext extends SessionContext {
}
