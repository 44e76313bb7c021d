/*
 * Keeps the application context taken from the given context, and fails at construction if that is
 * null.
 */
package unnamed;

import android.content.Context;

final class ContextHolder2 {
  final Context appContext;

  public ContextHolder2(Context context) {
    Context holder = context.getApplicationContext();
    if (holder == null) {
      throw new NullPointerException("null reference");
    }
    appContext = holder;
  }
}
