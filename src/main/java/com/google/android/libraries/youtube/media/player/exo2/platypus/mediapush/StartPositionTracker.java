package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.Optional;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DefaultCodecs;
import unnamed.ImmutableStringList;
import unnamed.PositionListener;
import unnamed.TrackType;

/**
 * Keeps track of most recent position a given media type was at and notifies listeners
 * once of the max of all of these values, provided all required media types have
 * started.
 */
public class StartPositionTracker {
  public final ArrayList<PositionListener> listeners = new ArrayList<>();
  public final Map<TrackType, Long> lastPositions = new EnumMap<>(TrackType.class);
  public ImmutableStringList requiredTypes = DefaultCodecs.DEFAULT_TYPES;
  private volatile boolean positionSent = false;
  /**
   * getAndSet lets at most one notification through, even when several threads compute a position
   * at the same moment.
   */
  private final AtomicBoolean notifiedOnce = new AtomicBoolean(false);

  /**
   * Helper method to notify listeners of a potential new start position.
   */
  public final void notifyListeners() {
    boolean alreadySent = positionSent;
    Optional<Long> newStartPosition = Optional.empty();
    ArrayList<PositionListener> newListeners = new ArrayList<>();
    synchronized (this) {
      // This is the same list, not a copy, so the loop below reads it after the lock is released.
      newListeners = listeners;
      if (newListeners.isEmpty()) {
        return;
      }
      newStartPosition = computeStartPosition();
    }
    // An empty result does not consume the one-shot flag, so a later call can still notify.
    if (newStartPosition.isPresent() && !notifiedOnce.getAndSet(true)) {
      for (int i = 0, newListenersSize = newListeners.size(); i < newListenersSize; i++) {
        newListeners.get(i).onStartPosition(newStartPosition.get());
      }
    }
  }

  private Optional<Long> computeStartPosition() {
    synchronized (this) {
      // With no required types there is never a start position, so listeners are never notified.
      if (requiredTypes.isEmpty()) {
        return Optional.empty();
      }

      Iterator<TrackType> typeIterator = requiredTypes.elementIterator();

      boolean allTracksAvailable = true;
      // Initialize to the lowest possible value on each pass.
      long startPosition = Long.MIN_VALUE;
      while (typeIterator.hasNext()) {
        TrackType codecType = typeIterator.next();
        if (lastPositions.containsKey(codecType)) {
          startPosition = Math.max(startPosition, lastPositions.get(codecType));
        } else {
          allTracksAvailable = false;
        }
      }
      // For two required types at 1000 and 1200 the result is 1200. If either type has no entry,
      // the result is empty. A stored Long.MIN_VALUE also counts as no position.
      if (startPosition > Long.MIN_VALUE && allTracksAvailable) {
        return Optional.of(startPosition);
      }

      return Optional.empty();
    }
  }
}
