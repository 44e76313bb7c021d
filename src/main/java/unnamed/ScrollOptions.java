/*
 * The scroll options of a collection's list, as an Elements config gives them
 * (ElementsConfigImpl.scrollOptions) and OptionsBuilder builds them (DefaultScrollOptions).
 */
package unnamed;

public interface ScrollOptions {
}
