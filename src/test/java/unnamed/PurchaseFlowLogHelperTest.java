package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowLogHelperTest {

    @Test
    public void aFlowErrorIsLoggedOnACopyOfTheRequestUnderTheAcquisitionFlow() throws Exception {
        List<FlowAction> actions = new ArrayList<>();
        List<FlowType> types = new ArrayList<>();
        FlowLogger logger = (action, flowType) -> {
            actions.add(action);
            types.add(flowType);
        };
        PurchaseRequestProto request = PurchaseRequestProto.DEFAULT_INSTANCE;

        PurchaseFlowLogHelper.logFlowEvent(logger, request, 11, PurchaseFlowLogHelper.buildFlowEvent(3, "", "exit 7"));

        assertEquals(List.of(FlowType.FLOW_TYPE_YPC_ACQUISITION), types);
        FlowAction action = actions.get(0);
        assertEquals(10, action.eventType);
        assertEquals(47, action.kind);
        assertNull(request.event);
        FlowActionInfo info = (FlowActionInfo) FlowActionInfo.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(action.payload.toByteArray());
        FlowInfo flowInfo = info.flowRequest.event.step.info;
        assertEquals(2, flowInfo.type);
        assertFalse((flowInfo.bitField & 4) != 0);
        assertEquals("exit 7", flowInfo.details);
    }
}
