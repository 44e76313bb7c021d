package com.google.android.apps.youtube.unplugged.features.main;

/**
 * Posted on the main activity's event dispatcher once onCreate has set the activity up. The int
 * argument carries nothing; every poster passes 0.
 */
public final class ActivityCreatedEvent {
    public ActivityCreatedEvent(int unused) {
    }
}
