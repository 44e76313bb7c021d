/*
 * Maps an account list section to the data sync id of the identity it shows.
 */
package unnamed;

import java.util.function.Function;

public final class AccountIdentityMapper implements Function {
    @Override
    public Object apply(Object section) {
        return ((AccountSection) section).dataSyncId;
    }
}
