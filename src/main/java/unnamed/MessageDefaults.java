/*
 * Holds one shared DefaultMessage4, created at class initialization.
 */
package unnamed;

public final class MessageDefaults {
  public static final DefaultMessage4 INSTANCE =
      new DefaultMessage4();
}
