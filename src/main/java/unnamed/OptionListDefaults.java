/*
 * Holds one shared ElementsSource created with its int constructor.
 */
package unnamed;

final class OptionListDefaults {
  public static final ElementsSource instance = new ElementsSource(0);
}
