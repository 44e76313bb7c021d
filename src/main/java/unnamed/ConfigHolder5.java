/*
 * The binding of the HTTP ping config: holder is the provider of the HttpPingConfig whose QoE
 * config set QoeStatsDependenciesProvider reads. As a binding it provides that config.
 */
package unnamed;

public final class ConfigHolder5 implements ComponentProvider {
    public final ComponentProvider holder;

    public ConfigHolder5(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return this.holder.get();
    }
}
