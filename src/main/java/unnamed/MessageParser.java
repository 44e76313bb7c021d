package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageParser implements Function2 {
    @Override
    public final Object apply(Object t) {
        // Expects a FlagStore that passed PresentFilter, and reads its bytes as an AccountState.
        // Bytes that are no AccountState fail the stream that maps them.
        try {
            return (AccountState) ProtoLists.parseFrom(AccountState.DEFAULT_INSTANCE, (byte[]) ((FlagStore) t).get(), ExtensionRegistryLite.getEmptyRegistry());
        } catch (ProtoParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
