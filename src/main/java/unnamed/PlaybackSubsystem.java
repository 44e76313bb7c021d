/*
 * The player subsystem a request is made for; the stream requester's onesie route names ABR.
 */
package unnamed;

public enum PlaybackSubsystem {
    ABR
}
