/*
 * Creates a KeyedViewReference linking the view to its element key and the tracker's
 * ReferenceQueue, plus weak references to the element data and logging hook.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

final class TrackedView  {

  public TrackedView(VisibilityTracker tracker, VisualElementData visualData, View view,
          InteractionLogger loggingHook) {
    Object uiElementArgs = null;
    new KeyedViewReference(visualData.key, view, tracker.referenceQueue);
    new WeakReference(visualData);
    new WeakReference(loggingHook);
    new WeakReference(uiElementArgs);
  }
}
