/*
 * The entity provider EntityStoreSwitchBinder gives its switch: subscribe watches the switch's
 * entity store for the entities of one class, and each one that arrives sets the switch checked
 * when it passes the binder's filter and unchecked when it does not. The returned subscription is
 * the observer, so the switch's detach ends the watch.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.EntityStoreSwitchCompat;

import java.util.function.Predicate;

public final class EntityProviderImpl implements EntityProvider {
    private final EntityStoreSwitchCompat entitySwitch;
    private final Class entityClass;
    private final Predicate filter;

    public EntityProviderImpl(EntityStoreSwitchCompat entitySwitch, Class entityClass, Predicate filter) {
        this.entitySwitch = entitySwitch;
        this.entityClass = entityClass;
        this.filter = filter;
    }

    @Override
    public final RxDisposable subscribe() {
        ConsumerObserver observer = new ConsumerObserver(
                entity -> entitySwitch.setChecked(filter.test(entity)),
                error -> RxFunctions.ON_ERROR.accept(error),
                RxFunctions.EMPTY_ACTION);
        entitySwitch.entityStore.observeEntities(entityClass).subscribe(observer);
        return observer;
    }
}
