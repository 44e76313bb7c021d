/*
 * One section of an account list response: the data sync id of the identity it shows, whether
 * that account is restricted, and its flags (null for none).
 */
package unnamed;

public final class AccountSection {
    public final String dataSyncId;
    public final boolean restricted;
    public final SectionFlags flags;

    public AccountSection(String dataSyncId, boolean restricted, SectionFlags flags) {
        this.dataSyncId = dataSyncId;
        this.restricted = restricted;
        this.flags = flags;
    }
}
