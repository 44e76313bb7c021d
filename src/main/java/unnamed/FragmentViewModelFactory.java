package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;

/**
 * The dependency-injection runtime's view-model factory of a fragment: a view
 * model whose class the component injects (its name is a key of the map) comes from the
 * component's factory, any other from the fragment's default factory.
 */
public final class FragmentViewModelFactory implements ViewModelProvider.Factory {
    private final Map injectedKeys;
    private final ViewModelProvider.Factory defaultFactory;
    private final ViewModelProvider.Factory injectedFactory;

    public FragmentViewModelFactory(Map injectedKeys, ViewModelProvider.Factory defaultFactory, ViewModelProvider.Factory injectedFactory) {
        this.injectedKeys = injectedKeys;
        this.defaultFactory = defaultFactory;
        this.injectedFactory = injectedFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (this.injectedKeys.containsKey(modelClass.getName())) {
            return this.injectedFactory.create(modelClass);
        }
        return this.defaultFactory.create(modelClass);
    }
}
