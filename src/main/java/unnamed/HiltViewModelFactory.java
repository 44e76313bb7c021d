/*
 * A fragment's view-model factory (ComponentHostFragment's default): a view model whose class name
 * is one of the holder's keys is made once through the delegate and kept in the holder's scope, so
 * every fragment of the holder gets the same one; any other class is made by the delegate each
 * time. The owner is the fragment the factory serves; no file shows anything read from it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;
    private final Set<String> keys;
    private final Map<String, Object> scope;

    public HiltViewModelFactory(Fragment owner, ViewModelProvider.Factory delegate, Set<String> keys, Map<String, Object> scope) {
        this.delegate = delegate;
        this.keys = keys;
        this.scope = scope;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        String key = modelClass.getName();
        if (!this.keys.contains(key)) {
            return this.delegate.create(modelClass);
        }
        synchronized (this.scope) {
            Object model = this.scope.get(key);
            if (model == null) {
                model = this.delegate.create(modelClass);
                this.scope.put(key, model);
            }
            return modelClass.cast(model);
        }
    }
}
