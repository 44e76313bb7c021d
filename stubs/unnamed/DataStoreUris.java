/*
 * Stands for the URI checks of Google's internal proto DataStore library (not served): validate()
 * accepts a namespace only if it can be one folder name under the app's files.
 */
package unnamed;

public final class DataStoreUris {
    private DataStoreUris() {
    }

    /** Throws IllegalArgumentException unless name is a non-empty single path segment. */
    public static void validate(String name) {
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")
                || name.indexOf('/') >= 0 || name.indexOf('\\') >= 0) {
            throw new IllegalArgumentException("Invalid DataStore namespace: " + name);
        }
    }
}
