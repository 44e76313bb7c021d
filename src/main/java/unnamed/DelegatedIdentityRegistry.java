/*
 * Where delegated identities are registered; register takes the identities and a flag (the
 * account list passes true).
 */
package unnamed;

import java.util.List;

public interface DelegatedIdentityRegistry {
    void register(List identities, boolean flag);
}
