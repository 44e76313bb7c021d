/*
 * A host that follows the player's video stages: it is registered on the event bus, and is
 * started once its stage reaches 2 (StageEventDispatcher moves the stage to 3 first). Its player
 * event handlers take the streams VideoEventObserverBinder subscribes it to.
 */
package unnamed;

public abstract class StageEventHost {
    public int stage;
    /** The lifecycle the host is bound to while VideoEventObserverBinder's streams reach it. */
    public StageHostLifecycle lifecycle;

    public abstract void start();

    /** The player's events, as VideoEventObserverBinder hands them on. */
    public abstract void handleVideoStageEvent(VideoStageEvent event);

    public abstract void handlePlayerGeometryEvent(PlayerGeometryEvent event);

    public abstract void handleRootVideoChangedEvent(VideoChangedEvent event);

    public abstract void handleActiveVideoChangedEvent(VideoChangedEvent event);

    public abstract void handleTrailerMessageEvent(TrailerMessageEvent event);
}
