/*
 * Request for the path account/get_setting. Its body carries two booleans, read from the clock
 * source and the state provider when the body is built rather than when the request is created.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Optional;

public final class GetSettingRequest extends RequestBase {
    private final ClockSource accountFlags;
    private final ClockSource accountState;

    public GetSettingRequest(RequestHeaders clientContext, Identity identity, ClockSource accountFlags, ClockSource accountState) {
        super("account/get_setting", clientContext, identity, 1, true, Optional.empty(), null, null, false, 1);
        this.alternateExecutor = AlternateExecutorHolder.DEFAULT;
        this.accountFlags = accountFlags;
        this.accountState = accountState;
    }

    @Override
    public final MessageBuilder buildBody() {
        AltRequestContextBuilder requestBuilder = (AltRequestContextBuilder) GetSettingRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        SettingFlagsBuilder flagsBuilder = (SettingFlagsBuilder) SettingFlags.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 1 marks clockSourceEnabled as set, and bit 2 marks stateProviderEnabled. Each write
        // is preceded by copyOnWrite.
        boolean j = this.accountFlags.isEnabled();
        flagsBuilder.ensureMutable();
        SettingFlags flags = (SettingFlags) flagsBuilder.instance();
        flags.bitField |= 1;
        flags.clockSourceEnabled = j;
        boolean j2 = this.accountState.isEnabled();
        flagsBuilder.ensureMutable();
        SettingFlags flags2 = (SettingFlags) flagsBuilder.instance();
        flags2.bitField = 2 | flags2.bitField;
        flags2.stateProviderEnabled = j2;
        requestBuilder.ensureMutable();
        GetSettingRequestMessage request = (GetSettingRequestMessage) requestBuilder.instance();
        // The flags are built before being stored, and bit 4 records that settingFlags is present.
        // Bit 1, the context, is left for AltInnertubeContextApplier to set later.
        SettingFlags builtFlags = (SettingFlags) flagsBuilder.build();
        builtFlags.getClass();
        request.settingFlags = builtFlags;
        request.bitField = 4 | request.bitField;
        // Returns the builder rather than a built message.
        return requestBuilder;
    }

    /**
     * There is no per-call state to reset; both fields are final.
     */
    @Override
    public final void clearState() {
    }
}
