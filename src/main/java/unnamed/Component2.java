package unnamed;

public final class Component2 extends ExtendableRuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final Component2 DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new Component2();
        RuntimeMessage.registerDefaultInstance( Component2.class, DEFAULT_INSTANCE );
    }
    public int b;
    public bcyd c;
    private byte isInitialized;
    public int d;
    public ComponentInfo e;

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
                return newMessageInfo( DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009"
                        + "\u0000\u0002\u180c\u0001\u0003\u1009\u0002", new Object[] {
                    "b",
                    "c",
                    "d",
                    ComponentEnumVerifier.INSTANCE,
                    "e",
                } );
            }
            case 3:
            {
                return new Component2();
            }
            case 4:
            {
                return new ComponentBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( Component2.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private Component2()
    {
        isInitialized = 2;
    }
}
