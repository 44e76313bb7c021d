/*
 * The formats the DRM license allows, as the client ABR state carries them (its
 * licenseConstraint_): one LicenseEntry for each authorized format. No file shows its wire
 * numbers: its one field is numbered 1.
 */
package com.google.android.apps.youtube.proto;

import unnamed.GeneratedMessageLite;
import unnamed.LicenseConstraintBuilder;
import unnamed.LicenseEntry;
import unnamed.ProtoList;

public final class ClientAbrStateOuterClass$LicenseConstraint extends GeneratedMessageLite {
    public static final ClientAbrStateOuterClass$LicenseConstraint DEFAULT_INSTANCE;
    /** The LicenseEntry of each authorized format. */
    public ProtoList formats_ = ProtoList.EMPTY;

    static {
        ClientAbrStateOuterClass$LicenseConstraint instance = new ClientAbrStateOuterClass$LicenseConstraint();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientAbrStateOuterClass$LicenseConstraint.class, instance);
    }

    private ClientAbrStateOuterClass$LicenseConstraint() {
    }

    public static ClientAbrStateOuterClass$LicenseConstraint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"formats_", LicenseEntry.class});
            case NEW_MUTABLE_INSTANCE -> new ClientAbrStateOuterClass$LicenseConstraint();
            case NEW_BUILDER -> new LicenseConstraintBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ClientAbrStateOuterClass$LicenseConstraint.class);
            default -> null;
        };
    }
}
