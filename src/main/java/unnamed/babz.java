/*
 * The log tag of the second-screen (MDX) code, under the name its callers use (see LogTags).
 */
package unnamed;

public final class babz {
    public static final babj a = new babj("MDX");

    private babz() {
    }
}
