/*
 * The itag sets the format selection reads: the itags playable without codec info
 * (SUPPORTED_ITAGS), the itags whose quality is their shorter side (VIEWPORT_ITAGS), and the AV1
 * and VP9 itags, and the ambisonic audio itags (allowed). The tree names no itag number for any of them (the DashFormat table is missing),
 * so each set is empty until that table is there: a format without codec info then counts as
 * unsupported, every quality is its height, and no codec is told from an itag.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CodecSets {
    public static final Supplier SUPPORTED_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier VIEWPORT_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier AV1_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier VP9_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    /** The audio itags decoded as ambisonic Opus (empty like the others). */
    public static final Supplier allowed = Suppliers.ofInstance(Collections.emptySet());
    /**
     * The codec sets CapabilitySupplier picks from (audio: the default, AAC, E-AC-3, xHE-AAC and
     * ambisonic Opus sets; video: H.264, VP9, VP9 profile 2, AV1 and 10-bit AV1; and the itags
     * removed from the VP9 set unless an account flag keeps them), empty like the others.
     */
    public static final Supplier AUDIO_DEFAULT_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier AAC_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier EAC3_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier XHEAAC_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier OPUS_AMBISONICS = allowed;
    public static final Supplier H264_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier VP9_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier VP9_PROFILE2_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier AV1_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier AV1_10BIT_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier EXCLUDED_SET = Suppliers.ofInstance(Collections.emptySet());
    /** The HDR itags, and the H.264 itags a progressive fallback can play (PROXYABLE_SET with main
     * profile support, BASE_SET without); empty like the others. */
    public static final Supplier HDR_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier PROXYABLE_SET = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier BASE_SET = Suppliers.ofInstance(Collections.emptySet());

    /** The itag set a config lists (the player settings' Opus itags). */
    public static Set fromConfig(List itags) {
        return new HashSet(itags);
    }

    private CodecSets() {}
}
