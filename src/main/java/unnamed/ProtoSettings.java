package unnamed;

/**
 * The Logging feature flags at their defaults: no flag store is read on this side, so the list
 * is empty and both switches are off.
 */
public final class ProtoSettings implements ProtoSettingsSource {

    @Override
    public IntListMessage getProtoSettings() {
        return IntListMessage.defaultInstance;
    }

    @Override
    public boolean isProtoEnabled() {
        return false;
    }

    @Override
    public boolean isProtoCacheEnabled() {
        return false;
    }
}
