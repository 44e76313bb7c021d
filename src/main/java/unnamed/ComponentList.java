package unnamed;

import com.google.protobuf.Internal;

public final class ComponentList extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final ComponentList DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new ComponentList();
        RuntimeMessage.registerDefaultInstance( ComponentList.class, DEFAULT_INSTANCE );
    }
    public Internal.ProtobufList b;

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
                    "\u0004\u0001\u0000\u0000\u0001\u0001\u0001"
                        + "\u0000\u0001\u0000\u0001\u001b", new Object[] {
                    "b",
                    TimedEntry.class,
                } );
            }
            case 3:
            {
                return new ComponentList();
            }
            case 4:
            {
                return new ComponentListBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( ComponentList.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private ComponentList()
    {
        b = emptyProtobufList();
    }
}
