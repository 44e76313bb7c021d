/*
 * Holds a synchronized listener set that starts empty; being a set, it keeps no duplicates.
 */
package unnamed;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class PaymentCallbackSet {
    public final Set listeners = Collections.synchronizedSet(new HashSet());
}
