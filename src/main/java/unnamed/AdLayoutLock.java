/*
 * Holds an ad layout until the work it waits on is done: the Shorts ad break layout's lock, which
 * its callback releases (reason 0) once the response's slots are scheduled.
 */
package unnamed;

public interface AdLayoutLock {
    void release(PlaybackState layout, int reason);
}
