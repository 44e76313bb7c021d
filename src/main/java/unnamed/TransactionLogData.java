/*
 * What a purchase flow event logs, gathered before it is logged: a message, the flow's token (the
 * buy flow's UI params, attached only when non-empty) and an error type (0 when none); set ones go
 * into a TransactionLogProto builder.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class TransactionLogData {
    public String message;
    public ImmutableByteString token;
    public int errorType;

    public MessageBuilder toProtoBuilder() {
        MessageBuilder builder = (MessageBuilder) TransactionLogProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        TransactionLogProto proto = (TransactionLogProto) builder.instance();
        if (this.message != null) {
            proto.message_ = this.message;
            proto.bitField0_ |= 1;
        }
        if (this.token != null) {
            byte[] bytes = new byte[this.token.size()];
            this.token.copyTo(bytes, 0, 0, bytes.length);
            proto.token_ = ByteString.copyFrom(bytes);
            proto.bitField0_ |= 2;
        }
        if (this.errorType != 0) {
            proto.errorType_ = this.errorType;
            proto.bitField0_ |= 4;
        }
        return builder;
    }
}
