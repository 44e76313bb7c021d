/*
 * The value of an experiment flag that holds a list of strings (codec names, in order), sent as
 * the flag's bytes. The wire field numbers are not known here, so the message info lists no fields
 * and parsing keeps every field as an unknown one: a parsed flag has no values.
 */
package unnamed;

public final class StringListFlag extends GeneratedMessageLite {
    public static final StringListFlag defaultInstance;
    public ProtoList values = ProtoList.EMPTY;

    static {
        StringListFlag instance = new StringListFlag();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StringListFlag.class, instance);
    }

    private StringListFlag() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new StringListFlag();
            case 4:
                return new MessageBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.getParserForClass(StringListFlag.class);
            default:
                return null;
        }
    }
}
