/*
 * The caller's callback of a player request sent through the Onesie loader (PlayerRequestLoader
 * hands it to OnesieLoader.load; a request without one goes to the plain queue).
 */
package unnamed;

public interface OnesieCallback {
}
