/*
 * Builder for LicenseConstraint that starts from its shared default instance.
 */
package unnamed;

import com.google.android.apps.youtube.proto.ClientAbrStateOuterClass$LicenseConstraint;

public final class LicenseConstraintBuilder extends MessageBuilder {
    public LicenseConstraintBuilder() {
        super(ClientAbrStateOuterClass$LicenseConstraint.DEFAULT_INSTANCE);
    }
}
