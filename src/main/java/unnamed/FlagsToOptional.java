/*
 * Unpacks a Long into three fields, from bits 0–3, 8–11 and 12–14, and maps them to an Optional
 * Boolean.
 */
package unnamed;

import java.util.Optional;

public final class FlagsToOptional implements Function2 {

    @Override
    public final Object apply(Object o) {
        int phase = (int)(((Long)o).longValue() & 0xFL);
        int color = (int)(((Long)o).longValue() >> 8 & 0xFL);
        int damping = (int)(((Long)o).longValue() >> 12 & 0x7L);
        boolean z = false;
        // A nonzero top field gives true only for the values 3, 1 and 1. For example, 0x1103
        // yields true.
        if (damping != 0) {
            return Optional.of(Boolean.valueOf(color == 1 && phase == 3 && damping == 1));
        }
        // With the top field zero, low fields of 3 or 0 and 1 or 0 give empty. Anything else gives
        // false.
        if (!(color == 1 || color == 0) || !(phase == 3 || phase == 0)) {
            z = true;
        }
        if (!z) {
            return Optional.empty();
        }
        return Optional.of(Boolean.FALSE);
    }
}
