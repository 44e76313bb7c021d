/*
 * Makes the Onesie session of a request from the store's client config. A config without a media
 * fetch hot config gives no session: OnesieHotConfigException with code 1 (reported as
 * "unavailable.hotconfig"). No file shows a key with an expiry, so code 2 is never thrown here.
 */
package unnamed;

public final class OnesieSessionFactory {
    private OnesieSessionFactory() {
    }

    public static OnesieSession create(ClientContext store, ClientConfig selectorConfig, Clock3 clock)
            throws OnesieHotConfigException {
        ClientConfig config = store.getConfig();
        HotConfigContainer container = config.hotConfigContainer;
        if (container == null || container.hotConfig == null) {
            throw new OnesieHotConfigException(1, "no onesie hot config");
        }
        return new OnesieSession(config, selectorConfig, clock);
    }
}
