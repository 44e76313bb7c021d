/*
 * Holds one shared EmptyDefault created on a newly allocated message.
 */
package unnamed;

public final class EmptyDefaults {
  public static final EmptyDefault instance = new EmptyDefault();
}
