/*
 * The request message of a panel: the InnerTube context it is sent with (presence bit 1 of
 * bitField0), the id of the panel asked for, and whether the request goes to the client-side
 * panel handlers (ClientPanelHandlerRegistry) instead of the server. No file shows the wire
 * numbers, so the fields are numbered in the order their users name them: innerTubeContext 1,
 * panelId 2, useHandlerRegistry 3.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext;

public final class PanelRequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelRequestMessage DEFAULT_INSTANCE;
    public int bitField0;
    public InnertubeContext.InnerTubeContext innerTubeContext;
    public String panelId = "";
    public boolean useHandlerRegistry;
    private byte memoizedIsInitialized = 2;

    private PanelRequestMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1007\u0002",
                        new Object[]{"bitField0", "innerTubeContext", "panelId", "useHandlerRegistry"});
            case 3:
                return new PanelRequestMessage();
            case 4:
                return new PanelRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(PanelRequestMessage.class);
        }
        return null;
    }

    static {
        PanelRequestMessage instance = new PanelRequestMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelRequestMessage.class, instance);
    }
}
