/*
 * The flags of a payload (PayloadInfo.flags): whether the payload is enabled and eight options, of
 * which PayloadUtil.hasAnyFlag needs one. DEFAULT, used when a payload has no flags, sets none.
 */
package unnamed;

public final class PayloadFlags {
    public static final PayloadFlags DEFAULT = new PayloadFlags();
    public boolean enabled;
    public boolean firstOption;
    public boolean secondOption;
    public boolean thirdOption;
    public boolean fourthOption;
    public boolean fifthOption;
    public boolean sixthOption;
    public boolean seventhOption;
    public boolean eighthOption;
}
