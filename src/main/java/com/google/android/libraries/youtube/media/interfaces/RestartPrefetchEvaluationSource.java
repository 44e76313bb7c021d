/*
 * Why the native media fetch controller is asked to evaluate prefetching again.
 */
package com.google.android.libraries.youtube.media.interfaces;

public enum RestartPrefetchEvaluationSource {
  TRANSITION_TO_QUEUED_CLIP,
  TRUNCATE_QUEUE,
}
