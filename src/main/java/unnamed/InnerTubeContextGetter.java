/*
 * Reads innerTubeContext from a PanelResponseMessage and returns the default instance instead of
 * null. It serves as the retrofitter's context getter.
 */
package unnamed;

public final class InnerTubeContextGetter implements Transformer2 {
    @Override
    public final Object transform(Object panelResponse) {
        ResponseContext requestContextMessage =
                ((PanelResponseMessage) panelResponse).innerTubeContext;
        if (requestContextMessage == null) {
            requestContextMessage = ResponseContext.DEFAULT_INSTANCE;
        }
        return requestContextMessage;
    }
}
