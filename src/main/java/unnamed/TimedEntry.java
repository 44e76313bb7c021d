package unnamed;

import com.google.protobuf.Internal;

public final class TimedEntry extends RuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final TimedEntry DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new TimedEntry();
        RuntimeMessage.registerDefaultInstance( TimedEntry.class, DEFAULT_INSTANCE );
    }
    public int b;
    public int c;
    public long e;
    public long f;
    public String d;
    public Internal.ProtobufList g;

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
                    "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000"
                        + "\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002"
                        + "\u0003\u0006\u001a", new Object[] {
                    "b",
                    "c",
                    "d",
                    "e",
                    "f",
                    "g",
                } );
            }
            case 3:
            {
                return new TimedEntry();
            }
            case 4:
            {
                return new TimedEntryBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( TimedEntry.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private TimedEntry()
    {
        d = "";
        g = emptyProtobufList();
    }
}
