/*
 * Shared GroupMessage default; construction allocates a fresh GroupMessageTable message.
 */
package unnamed;

public final class FusingDefaults {
    public static final GroupMessage defaultInstance = new GroupMessage(0);
}
