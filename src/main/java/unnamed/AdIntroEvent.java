/*
 * Posted on the event dispatcher when the ad intro is shown.
 */
package unnamed;

public final class AdIntroEvent {
}
