package unnamed;

import android.content.Context;

/**
 * Builds the account change signal of a context, with the detector of the services that send
 * it.
 */
public final class SignalBuilder {
    public final Context context;

    public SignalBuilder(Context context) {
        this.context = context;
    }

    public ServiceDetector detector;
}
