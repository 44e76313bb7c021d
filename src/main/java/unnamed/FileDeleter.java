package unnamed;

/**
 * Deletes the file behind a buffer. A file that is already gone counts as deleted.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /** Returns whether the file is gone; a failure is reported to the listener when one is given. */
    public static boolean delete(BackingFile backingFile, MmapErrorListener errorListener) {
        try {
            return backingFile.file.delete() || !backingFile.file.exists();
        } catch (SecurityException e) {
            if (errorListener != null) {
                errorListener.accept("delete", e);
            }
            return false;
        }
    }
}
