/*
 * Holds one shared FlagDefault built on a newly allocated message.
 */
package unnamed;

public final class FlagDefaults {
  public static final FlagDefault instance = new FlagDefault();
  public static final FlagDefault INSTANCE = instance;
  public static final FlagDefault current = instance;
}
