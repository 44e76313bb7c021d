/*
 * Stands for the adapters of Google's internal proto DataStore library (not served), which give a
 * store the future-based getData/updateData face. The stand-in's stores already have it, so adapt()
 * hands the store back as it is.
 */
package unnamed;

public final class DataStoreAdapters {
    private DataStoreAdapters() {
    }

    public static DataStore adapt(DataStore dataStore) {
        if (dataStore == null) {
            throw new NullPointerException("dataStore");
        }
        return dataStore;
    }
}
