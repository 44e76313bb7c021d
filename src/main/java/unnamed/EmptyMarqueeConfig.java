/*
 * The marquee config a text paint unit gets when its node carries none: an empty message of
 * MarqueeConfigMiniTable's layout in an arena of its own, made once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public final class EmptyMarqueeConfig {
    public static final MarqueeConfigMessage instance = new MarqueeConfigMessage(
            UpbMessage.a(MarqueeConfigMiniTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));

    private EmptyMarqueeConfig() {
    }
}
