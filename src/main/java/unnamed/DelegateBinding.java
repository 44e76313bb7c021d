/*
 * A binding that the component creates before the binding it stands for (like ProviderHolder2,
 * for the bindings the factories hold as BindingProviders): the component sets its delegate once
 * that binding exists; get() asks the delegate and fails while none is set.
 */
package unnamed;

public final class DelegateBinding implements BindingProvider {
    public BindingProvider delegate;

    @Override
    public Object get() {
        BindingProvider binding = this.delegate;
        if (binding == null) {
            throw new IllegalStateException();
        }
        return binding.get();
    }
}
