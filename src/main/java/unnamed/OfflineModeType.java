/*
 * The offline mode of an entity as an offline-mode response gives it. No file names a mode but the
 * unknown one, which stands for a missing response.
 */
package unnamed;

public enum OfflineModeType {
    OFFLINE_TYPE_UNKNOWN
}
