package unnamed;

import com.google.protobuf.Internal;

public final class LabelList extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final LabelList DEFAULT_INSTANCE;
    private byte isInitialized;
    public Internal.ProtobufList b;
    static
    {
        DEFAULT_INSTANCE = new LabelList();
        RuntimeMessage.registerDefaultInstance( LabelList.class, DEFAULT_INSTANCE );
    }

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
                    NamedText.class,
                };
                return newMessageInfo( DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001"
                        + "\u0001\u0001\u041b", fields );
            }
            case 3:
            {
                return new LabelList();
            }
            case 4:
            {
                return new LabelListBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( LabelList.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private LabelList()
    {
        isInitialized = (byte) 2;
        b = emptyProtobufList();
    }
}
