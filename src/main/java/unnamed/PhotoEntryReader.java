/*
 * Reads a profile photo entry: find gives the entry when it names a photo, null when it is empty
 * (no field of the entry is known, so an entry names a photo when it holds anything).
 */
package unnamed;

public final class PhotoEntryReader {
    private PhotoEntryReader() {
    }

    public static ProtoEntry find(ProtoEntry entry) {
        return entry == null || entry.equals(ProtoEntry.DEFAULT_INSTANCE) ? null : entry;
    }
}
