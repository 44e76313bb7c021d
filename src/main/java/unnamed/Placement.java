package unnamed;

public final class Placement extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final Placement DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new Placement();
        RuntimeMessage.registerDefaultInstance( Placement.class, DEFAULT_INSTANCE );
    }
    public int b;
    public int c;
    public double d;
    public double e;
    public double h;
    private int i;
    private byte isInitialized;
    public String f;
    public String g;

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
                    "i",
                    ModeVerifier.INSTANCE,
                    "c",
                    StatusVerifier.INSTANCE,
                    "d",
                    "e",
                    "f",
                    "g",
                    "h",
                };
                return newMessageInfo( DEFAULT_INSTANCE,
                    "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0004"
                        + "\u0001\u1d0c\u0000\u0002\u1d0c\u0001\u0003\u1500\u0002\u0004\u1500\u0003\u0005"
                        + "\u1008\u0004\u0006\u1008\u0005\u0007\u1000\u0006", fields );
            }
            case 3:
            {
                return new Placement();
            }
            case 4:
            {
                return new PlacementBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( Placement.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private Placement()
    {
        isInitialized = (byte) 2;
        f = "";
        g = "";
    }
}
