/*
 * The empty animated vector (no resource name), read when a source holds none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class AnimatedVectorDefaults {
    public static final AnimatedVectorSource instance = new AnimatedVectorMessage(
            UpbMessage.a(AnimatedVectorTable.table, new UpbArena(UpbArena.jniNewInstance())), AnimatedVectorMessage.defaultMarker);

    private AnimatedVectorDefaults() {}
}
