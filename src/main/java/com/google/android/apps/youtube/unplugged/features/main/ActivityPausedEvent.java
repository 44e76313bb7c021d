package com.google.android.apps.youtube.unplugged.features.main;

/**
 * Posted on an event dispatcher when the main activity pauses, after its parts have been
 * detached. The int argument carries nothing; every poster passes 0.
 */
public final class ActivityPausedEvent {
    public ActivityPausedEvent(int unused) {
    }
}
