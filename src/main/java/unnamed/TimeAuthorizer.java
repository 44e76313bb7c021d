/*
 * What authorizes the time an ABR fetch controller may take; the controller only keeps it, so it
 * has no members.
 */
package unnamed;

public interface TimeAuthorizer {
}
