/*
 * The experience options of the client config: whether a launch takes the cached fetcher, as
 * ImageOptions.forceCached does. An unset message is DEFAULT, with the option off.
 */
package unnamed;

public final class ExperienceConfig {
    public static final ExperienceConfig DEFAULT = new ExperienceConfig();
    public boolean forceCached;
}
