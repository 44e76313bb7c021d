package unnamed;

/**
 * The format part of media cache keys: the itag, followed by ";" and the xtags when there are
 * any. Keys are built as videoId + "." + formatId(...) + "." + a revision, length or start byte.
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    public static String formatId(int itag, String xtags) {
        if (xtags == null || xtags.isEmpty()) {
            return String.valueOf(itag);
        }
        return itag + ";" + xtags;
    }

    /** The key a format stream's cached data is stored under: its key id and key version. */
    public static String create(String keyId, int keyVersion) {
        return keyId + "." + keyVersion;
    }

    /** The itag that a formatId(...) string starts with, or -1 when it has none. */
    public static int parseItag(String formatId) {
        int end = formatId.indexOf(';');
        try {
            return Integer.parseInt(end < 0 ? formatId : formatId.substring(0, end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
