/*
 * Holds one shared PageListDefault that is backed by its own newly allocated message.
 */
package unnamed;

public final class PageListDefaults {
  public static final PageListDefault instance = new PageListDefault();
}
