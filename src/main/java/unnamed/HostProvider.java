/*
 * Supplies the server host string from ServerHostFlags, replacing an empty value with a fixed
 * fallback address.
 */
package unnamed;

public final class HostProvider implements Factory {

    private final ComponentProvider engineProvider;

    public HostProvider(ComponentProvider engineProvider) {
        this.engineProvider = engineProvider;
    }

    @Override
    public final Object get() {
        EngineHandle engineHandle = (EngineHandle) engineProvider.get();

        int moduleMarker = PlayerFlagsModule.marker;

        String host = ServerHostFlags.instance.host;
        // isEmpty() throws NullPointerException if the host is null, so only an empty string
        // reaches the fallback.
        boolean isEmpty = host.isEmpty();
        // an empty host falls back to 10.0.2.2
        if (true == isEmpty)
        {
            host = "10.0.2.2";
        }
        host.getClass();

        return host;
    }

}
