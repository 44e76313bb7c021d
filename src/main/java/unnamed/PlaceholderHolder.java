/*
 * Keeps one shared PlaceholderProvider in a static final field.
 */
package unnamed;

public final class PlaceholderHolder {
  public static final PlaceholderProvider placeholderProvider = new PlaceholderProvider();
}
