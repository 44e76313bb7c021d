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

public final class CodecSets {
    public static final Supplier SUPPORTED_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier VIEWPORT_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier AV1_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    public static final Supplier VP9_ITAGS = Suppliers.ofInstance(Collections.emptySet());
    /** The audio itags decoded as ambisonic Opus (empty like the others). */
    public static final Supplier allowed = Suppliers.ofInstance(Collections.emptySet());

    private CodecSets() {}
}
