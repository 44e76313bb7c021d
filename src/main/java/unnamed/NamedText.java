package unnamed;

public final class NamedText extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final NamedText DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new NamedText();
        RuntimeMessage.registerDefaultInstance( NamedText.class, DEFAULT_INSTANCE );
    }
    public int b;
    private byte isInitialized;
    public String c;
    public String d;

    @Override
    protected final Object dynamicMethod( MessageOperation methodToInvoke, Object arg0, Object arg1 )
    {
        switch( methodToInvoke.ordinal() )
        {
            case 0:
            {
                return isInitialized;
            }
            case 1:
            {
                isInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2:
            {
                Object[] fields = {
                    "b",
                    "c",
                    "d",
                };
                return newMessageInfo( DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001"
                        + "\u1508\u0000\u0002\u1008\u0001", fields );
            }
            case 3:
            {
                return new NamedText();
            }
            case 4:
            {
                return new NamedTextBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( NamedText.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private NamedText()
    {
        isInitialized = (byte) 2;
        c = "";
        d = "";
    }
}
