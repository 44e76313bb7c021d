/*
 * Holds one android GestureDetector, built once in the constructor from the given context, gesture
 * listener and handler, and exposed as a final field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

@Deprecated
public final class GestureDetectorHolder {
  public final GestureDetector gestureDetector;

  public GestureDetectorHolder(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
    this.gestureDetector = new GestureDetector(context, onGestureListener, handler);
  }
}
