/*
 * The options of a call (gRPC CallOptions); withOption gives new settings with one option set.
 */
package unnamed;

import io.grpc.CallOptions;

public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(CallOptions.DEFAULT);

    public final CallOptions options;

    private CallSettings(CallOptions options) {
        this.options = options;
    }

    public final CallSettings withOption(CallOptions.Key key, Object value) {
        return new CallSettings(options.withOption(key, value));
    }
}
