/*
 * Play services' IObjectWrapper (served, play-services-basement) under the shrunk name
 * AppMeasurementDynamiteServiceProxy gives it: a wrapped object of the caller's side (an activity,
 * a context) that the proxy sends as a binder.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface qnl extends IObjectWrapper {
}
