/*
 * Preloads what a started Onesie request will need next (handed to OnesieRequestManager through a
 * provider).
 */
package unnamed;

public interface OnesiePreloader {
    void load(PlayerRequest request);
}
