/*
 * The source of the query parameters of an ABR fetch controller's requests; the controller only
 * keeps it, so it has no members.
 */
package unnamed;

public interface QuerySource {
}
