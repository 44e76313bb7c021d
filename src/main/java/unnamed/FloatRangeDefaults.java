/*
 * The empty float range (min and max 0), read when a source holds none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class FloatRangeDefaults {
    public static final FloatRange instance =
            new FloatRangeMessage(UpbMessage.a(FloatRangeTable.table, new UpbArena(UpbArena.jniNewInstance())));

    private FloatRangeDefaults() {}
}
