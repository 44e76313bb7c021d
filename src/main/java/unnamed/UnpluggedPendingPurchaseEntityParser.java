/*
 * Turns stored bytes back into a pending-purchase entity. parse decodes an
 * UnpluggedPendingPurchaseEntityProto, makes its key field agree with the key the bytes were
 * stored under, and wraps the result in a mutation. getEntityClass ties the parser to
 * UnpluggedPendingPurchaseEntityModel, and getVersion always reports 1.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class UnpluggedPendingPurchaseEntityParser extends EntityParser {
    @Override
    public final int getVersion() {

        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return UnpluggedPendingPurchaseEntityModel.class;
    }

    @Override
    public final EntityMutation parse(String entityKey, byte[] entityBytes) {
        try {
            // With the generated registry, extensions on nested messages, such as those declared
            // on CommandEndpoint, are decoded instead of being kept as unknown fields.
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            UnpluggedPendingPurchaseEntityProto proto = (UnpluggedPendingPurchaseEntityProto) RuntimeMessage.parseFrom(
                    UnpluggedPendingPurchaseEntityProto.DEFAULT_INSTANCE, entityBytes, extensionRegistry);
            UnpluggedPendingPurchaseEntityProtoBuilder builder = (UnpluggedPendingPurchaseEntityProtoBuilder) proto.toBuilder();
            // Bit 0 of b records whether the key field c was present in the bytes.
            if ((((UnpluggedPendingPurchaseEntityProto) builder.instance())
                    .b & 1) != 0) {
                // A key that is present must equal the storage key exactly. For example, bytes
                // stored under "a" that carry "b" raise IllegalArgumentException.
                if (!((UnpluggedPendingPurchaseEntityProto) builder.instance()).c.equals(entityKey)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " +
                            entityKey + ", got: " + ((UnpluggedPendingPurchaseEntityProto) builder.instance()).c + ")");
                }
            } else {
                // A missing key is tolerated: a warning is logged and c is filled with the storage
                // key.
                ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.entities,
                        LogHelper.formatMessage(entityKey,
                                "Stored key entity lacked key; using the key it was stored under: "));
                // copyOnWrite gives the builder its own mutable instance before its fields are
                // written directly.
                builder.ensureMutable();
                UnpluggedPendingPurchaseEntityProto msg = (UnpluggedPendingPurchaseEntityProto) builder.instance();
                // Throws NullPointerException for a null key before anything is stored.
                entityKey.getClass();
                // The presence bit is set together with the value so that the key is serialized
                // later.
                msg.b |= 1;
                msg.c = entityKey;
            }
            return new UnpluggedPendingPurchaseEntityMutation(builder);
        } catch (InvalidProtocolBufferException e) {
            // Decode failures are rethrown unchecked, so callers see IllegalArgumentException both
            // for corrupt bytes and for a key mismatch.
            throw new IllegalArgumentException(e);
        }
    }

    public UnpluggedPendingPurchaseEntityParser() {
        super(0);
    }
}
