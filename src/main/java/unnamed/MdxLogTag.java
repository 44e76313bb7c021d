/*
 * The log tag of the second-screen (MDX) code, under the name its callers use (see LogTags).
 */
package unnamed;

public final class MdxLogTag {
    public static final LogTag a = new LogTag("MDX");

    private MdxLogTag() {
    }
}
