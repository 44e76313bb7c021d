/*
 * Local TokenProvider whose behaviour lies wholly in BaseSignalProvider, built from a context and
 * a settings snapshot.
 */
package unnamed;

import android.content.Context;

public final class SignalDelegate extends BaseSignalProvider {
    public SignalDelegate(Context context, SignalSettingsSnapshot signalSettingsSnapshot) {
        super(context, signalSettingsSnapshot);
    }
}
