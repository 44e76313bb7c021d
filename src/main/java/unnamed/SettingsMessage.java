package unnamed;

public final class SettingsMessage extends GeneratedMessageLite implements MessageOrBuilder {
    public static final SettingsMessage DEFAULT_INSTANCE;
    // Field names are looked up by the message info below.
    public int b;
    public boolean c;
    public String d;

    private SettingsMessage() {
        this.d = "";
    }

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1208\u0001", new Object[]{"b", "c", "d"});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(SettingsMessage.class);
            default:
                return null;
        }
    }
}
