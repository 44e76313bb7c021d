package unnamed;

public final class ConfigMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;
    public Object c;
    public int e;
    public boolean f;
    private int g;
    public int b = 0;
    public String d = "";

    private ConfigMessage() {
    }

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        switch (methodToInvoke.ordinal()) {
            default:
                return null;
            case 6:
                return getParserForClass(ConfigMessage.class);
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ConfigMessageBuilder();
            case 3:
                return new ConfigMessage();
            case 2:
                String cName = "c";
                String gName = "g";
                String dName = "d";
                String fName = "f";
                Class variant1 = ConfigVariant1.class;
                Class variant2 = ConfigVariant2.class;
                Class variant3 = ConfigVariant3.class;
                Class variant4 = ConfigVariant4.class;
                Class variant5 = ConfigVariant5.class;
                Class variant6 = ConfigVariant6.class;
                Class variant7 = ConfigVariant7.class;
                Class variant8 = ConfigVariant8.class;
                Class variant9 = ConfigVariant9.class;
                Class variant10 = ConfigVariant10.class;
                Class variant11 = ConfigVariant11.class;
                Class variant12 = ConfigVariant12.class;
                Class variant13 = ConfigVariant13.class;
                Class variant14 = ConfigVariant14.class;
                Class variant15 = ConfigVariant15.class;
                Class variant16 = ConfigVariant16.class;
                Class variant17 = ConfigVariant17.class;
                Class variant18 = ConfigVariant18.class;
                Class variant19 = ConfigVariant19.class;
                Class variant20 = ConfigVariant20.class;
                Class variant21 = ConfigVariant21.class;
                Class variant22 = ConfigVariant22.class;
                Class variant23 = ConfigVariant23.class;
                Class variant24 = ConfigVariant24.class;
                Class variant25 = ConfigVariant25.class;
                Class variant26 = ConfigVariant26.class;
                Class variant27 = ConfigVariant27.class;
                Class variant28 = ConfigVariant28.class;
                Class variant29 = ConfigVariant29.class;
                Class variant30 = ConfigVariant30.class;
                Class variant31 = ConfigVariant31.class;
                Class variant32 = ConfigVariant32.class;
                Class variant33 = ConfigVariant33.class;
                Class variant34 = ConfigVariant34.class;
                Class variant35 = ConfigVariant35.class;
                Class variant36 = ConfigVariant36.class;
                Class variant37 = ConfigVariant37.class;
                Class variant38 = ConfigVariant38.class;
                Class variant39 = ConfigVariant39.class;
                Class variant40 = ConfigVariant40.class;
                Class variant41 = ConfigVariant41.class;
                Class variant42 = ConfigVariant42.class;
                Class variant43 = ConfigVariant43.class;
                Class variant44 = ConfigVariant44.class;
                Class variant45 = ConfigVariant45.class;
                Class variant46 = ConfigVariant46.class;
                Class variant47 = ConfigVariant47.class;
                Class variant48 = ConfigVariant48.class;
                Class variant49 = ConfigVariant49.class;
                Class variant50 = ConfigVariant50.class;
                Class variant51 = ConfigVariant51.class;
                Class variant52 = ConfigVariant52.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u00017\u0001\u0001\u000177\0\0\0\u0001\u1008\0\u0002\u1007\u0002\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0\u0014<\0\u0015<\0\u0016<\0\u0017<\0\u0018<\0\u0019<\0\u001a<\0\u001b<\0\u001c<\0\u001d<\0\u001e<\0\u001f<\0 <\0!<\0\"<\0#<\0$<\0%<\0&<\0'<\0(<\0)<\0*<\0+<\0,<\0-<\0.<\0/<\u00000<\u00001<\u00002<\u00003\u180c\u00014<\u00005<\u00006<\u00007<\0", new Object[]{cName, "b", gName, dName, fName, variant1, variant2, variant3, variant4, variant5, variant6, variant7, variant8, variant9, variant10, variant11, variant12, variant13, variant14, variant15, variant16, variant17, variant18, variant19, variant20, variant21, variant22, variant23, variant24, variant25, variant26, variant27, variant28, variant29, variant30, variant31, variant32, variant33, variant34, variant35, variant36, variant37, variant38, variant39, variant40, variant41, variant42, variant43, variant44, variant45, variant46, variant47, variant48, "e", ConfigEnumVerifier.INSTANCE, variant49, variant50, variant51, variant52});
        }
    }
}
