/*
 * Shared SysMessage default; its int constructor still allocates through SysBaseMessage.
 */
package unnamed;

public final class SysDefaults {
    public static final SysMessage defaultInstance = new SysMessage(0);
}
