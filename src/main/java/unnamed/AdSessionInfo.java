/*
 * The ad session of a playback: the client config its experiments are read from.
 */
package unnamed;

public interface AdSessionInfo {
    ClientConfig getConfig();
}
