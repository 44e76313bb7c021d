/*
 * The player events a PlaybackStateReporter follows (its eventCallback; ArrayObservable asks it
 * for a player's subscriptions): collect subscribes to the player's video time events, and each
 * time (the playback position in ms) becomes the reporter's position, under its lock, and is
 * reported. It returns the subscriptions it made.
 */
package unnamed;

public final class PlayerEventCollector {
    public final PlaybackStateReporter reporter;

    public PlayerEventCollector(PlaybackStateReporter reporter) {
        this.reporter = reporter;
    }

    public final Object[] collect(PlayerComponent player) {
        Scheduler2 onTime = event -> {
            synchronized (reporter.lock) {
                reporter.positionMs = ((Number) event).longValue();
            }
            reporter.reportPosition();
        };
        RxLambdaSubscriber timeSubscriber = new RxLambdaSubscriber(onTime, new ErrorRethrowConsumer(), RxCoreFunctions.c);
        player.getPlayerEvents().videoTimeEvents.k(timeSubscriber);
        return new Object[] {timeSubscriber};
    }
}
