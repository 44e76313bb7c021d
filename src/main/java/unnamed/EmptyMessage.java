package unnamed;

public final class EmptyMessage extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final EmptyMessage DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new EmptyMessage( 0 );
        RuntimeMessage.registerDefaultInstance( EmptyMessage.class, DEFAULT_INSTANCE );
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
                return new EmptyMessage( 0 );
            }
            case 4:
            {
                return new EmptyMessageBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( EmptyMessage.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private EmptyMessage()
    {
    }

    public EmptyMessage( int i )
    {
    }
}
