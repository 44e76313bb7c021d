/*
 * Turns a browse request into the request the browse response handler sends.
 */
package unnamed;

public final class BrowseRequestConverter {
}
