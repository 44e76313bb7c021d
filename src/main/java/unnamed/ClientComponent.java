package unnamed;

import javax.inject.Provider;

/**
 * The client component: the current client config, the observable source of its updates, and
 * the provider of the component it was built from.
 */
public abstract class ClientComponent {
    public Provider provider;

    public abstract ClientConfig clientConfig();

    public abstract SourceObservable source();

    /** Readies the component before its first use. */
    public abstract void prepare();
}
