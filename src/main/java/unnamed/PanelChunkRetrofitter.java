/*
 * Specialises BasePanelRetrofitter for panel responses. PanelServiceContext builds one with a
 * queue, the PanelResponseMessage default instance and the InnerTubeContext setter and getter.
 * wrapResponse turns each response message into a new PanelResponse.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class PanelChunkRetrofitter extends BasePanelRetrofitter {
    public PanelChunkRetrofitter(
            ClientConfig clientConfig,
            RequestQueue queue,
            PanelResponseMessage defaultMessage,
            BinaryFunction contextSetter,
            Transformer2 contextGetter
    ) {
        super(clientConfig, queue, defaultMessage, contextSetter, contextGetter);
    }

    @Override
    public final Object wrapResponse(MessageLite responseMessage) {
        PanelResponseMessage panelResponseMessage = (PanelResponseMessage) responseMessage;
        PanelResponse panelResponse = new PanelResponse(panelResponseMessage);
        return panelResponse;
    }
}
