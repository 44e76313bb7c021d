package unnamed;

public final class VersionedData extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final VersionedData DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new VersionedData();
        RuntimeMessage.registerDefaultInstance( VersionedData.class, DEFAULT_INSTANCE );
    }
    public int b;
    public ImmutableByteString c;

    @Override
    protected final Object dynamicMethod( MessageOperation methodToInvoke, Object arg0, Object arg1 )
    {
        switch( methodToInvoke.ordinal() )
        {
            case 0:
            {
                return null;
            }
            case 1:
            {
                return null;
            }
            case 2:
            {
                return newMessageInfo( DEFAULT_INSTANCE,
                    "\u0004\u0001\u0000\u0001\u0004\u0004\u0001"
                        + "\u0000\u0000\u0000\u0004\u100a\u0003", new Object[] {
                    "b",
                    "c",
                } );
            }
            case 3:
            {
                return new VersionedData();
            }
            case 4:
            {
                return new VersionedDataBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( VersionedData.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private VersionedData()
    {
        c = ImmutableByteString.d;
    }
}
