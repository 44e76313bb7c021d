/*
 * The component a ComponentImpl belongs to, as its readers see it: the providers of the account
 * state and of the experiment config (each a ProviderHolder2 whose delegate is set once the
 * component is built).
 */
package unnamed;

import javax.inject.Provider;

public final class ParentComponentImpl {
    public Provider accountStateProvider;
    public Provider experimentConfigProvider;
}
