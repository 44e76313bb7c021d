/*
 * The life of a media cache: CREATED until its index is rebuilt from disk, then INITIALIZED.
 */
package unnamed;

public enum CacheState {
    CREATED,
    INITIALIZED
}
