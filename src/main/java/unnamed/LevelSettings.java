package unnamed;

public final class LevelSettings extends ExtendableRuntimeMessage
    implements MessageLiteOrBuilder
{
    public static final LevelSettings DEFAULT_INSTANCE;
    static
    {
        DEFAULT_INSTANCE = new LevelSettings();
        RuntimeMessage.registerDefaultInstance( LevelSettings.class, DEFAULT_INSTANCE );
    }
    public int b;
    public long c;
    public long d;
    public int e;
    public long f;
    public boolean i;
    public double j;
    public Component2 k;
    private byte isInitialized;
    public ImmutableByteString g;
    public long h;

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
                    "\u0001\t\u0000\u0001\u0001!\t\u0000\u0000\u0001\u0001\u1002\u0000\u0006"
                        + "\u100a\u000b\u000b\u1004\u0005\f\u1002\u0007\u000f\u1010\u0011\u0011\u1002"
                        + "\u0001\u0019\u1007\u0017 \u1000\u001a!\u1409\u001c", new Object[] {
                    "b",
                    "c",
                    "g",
                    "e",
                    "f",
                    "h",
                    "d",
                    "i",
                    "j",
                    "k",
                } );
            }
            case 3:
            {
                return new LevelSettings();
            }
            case 4:
            {
                return new LevelSettingsBuilder();
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                return RuntimeMessage.getParserForClass( LevelSettings.class );
            }
            default:
            {
                return null;
            }
        }
    }

    private LevelSettings()
    {
        isInitialized = 2;
        emptyProtobufList();
        g = ImmutableByteString.d;
        h = 180000;
        emptyIntList();
        emptyIntList();
    }
}
