/*
 * The player's flag settings, as AutoPlayerSettingsBuilder built them (PlayerFlagsProvider reads
 * each from the experiment config); the fields are named by their experiment key.
 */
package unnamed;

public final class PlayerFlagSettings {
    public final boolean enabled;
    public final boolean flag45376748, flag45704411, flag45823408, flag45385642, flag45706796, flag45685770,
            flag45700131, flag45685769, flag45702955, flag45706861, flag45713110, flag45721069,
            flag45728244, flag45743512, flag45811308, flag45825861, flag45833856, flag45855710;
    public final int flag45397744, flag45833857, flag45833858;

    PlayerFlagSettings(AutoPlayerSettingsBuilder builder) {
        this.enabled = builder.enabled;
        this.flag45376748 = builder.flag45376748;
        this.flag45704411 = builder.flag45704411;
        this.flag45823408 = builder.flag45823408;
        this.flag45385642 = builder.flag45385642;
        this.flag45706796 = builder.flag45706796;
        this.flag45685770 = builder.flag45685770;
        this.flag45700131 = builder.flag45700131;
        this.flag45685769 = builder.flag45685769;
        this.flag45702955 = builder.flag45702955;
        this.flag45706861 = builder.flag45706861;
        this.flag45713110 = builder.flag45713110;
        this.flag45721069 = builder.flag45721069;
        this.flag45728244 = builder.flag45728244;
        this.flag45743512 = builder.flag45743512;
        this.flag45811308 = builder.flag45811308;
        this.flag45825861 = builder.flag45825861;
        this.flag45833856 = builder.flag45833856;
        this.flag45855710 = builder.flag45855710;
        this.flag45397744 = builder.flag45397744;
        this.flag45833857 = builder.flag45833857;
        this.flag45833858 = builder.flag45833858;
    }
}
