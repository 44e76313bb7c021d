/*
 * A handler of the timed commands of a playback: it takes each command (handle), follows the
 * playback's time (onTimeChanged, in milliseconds) and forgets what it stored (reset).
 * StateTimestampTracker and ErrorListenerNotifier are such handlers; the first commit calls the
 * type CommandHandler, the name of the command extension handler class, so it takes this name.
 */
package unnamed;

public interface TimedCommandHandler {
    void handle(Object command);

    void onTimeChanged(long time);

    void reset();
}
