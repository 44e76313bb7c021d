package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/** Makes the new ArrayList a collected stream goes into. */
public final class ListFactory implements Supplier {
    @Override
    public Object get() {
        return new ArrayList();
    }
}
