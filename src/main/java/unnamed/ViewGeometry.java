/*
 * Where a touched view sits (ViewGeometryAttacher): the touch point, the view's size, its offset
 * within and the size of its root container, its place on screen, in density-independent units,
 * and the screen's orientation (1 portrait, 5 landscape, 6 square, 0 other). Carried as extension
 * number 5 of a player config's settings (PlayerConfigSettings, after its extensions 1 to 4).
 * No file shows the wire numbers: each field is numbered by its presence bit (bit n is field n + 1),
 * touchX 1 to screenY 10, orientation 12.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ViewGeometry extends GeneratedMessageLite {
    public static final ViewGeometry DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension;
    public int bitField;
    public int touchX;
    public int touchY;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int containerWidth;
    public int containerHeight;
    public int screenX;
    public int screenY;
    public int orientation;
    private byte memoizedIsInitialized = (byte) 2;

    private ViewGeometry() {
    }

    static {
        ViewGeometry instance = new ViewGeometry();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigSettings.DEFAULT_INSTANCE, instance,
                instance, null, 5, WireFormat.FieldType.MESSAGE, ViewGeometry.class);
        GeneratedMessageLite.registerDefaultInstance(ViewGeometry.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\f\u000b\u0000\u0000\u0000"
                    + "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005"
                    + "\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\f\u1004\u000b",
                    new Object[]{"bitField", "touchX", "touchY", "width", "height", "offsetX", "offsetY", "containerWidth",
                            "containerHeight", "screenX", "screenY", "orientation"});
            case NEW_MUTABLE_INSTANCE -> new ViewGeometry();
            case NEW_BUILDER -> new ViewGeometryBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ViewGeometry.class);
            default -> null;
        };
    }
}
