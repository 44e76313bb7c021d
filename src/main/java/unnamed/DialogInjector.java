/*
 * Callback that InjectedDialog looks up from its context's component and calls to fill in its
 * public fields.
 */
package unnamed;

/**
 * Injector interface.
 */
public interface DialogInjector {
    void inject(InjectedDialog dialog);
}
