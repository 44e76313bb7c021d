/*
 * A command that scrolls a collection: the sender key of the collection (targetId, presence bit
 * 1), the size of its content (dimensions, bit 2) and the direction (bit 4; a CollectionDirections
 * number). EXTENSION is the descriptor under which a Command carries it; the code gives no wire
 * number for it, so 0 keys it, as ConnectivityDependentCommand.extension. No file shows the wire
 * numbers of its fields: they are numbered 1 to 3 in the order its users name them, the direction
 * read as an int32 (an enum's wire form).
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class CollectionCommand extends GeneratedMessageLite {
    public static final CollectionCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int presenceBits;
    public String targetId = "";
    public Dimensions dimensions;
    public int direction;
    private byte memoizedIsInitialized = (byte) 2;

    private CollectionCommand() {
    }

    static {
        CollectionCommand instance = new CollectionCommand();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, CollectionCommand.class);
        GeneratedMessageLite.registerDefaultInstance(CollectionCommand.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1004\u0002",
                    new Object[]{"presenceBits", "targetId", "dimensions", "direction"});
            case NEW_MUTABLE_INSTANCE -> new CollectionCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CollectionCommand.class);
            default -> null;
        };
    }

    /**
     * The size of a collection's content: its extent along the scroll axis (presence bit 1, field
     * 1, as no file shows its number). The tree's top-level Dimensions is another type (a upb
     * view), so the handler imports this one.
     */
    public static final class Dimensions extends GeneratedMessageLite {
        public static final Dimensions DEFAULT_INSTANCE;
        public int presenceBits;
        public float extent;
        private byte memoizedIsInitialized = (byte) 2;

        private Dimensions() {
        }

        static {
            Dimensions instance = new Dimensions();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(Dimensions.class, instance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
            return switch (methodToInvoke) {
                case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED -> {
                    memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                    yield null;
                }
                case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1001\u0000",
                        new Object[]{"presenceBits", "extent"});
                case NEW_MUTABLE_INSTANCE -> new Dimensions();
                case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
                };
                case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
                case GET_PARSER -> getParserForClass(Dimensions.class);
                default -> null;
            };
        }
    }
}
