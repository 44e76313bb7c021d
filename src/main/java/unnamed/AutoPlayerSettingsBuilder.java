/*
 * The builder of the player's flag settings (PlayerFlagSettings): PlayerFlagsProvider sets each
 * flag read from the experiment config and marks it in setBits; build() takes the values as set.
 */
package unnamed;

public final class AutoPlayerSettingsBuilder {
    /** One bit for each field set so far. */
    public int setBits;
    public boolean enabled;
    public boolean flag45376748, flag45704411, flag45823408, flag45385642, flag45706796, flag45685770,
            flag45700131, flag45685769, flag45702955, flag45706861, flag45713110, flag45721069,
            flag45728244, flag45743512, flag45811308, flag45825861, flag45833856, flag45855710;
    public int flag45397744, flag45833857, flag45833858;

    /** A builder with no field set. */
    public static AutoPlayerSettingsBuilder create() {
        return new AutoPlayerSettingsBuilder();
    }

    public PlayerFlagSettings build() {
        return new PlayerFlagSettings(this);
    }
}
