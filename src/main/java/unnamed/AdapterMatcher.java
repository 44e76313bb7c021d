/*
 * Tells whether a fulfillment adapter serves a slot request: the adapter class's
 * AdapterRegistration names the slot type and the metadata keys, and the request must be of that
 * type and carry an entry under every key. A class without the annotation serves none.
 */
package unnamed;

import java.util.Arrays;

public final class AdapterMatcher {
    private AdapterMatcher() {
    }

    public static boolean supports(Class adapterClass, AdSlotRequest request) {
        AdapterRegistration registration = (AdapterRegistration) adapterClass.getAnnotation(AdapterRegistration.class);
        return registration != null && request.matches(registration.slotType(), Arrays.asList(registration.requiredKeys()));
    }
}
