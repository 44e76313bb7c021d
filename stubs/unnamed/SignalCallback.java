/*
 * Stands for the ads SDK's callback through which a loaded signal module reaches its provider (not
 * served). No module is loaded here, so nothing calls back.
 */
package unnamed;

public final class SignalCallback {
    public final SignalProvider provider;

    public SignalCallback(SignalProvider provider) {
        this.provider = provider;
    }
}
