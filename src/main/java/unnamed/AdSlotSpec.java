/*
 * Declares what an ad layout renderer handles: the slot type and layout type it renders, the
 * metadata keys its layout must hold (requestType) and the keys its slot must hold (triggers).
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdSlotSpec {
    SlotType slotType();

    LayoutType layoutType();

    Class[] requestType();

    Class[] triggers();
}
