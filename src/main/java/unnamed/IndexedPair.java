package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class IndexedPair extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final IndexedPair DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new IndexedPair();
        RuntimeMessage.registerDefaultInstance( IndexedPair.class, DEFAULT_INSTANCE );
    }
    private MapFieldLite b = MapFieldLite.emptyMapField();
    private MapFieldLite c;
    private byte isInitialized = 2;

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
                    "b", MapEntryLite.newDefaultInstance( WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, EmptyMessage.DEFAULT_INSTANCE ),
                    "c", MapEntryLite.newDefaultInstance( WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, EmptyMessage.DEFAULT_INSTANCE ),
                };
                return newMessageInfo( DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0000\u0018\u0019\u0002\u0002\u0000\u0000\u00182\u00192", fields );
            }
            case 3:
            {
                return new IndexedPair();
            }
            case 4:
            {
                return new IndexedPairBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( IndexedPair.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private IndexedPair()
    {
        c = b;
        emptyIntList();
        emptyProtobufList();
        emptyProtobufList();
        emptyIntList();
        emptyIntList();
        emptyIntList();
    }
}
