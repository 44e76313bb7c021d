/*
 * Turns the response to a browse request into the browse response the handler hands on.
 */
package unnamed;

public final class BrowseResponseConverter {
}
