/*
 * The codec switches of the player settings (PlayerConfigProto.playerFlags), as
 * CapabilitySupplier reads them: whether the audio sets come from the settings' own Opus itags
 * (useCodecSets, opusFormatConfig), and the VP9, H.264, AV1 (dav1d) and libvpx GL paths each
 * switch gates. Its wire layout is not known, so an unset message is read as the default
 * instance, with every switch off and no itags.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PlayerCodecFlags {
    public static final PlayerCodecFlags DEFAULT = new PlayerCodecFlags();

    public boolean useCodecSets;
    public List opusFormatConfig = Collections.emptyList();
    public boolean vp9LibvpxFlag;
    public boolean vp9Profile2Flag;
    public boolean vp9Flag;
    public boolean vp9OrAvcFlagA;
    public boolean vp9OrAvcFlagB;
    public boolean h264Flag;
    public boolean h264UltraLowFlag;
    public boolean dav1dFlag;
    public boolean libvpxGlFlag;
    public boolean vp9LibvpxGlFlag;
}
