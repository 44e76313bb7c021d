/*
 * Ties a playback session to its controller and to an optional VideoClip. setEndTime passes an end
 * time to that clip, and close marks the session's handler closed and drops the clip reference so
 * later setEndTime calls do nothing.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;

import java.io.Closeable;

import unnamed.ClipState;
import unnamed.SyncLock;
import unnamed.PlaybackSession;

class ClipWrapper implements Closeable {
   final PlaybackSession clip;
   final PlaybackControllerWrapper controller;
   public VideoClip videoClip;

   public ClipWrapper(final PlaybackSession clip, final PlaybackControllerWrapper controller, final VideoClip videoClip) {
      this.clip = clip;
      this.controller = controller;
      this.videoClip = videoClip;
   }

   /**
    * An end time of -1 or 0 or less gives Time.INFINITY; 2500 gives new Time(2500, 1000).
    */
   final void setEndTime(final long endTimeMs) {
      VideoClip videoClip = this.videoClip;
      if (videoClip != null) {
         Time timeValue = Time.INFINITY;
         if (endTimeMs != -1L && endTimeMs > 0L) {
            timeValue = new Time(endTimeMs, 1000L);
         }

         videoClip.setClipEndTime(timeValue);
      }
   }

   @Override
   public final void close() {
      this.clip.handler.state = ClipState.CLOSED;
      // The reference is cleared under the SyncLock class lock.
      synchronized(SyncLock.class) {
         this.videoClip = null;
      }

   }
}
