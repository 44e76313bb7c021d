/*
 * The root of the app's performance settings (Settings.rootSettings): its system health part,
 * from which TracerFactory reads the sampling schedules. Unset reads as DEFAULT_INSTANCE.
 */
package unnamed;

public final class RootSettings {
  public static final RootSettings DEFAULT_INSTANCE = new RootSettings();

  public SystemHealthSettings systemHealthSettings;
}
