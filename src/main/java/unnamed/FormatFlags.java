/*
 * Reads the tags of a format (FormatStreamModel.formatTags): a format is primary when its tags
 * hold the primary tag. A format without tags is not primary.
 */
package unnamed;

import java.util.Collection;

public final class FormatFlags {
    static final String PRIMARY = "primary";

    private FormatFlags() {}

    public static boolean isPrimary(Object formatTags) {
        return formatTags instanceof Collection && ((Collection<?>) formatTags).contains(PRIMARY);
    }
}
