/*
 * Function that maps an EntityUpdate to the StoredEntity held as its entity wrapper's value.
 */
package unnamed;

import com.google.common.base.Function;

public final class EntityValueExtractor implements Function {
    @Override
    public final Object apply(Object obj) {
        return (StoredEntity) ((EntityWrapper) ((EntityUpdate) obj).entity()).value;
    }
}
