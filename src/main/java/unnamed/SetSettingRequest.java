/*
 * Request for the path account/set_setting: its body is the set-setting message, whose InnerTube
 * context InnertubeContextApplier fills.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Optional;

public final class SetSettingRequest extends RequestBase {
    public SetSettingRequest(RequestHeaders clientContext, Identity identity) {
        super("account/set_setting", clientContext, identity, 1, true, Optional.empty(), null, null, false, 1);
        this.alternateExecutor = AlternateExecutorHolder.DEFAULT;
    }

    @Override
    public final MessageBuilder buildBody() {
        return (RequestContextBuilder) SetSettingRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final void clearState() {
    }
}
