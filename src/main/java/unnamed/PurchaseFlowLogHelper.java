/*
 * Builds flow event protos and logs them as purchase flow actions. buildFlowEvent nests a FlowInfo
 * inside a FlowStep inside a FlowEvent. logFlowEvent copies a request, attaches that event and
 * logs the copy inside a FlowAction under the acquisition flow type.
 */
package unnamed;

public final class PurchaseFlowLogHelper {

    public static FlowEvent buildFlowEvent(int type, String name, String details) {
        FlowInfoBuilder flowInfoBuilder = (FlowInfoBuilder) FlowInfo.DEFAULT_INSTANCE.newBuilderForType();
        flowInfoBuilder.ensureMutable();
        FlowInfo flowInfo = (FlowInfo) flowInfoBuilder.instance();
        // The type is stored one lower than passed, for example 3 becomes 2, and the type bit, 2,
        // is always set.
        flowInfo.type = type - 1;
        flowInfo.bitField |= 2;
        // Name and details are set, with bits 4 and 8, only when they are non-null and non-empty.
        if (name != null && !name.isEmpty()) {
            flowInfoBuilder.ensureMutable();
            FlowInfo flowInfo2 = (FlowInfo) flowInfoBuilder.instance();
            flowInfo2.bitField |= 4;
            flowInfo2.name = name;
        }
        if (details != null && !details.isEmpty()) {
            flowInfoBuilder.ensureMutable();
            FlowInfo flowInfo3 = (FlowInfo) flowInfoBuilder.instance();
            flowInfo3.bitField |= 8;
            flowInfo3.details = details;
        }
        FlowEventBuilder flowEventBuilder = (FlowEventBuilder) FlowEvent.DEFAULT_INSTANCE.newBuilderForType();
        FlowStepBuilder flowStepBuilder = (FlowStepBuilder) FlowStep.DEFAULT_INSTANCE.newBuilderForType();
        flowStepBuilder.ensureMutable();
        FlowStep flowStep = (FlowStep) flowStepBuilder.instance();
        FlowInfo flowInfo4 = (FlowInfo) flowInfoBuilder.build();
        flowInfo4.getClass();
        flowStep.info = flowInfo4;
        flowStep.bitField |= 1;
        flowEventBuilder.ensureMutable();
        FlowEvent flowEvent = (FlowEvent) flowEventBuilder.instance();
        FlowStep flowStep2 = (FlowStep) flowStepBuilder.build();
        flowStep2.getClass();
        flowEvent.step = flowStep2;
        // Assigned rather than OR-ed because the event builder is new; only the step bit is set.
        flowEvent.bitField = 1;
        return (FlowEvent) flowEventBuilder.build();
    }

    public static void logFlowEvent(FlowLogger flowLogger, PurchaseRequestProto flowRequest, int actionType, FlowEvent flowEvent) {
        // Works on a builder copy, so the caller's request is left as it was.
        PurchaseRequestProtoBuilder flowRequestBuilder = (PurchaseRequestProtoBuilder) flowRequest.toBuilder();
        flowRequestBuilder.ensureMutable();
        PurchaseRequestProto flowRequest2 = (PurchaseRequestProto) flowRequestBuilder.instance();
        // getClass() makes a null flowEvent fail with NullPointerException before any field is
        // set.
        flowEvent.getClass();
        flowRequest2.event = flowEvent;
        flowRequest2.bitField |= 2;
        FlowActionInfoBuilder flowActionInfoBuilder = (FlowActionInfoBuilder) FlowActionInfo.DEFAULT_INSTANCE.newBuilderForType();
        flowActionInfoBuilder.ensureMutable();
        FlowActionInfo flowActionInfo = (FlowActionInfo) flowActionInfoBuilder.instance();
        PurchaseRequestProto flowRequest3 = (PurchaseRequestProto) flowRequestBuilder.build();
        flowRequest3.getClass();
        flowActionInfo.flowRequest = flowRequest3;
        flowActionInfo.bitField |= 0x40000000;
        FlowActionInfo flowActionInfo2 = (FlowActionInfo) flowActionInfoBuilder.build();
        // The action type is also stored one lower, for example 2 becomes 1, next to a fixed
        // second value.
        FlowAction flowAction = new FlowAction(actionType - 1, 47);
        flowAction.payload = flowActionInfo2;
        flowLogger.log(flowAction, FlowType.FLOW_TYPE_YPC_ACQUISITION);
    }
}
