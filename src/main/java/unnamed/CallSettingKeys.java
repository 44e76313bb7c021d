/*
 * The call options a stub sets: STUB_TYPE, the kind of stub a call comes from (an ExecutionMode).
 */
package unnamed;

import io.grpc.CallOptions;

public final class CallSettingKeys {
    public static final CallOptions.Key STUB_TYPE = CallOptions.Key.create("internal-stub-type");

    private CallSettingKeys() {
    }
}
