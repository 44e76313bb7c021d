/*
 * Marks a fulfillment adapter (an AdSlotAdapter) with the slot requests it serves: the slot type,
 * and the metadata entries (by their key class) a request must carry. AdapterMatcher reads it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdapterRegistration {
    SlotType slotType();

    Class[] requiredKeys();
}
