/*
 * Holds callbacks keyed by request code; ResultActivityLauncher creates the array on first use.
 */
package unnamed;

import android.util.SparseArray;

public class PendingCallbacks {

  public SparseArray pendingCallbacks;

  public PendingCallbacks() {}

  public PendingCallbacks(int unused) {}
}
