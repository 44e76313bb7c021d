package unnamed;

import javax.inject.Provider;

/**
 * The providers of the four config sources that the account views' feature flags are read from,
 * named as the ConfigFlags arguments they become.
 */
public class InteractionTrackerDeps {
    public final Provider context;
    public final Provider holder;
    public final Provider settings;
    public final Provider source;

    public InteractionTrackerDeps(Provider context, Provider holder, Provider settings, Provider source) {
        this.context = context;
        this.holder = holder;
        this.settings = settings;
        this.source = source;
    }
}
