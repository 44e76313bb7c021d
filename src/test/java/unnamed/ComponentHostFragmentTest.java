package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Fragments on a component host take their component on attach and make their view models through
 * the holder: scoped ones shared, injected ones from the component's factory, others by default.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentHostFragmentTest {
    public static final class ScopedModel extends ViewModel {
    }

    public static final class InjectedModel extends ViewModel {
    }

    public static final class PlainModel extends ViewModel {
    }

    public static final class HostFragment extends InjectedFragment {
        ComponentManager manager;

        @Override
        protected ComponentManager createComponentManager() {
            return manager;
        }
    }

    private static ComponentManager managerOf(Object made) {
        return new ComponentManager() {
            @Override
            protected Object createComponent() {
                return made;
            }
        };
    }

    private static HostFragment attach(FragmentActivity activity, ComponentManager manager, String tag) {
        HostFragment fragment = new HostFragment();
        fragment.manager = manager;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, tag).commitNow();
        return fragment;
    }

    @Test
    public void attachedFragmentsMakeTheirViewModelsThroughTheHolder() {
        InjectedModel made = new InjectedModel();
        ViewModelProvider.Factory injected = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(made);
            }
        };
        ViewModelFactoryEntryPoint entryPoint = () -> new ViewModelFactories(Collections.singletonMap(InjectedModel.class.getName(), true), injected);
        ComponentManager holderManager = managerOf(entryPoint);
        holderManager.generatedComponent();
        ViewModelBundle bundle = new ViewModelBundle(Collections.singleton(ScopedModel.class.getName()), new HashMap<>());
        ViewModelComponentHolder holder = new ViewModelComponentHolder() {
            @Override
            public ViewModelBundle viewModelBundle() {
                return bundle;
            }

            @Override
            public ComponentManager componentManager() {
                return holderManager;
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment first = attach(activity, managerOf(holder), "first");
        HostFragment second = attach(activity, managerOf(holder), "second");

        assertSame(holder, first.generatedComponent());
        assertTrue(first.getContext() instanceof FragmentContextWrapper);
        assertSame(activity, ContextUnwrapper.unwrap(first.getContext()));

        ViewModelProvider.Factory firstFactory = first.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory secondFactory = second.getDefaultViewModelProviderFactory();
        ScopedModel scoped = firstFactory.create(ScopedModel.class);
        assertSame(scoped, secondFactory.create(ScopedModel.class));
        assertSame(scoped, bundle.scope.get(ScopedModel.class.getName()));
        assertSame(made, firstFactory.create(InjectedModel.class));
        assertNotSame(firstFactory.create(PlainModel.class), firstFactory.create(PlainModel.class));
    }

    @Test
    public void aFragmentAttachedAgainToAnotherActivityThrows() {
        FragmentActivity firstActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment fragment = attach(firstActivity, managerOf(new Object()), "host");
        firstActivity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        FragmentActivity secondActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () ->
                secondActivity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow());
        assertTrue(thrown.getMessage().startsWith("onAttach called multiple times with different Context!"));
    }
}
