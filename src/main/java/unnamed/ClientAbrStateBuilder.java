/*
 * Builder for ClientAbrState that starts from its shared default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$ClientAbrState;

public final class ClientAbrStateBuilder extends MessageBuilder {
    public ClientAbrStateBuilder() {
        super(ClientAbrStateOuterClass$ClientAbrState.DEFAULT_INSTANCE);
    }
}
