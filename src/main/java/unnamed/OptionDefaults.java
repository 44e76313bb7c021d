/*
 * Holds one shared OptionDefault made with the int constructor, which allocates a new message.
 */
package unnamed;

final class OptionDefaults {
  public static final OptionDefault instance = new OptionDefault(0);
}
