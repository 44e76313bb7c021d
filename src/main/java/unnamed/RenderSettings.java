/*
 * The settings a GL renderer consults: the client context whose configuration holds its
 * experiment flags.
 */
package unnamed;

public final class RenderSettings {
    public final ClientContext clientContext;

    public RenderSettings(ClientContext clientContext) {
        this.clientContext = clientContext;
    }
}
