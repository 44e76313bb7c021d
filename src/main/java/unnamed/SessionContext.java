/*
 * The session context a player request is fetched in (OnesieRequestManager hands it to the Onesie
 * stream it makes). A DirectSessionContext's fetch takes the dispatcher's direct path. No file in
 * the build reads a member of it.
 */
package unnamed;

public class SessionContext {
}
