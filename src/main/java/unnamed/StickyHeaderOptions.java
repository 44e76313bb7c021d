/*
 * The options a sticky header helper is made with (the section view gives a StickyHeaderMatcher);
 * the helper reads none of them.
 */
package unnamed;

public interface StickyHeaderOptions {
}
