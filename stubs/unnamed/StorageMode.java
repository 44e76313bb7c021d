/*
 * Stands for the storage mode of Google's internal proto DataStore library (not served). The app
 * only asks for the default mode; this stand-in knows no other.
 */
package unnamed;

public enum StorageMode {
    DEFAULT
}
