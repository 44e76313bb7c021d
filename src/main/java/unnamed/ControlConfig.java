/*
 * The media access control part of a player config (PlayerConfig.controlConfig): whether it is
 * enabled. DEFAULT, what a config without one reads, is not enabled.
 */
package unnamed;

public final class ControlConfig {
    public static final ControlConfig DEFAULT = new ControlConfig();

    public boolean enabled;
}
