/*
 * Holds two account flags as an immutable pair, with equality, hashing and text all derived from
 * both flags. ConnectionCapabilityMapper creates these values and AccountFlagsCombiner reads them.
 */
package unnamed;

final class AccountFlags extends AbstractCommandBuilder {
    public final boolean accountChildUnder13;
    public final boolean accountEduChild;

    public AccountFlags(boolean isChildUnder13, boolean isEduChild) {
        this.accountChildUnder13 = isChildUnder13;
        this.accountEduChild = isEduChild;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountFlags)) return false;
        AccountFlags other = (AccountFlags) obj;
        return accountChildUnder13 == other.accountChildUnder13
            && accountEduChild == other.accountEduChild;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants Boolean.hashCode gives for true (1231) and false (1237). With
        // both flags false the result is 1237*31+1237 = 39584.
        return ((true == accountChildUnder13 ? 1231 : 1237) * 31)
            + (true == accountEduChild ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{accountChildUnder13, accountEduChild};
        // Names are paired with values by index, so both arrays must keep the same order and
        // length.
        String[] names = "isAccountChildUnder13;isAccountEduChild".split(";");
        StringBuilder sb = new StringBuilder("akoh[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append('=').append(values[i]);
            if (i != names.length - 1) sb.append(", ");
        }
        return sb.append(']').toString();
    }
}
