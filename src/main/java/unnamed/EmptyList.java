package unnamed;

public final class EmptyList extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final EmptyList DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new EmptyList();
        RuntimeMessage.registerDefaultInstance( EmptyList.class, DEFAULT_INSTANCE );
    }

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
                return newMessageInfo( DEFAULT_INSTANCE, "\u0001\u0000", null );
            }
            case 3:
            {
                return new EmptyList();
            }
            case 4:
            {
                return new EmptyListBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( EmptyList.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private EmptyList()
    {
        emptyProtobufList();
    }
}
