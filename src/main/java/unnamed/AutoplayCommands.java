/*
 * The autoplay commands of a playback: events emits each AutoplayEvent that the autoplay
 * controller reports (such as that autoplay is due when a playback ended without starting one).
 */
package unnamed;

public final class AutoplayCommands {
    public final PublishStream events = new PublishStream();
}
