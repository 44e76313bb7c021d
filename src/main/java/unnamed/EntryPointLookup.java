package unnamed;

import com.google.apps.tiktok.account.AccountId;

/**
 * Hands out an entry point of the component that a holder (an activity, a context) stands for.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static Object get(Object holder, Class entryPoint) {
        return ComponentLookup.lookup(holder, entryPoint);
    }

    /**
     * The entry point of the component of an account. The app's one component serves the
     * signed-in account (it is the AccountComponent), so every account gets that component's.
     */
    public static Object get(Object holder, Class entryPoint, AccountId account) {
        return ComponentLookup.lookup(holder, entryPoint);
    }
}
