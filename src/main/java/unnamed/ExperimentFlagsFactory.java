/*
 * Builds a new ExperimentFlags2 on each get(). The injected provider is cast to
 * InteractionTrackerDeps, and four configs are taken from its context, holder, settings and source
 * fields through their concrete provider types. These are wrapped in a ConfigFlags, and a type
 * mismatch throws ClassCastException.
 */
package unnamed;

public final class ExperimentFlagsFactory implements Factory {
    public final ComponentProvider factories;

    public ExperimentFlagsFactory(ComponentProvider factories) {
        this.factories = factories;
    }

    @Override
    public final Object get() {
        InteractionTrackerDeps deps = (InteractionTrackerDeps) factories;
        ConfigSource delegate = ((ExperimentMetadataProvider) deps.context).get();
        ConfigSource source = ((ExperimentMetadataProvider) deps.holder).get();
        ConfigSource backup = ((ExperimentMetadataProvider) deps.settings).get();
        ConfigSource fallback = ((ExperimentMetadataProvider) deps.source).get();

        ConfigFlags configFlags = new ConfigFlags(delegate, source, backup, fallback);
        return new ExperimentFlags2(configFlags);
    }
}
