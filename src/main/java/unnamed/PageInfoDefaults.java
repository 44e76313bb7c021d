/*
 * Holds one shared PageList created with the int constructor, which sets nothing itself.
 */
package unnamed;

public final class PageInfoDefaults {
  public static final PageList instance = new PageList(0);
}
