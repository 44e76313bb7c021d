package unnamed;

public final class ProtoParser implements Parser {
    @Override
    public Object parse(Object obj) {
        // The input must be a byte[], and anything else throws ClassCastException.
        return (IntListMessage) bcqi.parseFrom(IntListMessage.defaultInstance, (byte[]) obj);
    }
}
