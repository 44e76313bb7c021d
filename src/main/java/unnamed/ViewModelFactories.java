package unnamed;

import androidx.lifecycle.ViewModelProvider;
import java.util.Map;

/**
 * The dependency-injection runtime's view-model factory pair: the names of the
 * view-model classes the component injects ({@link #a}, by class name) and the factory that makes
 * them ({@link #b}).
 */
public final class ViewModelFactories {
    public final Map a;
    public final ViewModelProvider.Factory b;

    public ViewModelFactories(Map a, ViewModelProvider.Factory b) {
        this.a = a;
        this.b = b;
    }
}
