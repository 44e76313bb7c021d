/*
 * Applies a stored SettingsMessage to the controller's published values, but only while the
 * identity captured at construction is still the current one. Bit 1 of b controls the enabled flag
 * in c, and bit 2 controls the name in d. A set bit publishes and notifies, and a clear bit
 * clears. The function always returns null, so it is used only for its side effects.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Optional;

public final class IdentityMatchFunction implements Function2 {
    public final SyncController service;
    public final Identity identity;

    public IdentityMatchFunction(SyncController sync, Identity identity) {
        this.service = sync;
        this.identity = identity;
    }

    @Override
    public final Object apply(Object obj) {
        SyncController service = this.service;
        ComponentProvider holder = ((ProviderWrapper) service.identityProviderHolder).provider;
        SettingsMessage message = (SettingsMessage) obj;
        // The current identity is resolved on every call. An unset delegate throws
        // IllegalStateException before anything is published.
        ComponentProvider delegate = ((ProviderHolder2) holder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        Identity identity = this.identity;
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();

        // Only apply stored settings that belong to the current identity.
        if (identityProvider.getIdentity().equals(identity)) {
            // Example: with b = 3, c = false and d = "home", the code publishes Optional.of(false)
            // and then calls notifyEnabled(false), then publishes Optional.of("home") and calls
            // notifyName("home"). Each value is published before its callback fires.
            if ((message.b & 1) != 0) {
                boolean enabled = message.c;
                service.enabledSettingsValue.publish(Optional.of(enabled));
                service.syncCallbacks.notifyEnabled(enabled);
            } else {
                // When the bit is clear, the value is emptied and notifyEnabledCleared fires only
                // if hasValue() is true, so no clear callback fires when hasValue() is false. The
                // name below follows the same rule.
                SettableValue enabledValue = service.enabledSettingsValue;
                if (enabledValue.hasValue()) {
                    enabledValue.publish(Optional.empty());
                    service.syncCallbacks.notifyEnabledCleared();
                }
            }

            if ((message.b & 2) != 0) {
                String name = message.d;
                service.nameSettingsValue.publish(Optional.of(name));
                service.syncCallbacks.notifyName(name);
            } else {
                SettableValue nameValue = service.nameSettingsValue;
                if (nameValue.hasValue()) {
                    nameValue.publish(Optional.empty());
                    service.syncCallbacks.notifyNameCleared();
                }
            }
        }

        return null;
    }
}
