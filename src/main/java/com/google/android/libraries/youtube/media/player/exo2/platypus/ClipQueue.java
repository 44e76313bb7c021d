/*
 * Keeps an ordered queue of clip wrappers, where the first entry is treated as the current clip,
 * plus a separate set of playback controllers. The lookups take a toArray snapshot of the
 * synchronized list and scan it without holding the lock. removeTail and transition cut entries
 * out while holding the list's lock. They then work out which controllers no longer back any
 * remaining entry. Removed wrappers are closed and those controllers released only after the lock
 * is let go, so close and release never run while the list is locked.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import unnamed.ArrayWrapper;
import unnamed.ConfigProvider;
import unnamed.ConfigValue;
import unnamed.DefaultCodecs;
import unnamed.ExperimentConfig;
import unnamed.ConfigCache;
import unnamed.FlagState;
import unnamed.FloatArrays;
import unnamed.PlaybackSession;

class ClipQueue {
   /**
    * Order matters: index 0 is the current clip, and later entries follow it in play order.
    */
   public final List clips = Collections.synchronizedList(new ArrayList());
   /**
    * Searched by findController only after no clip entry matched.
    */
   public final Set controllers = ConcurrentHashMap.newKeySet();

   public ClipQueue() {
   }

   /**
    * Compares sessions by identity, not equals, and returns the first matching wrapper or null.
    */
   final ClipWrapper findWrapper(final PlaybackSession clip) {
      // toArray on a synchronized list runs under its lock, so the loop below cannot see the list
      // change while it scans.
      ClipWrapper[] wrappers = (ClipWrapper[])this.clips.toArray(new ClipWrapper[0]);
      int length = wrappers.length;

      for(int i = 0; i < length; ++i) {
         ClipWrapper wrapper = wrappers[i];
         if (wrapper.clip == clip) {
            return wrapper;
         }
      }

      return null;
   }

   /**
    * Returns the first clip entry's controller whose session videoId matches, otherwise the first
    * matching controller in the set, otherwise null.
    */
   final PlaybackControllerWrapper findController(final String videoId) {
      ClipWrapper[] wrappers = (ClipWrapper[])this.clips.toArray(new ClipWrapper[0]);
      int length = wrappers.length;

      for(int i = 0; i < length; ++i) {
         ClipWrapper clipWrapper = wrappers[i];
         if (clipWrapper.clip.videoId.equals(videoId)) {
            return clipWrapper.controller;
         }
      }

      for(PlaybackControllerWrapper controller : (Set<PlaybackControllerWrapper>)this.controllers) {
         if (controller.request.videoId.equals(videoId)) {
            return controller;
         }
      }

      return null;
   }

   /**
    * All three values must match exactly; a match found only at index 0 still returns null.
    */
   final PlaybackSession findClip(final String videoId, final long startTimeMs, final long durationMs) {
      ClipWrapper[] wrappers = (ClipWrapper[])this.clips.toArray(new ClipWrapper[0]);
      int length = wrappers.length;

      // Starts at 1 so the current (first) clip is skipped.
      for(int i = 1; i < length; ++i) {
         PlaybackSession clip = wrappers[i].clip;
         if (clip.videoId.equals(videoId) && clip.startPositionMs == startTimeMs && clip.durationMs == durationMs) {
            return clip;
         }
      }

      return null;
   }

   /**
    * Returns the current clip's controller request position, or null if the queue is empty.
    */
   final Long getCurrentPositionUs() {
      ClipWrapper[] wrappers = (ClipWrapper[])this.clips.toArray(new ClipWrapper[0]);
      int length = wrappers.length;
      Long position = null;
      ClipWrapper wrapper;
      if (length > 0) {
         wrapper = wrappers[0];
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         PlaybackSession clip = wrapper.clip;
         ConfigCache config = clip.playerParams.mediaFlags;
         long startTime = wrapper.controller.request.currentPositionMs;
         if (config.providerOffset + 9 >= 0) {
            boolean enabled = FlagState.current.enabled;
         }

         boolean enabled = FlagState.current.enabled;
         // Long-valued experiment flag, 0 when it is not set.
         long flagValue = 0L;
         ConfigProvider experiments = config.configProvider;
         if (experiments != null) {
            ExperimentConfig experimentConfig = experiments.getState().experimentConfig;
            if (experimentConfig == null) {
               experimentConfig = ExperimentConfig.DEFAULT;
            }

            // Reads one experiment entry by its fixed id from an unmodifiable view of the values
            // map.
            ConfigValue value = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45382718L);
            if (value != null && value.valueCase == 2) {
               flagValue = (Long)value.value;
            }
         }

         // For example, with the flag unset (0) and a request position of 0, a default stream type
         // gives 0L and types 8 to 10 give null, while a position of 5000 gives 5000.
         if (startTime == flagValue) {
            // A start time equal to the flag value gives 0, or no position for stream modes 8 to 10.
            switch(clip.streamingData.streamType) {
               case 8:
               case 9:
               case 10:
                  break;
               default:
                  position = 0L;
            }
         } else {
            position = startTime;
         }
      }

      return position;
   }

   /**
    * Returns the controllers of the given entries that are not used by any entry still in the
    * queue. For example, with tail [B→x, C→y] and the queue holding [A→x], the result is {y}.
    */
   final Set controllersRemoved(final List tail) {
      Set removed = new HashSet();
      Iterator iterator = tail.iterator();

      while(iterator.hasNext()) {
         removed.add(((ClipWrapper)iterator.next()).controller);
      }

      // Iterating a synchronized list needs a manual lock on it, or a concurrent change could
      // break the iterator.
      synchronized(this.clips) {
         iterator = this.clips.iterator();

         while(iterator.hasNext()) {
            removed.remove(((ClipWrapper)iterator.next()).controller);
         }
      }

      return removed;
   }

   /**
    * Gathers controllers into a set first, so a controller shared by several clips is passed to
    * the consumer once.
    */
   final void forEachController(final Consumer consumer) {
      ClipWrapper[] wrappers = (ClipWrapper[])this.clips.toArray(new ClipWrapper[0]);
      Set controllers = new HashSet();
      int length = wrappers.length;

      for(int i = 0; i < length; ++i) {
         ClipWrapper clip = wrappers[i];
         controllers.add(clip.controller);
      }

      controllers.forEach(consumer);
   }

   /**
    * Closes every wrapper but leaves all of them in the queue.
    */
   final void resetStates() {
      ClipWrapper[] wrappers = (ClipWrapper[])this.clips.toArray(new ClipWrapper[0]);
      int length = wrappers.length;

      for(int i = 0; i < length; ++i) {
         ClipWrapper wrapper = wrappers[i];
         wrapper.close();
      }
   }

   /**
    * Drops every entry after the current one; with zero or one entry it does nothing.
    */
   final void removeTail() {
      FloatArrays clipsToRemove;
      Set controllersToRemove;
      synchronized(this.clips) {
         if (this.clips.size() <= 1) {
            return;
         }

         // subList is a view, so clearing it removes those entries from the queue itself.
         List tail = this.clips.subList(1, this.clips.size());
         clipsToRemove = FloatArrays.copyOf(tail);
         tail.clear();
         // Runs after the clear, so only the kept first entry can keep a controller alive.
         controllersToRemove = this.controllersRemoved(clipsToRemove);
      }

      // Closing and releasing happen outside the lock so these calls do not hold up other threads
      // that use the queue.
      clipsToRemove.stream().forEach(wrapper -> ((ClipWrapper)wrapper).close());
      controllersToRemove.forEach(controller -> ((PlaybackControllerWrapper)controller).release());
   }

   /**
    * Makes the given wrapper the head by removing every entry before it. For example, with [A→x,
    * B→y, C→x], transition(C) removes A and B and leaves [C]. x is kept because C still uses it,
    * so only y is returned for release.
    */
   final TransitionResult transition(final ClipWrapper clipWrapper) {
      // Held so that the index, the copy, both scans and the clear see the same list contents.
      synchronized(this.clips) {
         int index = this.clips.indexOf(clipWrapper);
         if (index < 0) {
            // Null means the wrapper is not in the queue.
            return null;
         } else if (index == 0) {
            // Already the head, so nothing is removed and nothing is released.
            return new TransitionResult(ArrayWrapper.EMPTY, DefaultCodecs.EMPTY);
         } else {
            List headClipsToRemove = this.clips.subList(0, index);
            Set controllersToRemove = new HashSet();
            FloatArrays removedClips = FloatArrays.copyOf(headClipsToRemove);
            List remainingClips = this.clips.subList(index, this.clips.size());
            Iterator iterator = removedClips.iterator();

            while(iterator.hasNext()) {
               ClipWrapper wrapper = (ClipWrapper)iterator.next();
               controllersToRemove.add(wrapper.controller);
            }

            iterator = remainingClips.iterator();

            while(iterator.hasNext()) {
               ClipWrapper wrapper = (ClipWrapper)iterator.next();
               controllersToRemove.remove(wrapper.controller);
            }

            // Cleared only after both scans, because headClipsToRemove is a view into the queue.
            headClipsToRemove.clear();
            return new TransitionResult(removedClips, controllersToRemove);
         }
      }
   }

   /**
    * Returns false when the wrapper is not queued; otherwise closes the removed wrappers and
    * releases the freed controllers outside the lock.
    */
   final boolean transitionAndApply(final ClipWrapper clip) {
      TransitionResult result = this.transition(clip);
      if (result == null) {
         return false;
      } else {
         result.clips.forEach(wrapper -> ((ClipWrapper)wrapper).close());
         result.controllers.forEach(controller -> ((PlaybackControllerWrapper)controller).release());
         return true;
      }
   }

   /**
    * Holds the wrappers cut from the queue and the controllers that are no longer referenced.
    */
   static final class TransitionResult {
      final FloatArrays clips;
      final Set controllers;

      public TransitionResult(final FloatArrays clips, final Set controllers) {
         this.clips = clips;
         this.controllers = controllers;
      }
   }
}
