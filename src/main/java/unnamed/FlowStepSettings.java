package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import java.util.Collections;
import java.util.Map;

/**
 * The settings of the steps of a flow: each step number with its setting.
 */
public final class FlowStepSettings extends GeneratedMessageLite {
    public static final FlowStepSettings DEFAULT_INSTANCE = new FlowStepSettings();

    private static final MapEntryLite STEPS_DEFAULT_ENTRY =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT32, 0);

    public MapFieldLite steps = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(FlowStepSettings.class, DEFAULT_INSTANCE);
    }

    private FlowStepSettings() {
    }

    /** The setting of each step. */
    public Map getSteps() {
        return Collections.unmodifiableMap(this.steps);
    }

    /** The steps map of a copy being built, made changeable first. */
    Map mutableSteps() {
        if (!this.steps.isMutable()) {
            this.steps = this.steps.mutableCopy();
        }
        return this.steps;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012",
                        new Object[] {"steps", STEPS_DEFAULT_ENTRY});
            case NEW_MUTABLE_INSTANCE:
                return new FlowStepSettings();
            case NEW_BUILDER:
                return new FlowStepSettingsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(FlowStepSettings.class);
            default:
                return null;
        }
    }
}
