/*
 * Told that ads are expected for the playback, before its ad slots are built.
 */
package unnamed;

public interface AdRequestListener2 {
    void notifyAdsExpected();
}
