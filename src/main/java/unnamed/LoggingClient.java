/*
 * The client the watch interaction logging controller logs through; its only user takes it from
 * its provider and checks that one is bound, so it has no members yet.
 */
package unnamed;

public interface LoggingClient {
}
