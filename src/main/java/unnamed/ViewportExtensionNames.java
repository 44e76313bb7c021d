/*
 * Reads the primary and secondary names from a PlayerConfigMessage's viewport extension and
 * compares two messages by them. When the message carries the ExtensionWrapper extension, the
 * names come from the wrapped message, one level deep; otherwise they come from the message
 * itself. Every read follows the same lite-extension path: check the extension's containing type,
 * find the entry in the extension field map, resolve a lazily held value, and fall back to the
 * extension's default when the entry is absent. sameExtension calls both getters on both messages.
 */
package unnamed;

public final class ViewportExtensionNames {
    /**
     * Returns primaryName from the viewport extension. The extension is taken from the wrapped
     * message when the wrapper extension is present, and from playerConfig otherwise. A missing
     * extension yields the name held by the extension's default.
     */
    public static String getPrimaryName(PlayerConfigMessage playerConfig) {
        return ((ViewportExtension) viewportSource(playerConfig).getExtension(ViewportExtensions.VIEWPORT_EXTENSION)).primaryName;
    }

    /**
     * Follows the same lookup path as getPrimaryName but returns secondaryName. The two methods
     * must stay in step so that both names come from the same extension instance.
     */
    public static String getSecondaryName(PlayerConfigMessage playerConfig) {
        return ((ViewportExtension) viewportSource(playerConfig).getExtension(ViewportExtensions.VIEWPORT_EXTENSION)).secondaryName;
    }

    /**
     * The message whose viewport extension is read: the wrapped message when playerConfig carries
     * the ExtensionWrapper extension (one level deep; a wrapper without a message falls back to
     * DEFAULT_INSTANCE, and a viewport extension on playerConfig itself is then ignored), else
     * playerConfig. Each extension read checks that the extension is declared for the message's
     * type (protobuf's getExtension, which the code had inlined) and gives the extension's default
     * when the entry is absent.
     */
    private static PlayerConfigMessage viewportSource(PlayerConfigMessage playerConfig) {
        if (!playerConfig.hasExtension(ExtensionWrapper.extension)) {
            return playerConfig;
        }
        PlayerConfigMessage message = ((ExtensionWrapper) playerConfig.getExtension(ExtensionWrapper.extension)).message;
        return message == null ? PlayerConfigMessage.DEFAULT_INSTANCE : message;
    }

    /**
     * True only when both messages are non-null, share typeName and have equal primary and
     * secondary names. Example: two messages of the same typeName whose names are ("a", "x") and
     * ("a", "y") give false.
     */
    public static boolean sameExtension(PlayerConfigMessage lhs, PlayerConfigMessage rhs) {
        if (lhs == null || rhs == null) {
            return false;
        }
        // A typeName mismatch returns false before any extension is read.
        if (!lhs.typeName.equals(rhs.typeName)) {
            return false;
        }
        // All four names are read before comparing, and each read repeats the full lookup,
        // including the wrapper step.
        String l1 = getPrimaryName(lhs);
        String l2 = getPrimaryName(rhs);
        String l3 = getSecondaryName(lhs);
        String l4 = getSecondaryName(rhs);
        return l1.equals(l2) && l3.equals(l4);
    }
}
