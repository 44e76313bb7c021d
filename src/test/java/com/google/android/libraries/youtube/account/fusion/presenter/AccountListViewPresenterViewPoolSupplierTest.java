package com.google.android.libraries.youtube.account.fusion.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import java.lang.reflect.Field;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AccountCompactPresenterFactory;
import unnamed.AccountCompactPresenterKey;
import unnamed.AccountEventBus;
import unnamed.AccountFooterPresenterKey;
import unnamed.AccountListPresenterFactory;
import unnamed.AccountListPresenterKey;
import unnamed.AccountSpecialFactory;
import unnamed.AccountSpecialKey;
import unnamed.AccountStateStore;
import unnamed.AccountStatusKey;
import unnamed.ExperimentHolder;
import unnamed.ViewPoolRegistryImpl;

@RunWith(RobolectricTestRunner.class)
public class AccountListViewPresenterViewPoolSupplierTest {

    @Test
    public void initializeFillsAFreshPoolWhoseFactoriesShareTheSupplierDependencies() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Provider none = () -> null;
        AccountEventBus eventBus = new AccountEventBus(none, none, none, none, none, none, none);
        AccountStateStore stateStore = new AccountStateStore(null);
        ExperimentHolder experiments = new ExperimentHolder();
        AccountListViewPresenterViewPoolSupplier supplier = new AccountListViewPresenterViewPoolSupplier(
                context, null, null, null, null, null, null, null, null, null, eventBus, stateStore,
                null, null, null, null, experiments);
        assertNull(supplier.get());

        supplier.initialize(AccountFooterPresenterKey.class);
        Map factories = factoriesOf(supplier.get());
        // header, title, list, account, spacer, special, status, and compact (no experiment config)
        assertEquals(8, factories.size());
        AccountListPresenterFactory list = (AccountListPresenterFactory) factories.get(AccountListPresenterKey.class);
        assertSame(eventBus, list.eventBus);
        assertSame(stateStore, list.stateStore);
        assertSame(experiments, list.experimentHolder);
        assertSame(supplier, ((AccountSpecialFactory) factories.get(AccountSpecialKey.class)).supplier);
        assertFalse(((AccountCompactPresenterFactory) factories.get(AccountCompactPresenterKey.class)).listItemEnabled);
        assertTrue(factories.containsKey(AccountStatusKey.class));

        Object first = supplier.get();
        try {
            supplier.initialize(AccountListPresenterKey.class);
            fail();
        } catch (IllegalArgumentException expected) {
            assertSame(first, supplier.get());
        }
        supplier.initialize(AccountFooterPresenterKey.class);
        assertTrue(supplier.get() != first);
    }

    private static Map factoriesOf(Object registry) throws Exception {
        Field field = ViewPoolRegistryImpl.class.getDeclaredField("factories");
        field.setAccessible(true);
        return (Map) field.get(registry);
    }
}
