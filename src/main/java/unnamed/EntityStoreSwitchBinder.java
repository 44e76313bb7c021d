/*
 * Configures an EntityStoreSwitchCompat from an entity class, a Predicate filter and an initial
 * checked state. bind sets the checked state, then installs a new EntityProviderImpl built from
 * the switch, the class and the filter. If the switch is already attached, bind immediately swaps
 * its subscriptions for the new provider's subscription.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.EntityStoreSwitchCompat;

import java.util.function.Predicate;

public final class EntityStoreSwitchBinder extends BaseBinder {

    private final Predicate filter;
    private final boolean checked;

    public EntityStoreSwitchBinder(Class entityClass, Predicate filter, boolean value) {
        super(R.id.internal, entityClass, false);
        this.filter = filter;
        checked = value;
    }

    @Override
    protected final void bind(View view, Object obj) {
        EntityStoreSwitchCompat entityStoreSwitch = (EntityStoreSwitchCompat) view;
        Class entityClass = (Class) obj;
        entityStoreSwitch.setChecked(checked);
        Predicate filter = this.filter;
        // A new provider is built on every bind, so a reused switch does not keep an earlier class
        // or filter.
        entityStoreSwitch.entityProvider = new EntityProviderImpl(entityStoreSwitch, entityClass, filter);
        // Resubscribe right away when the switch is already active.
        if (entityStoreSwitch.attached && entityStoreSwitch.entityProvider != null) {
            RxCompositeDisposable subscriptions = entityStoreSwitch.subscriptions;
            subscriptions.c();
            subscriptions.d(entityStoreSwitch.entityProvider.subscribe());
        }
    }
}
