/*
 * Holds one shared RootDefault backed by its own newly allocated message.
 */
package unnamed;

public final class RootDefaults {
  public static final RootDefault instance = new RootDefault();
}
