/*
 * The empty ImmutableStringList: no codecs, types or ids. Readers take it where a set is needed
 * and none was given.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class DefaultCodecs extends ImmutableStringList {
    public static final DefaultCodecs EMPTY = new DefaultCodecs();
    public static final DefaultCodecs DEFAULT = EMPTY;
    public static final DefaultCodecs DEFAULT_SET = EMPTY;
    public static final DefaultCodecs DEFAULT_TYPES = EMPTY;
    public static final DefaultCodecs INSTANCE = EMPTY;
    public static final DefaultCodecs codecs = EMPTY;
    public static final DefaultCodecs codec = EMPTY;
    /** The set of caches where there is no cache. */
    public static final DefaultCodecs NO_CACHE = EMPTY;

    private DefaultCodecs() {
        super(new LinkedHashSet());
    }
}
