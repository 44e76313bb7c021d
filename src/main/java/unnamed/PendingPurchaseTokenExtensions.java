/*
 * Declares an extension that lets a CommandEndpoint carry a PendingPurchaseToken as a nested
 * message at field 306265635. Reading an absent extension yields the token's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PendingPurchaseTokenExtensions {
    public static final GeneratedMessageLite.GeneratedExtension pendingPurchaseTokenExtension;

    static {
        CommandEndpoint commandEndpoint = CommandEndpoint.DEFAULT_INSTANCE;
        PendingPurchaseToken pendingPurchaseToken = PendingPurchaseToken.DEFAULT_INSTANCE;
        pendingPurchaseTokenExtension = GeneratedMessageLite.newSingularGeneratedExtension(commandEndpoint, pendingPurchaseToken, pendingPurchaseToken, null, 306265635, WireFormat.FieldType.MESSAGE, PendingPurchaseToken.class);
    }

    private PendingPurchaseTokenExtensions() {
    }
}
