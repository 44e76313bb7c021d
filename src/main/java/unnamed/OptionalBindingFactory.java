/*
 * The binding of an optional value (the role of the dependency-injection runtime's optional
 * binding): the Optional its present instance holds, or, when that is absent, what its default
 * provider gives. AppGraphFactory reads its two parts and does the same inline.
 */
package unnamed;

import com.google.common.base.Optional;

import javax.inject.Provider;

public final class OptionalBindingFactory implements Factory {
    public final Factory presentInstance;
    public final Provider defaultProvider;

    public OptionalBindingFactory(Factory presentInstance, Provider defaultProvider) {
        this.presentInstance = presentInstance;
        this.defaultProvider = defaultProvider;
    }

    @Override
    public Object get() {
        return ((Optional) this.presentInstance.get()).or(this.defaultProvider::get);
    }
}
