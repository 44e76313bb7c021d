package unnamed;

import android.content.Context;

/**
 * Finds the component that a holder stands for: the app's component for a context, the host's
 * component for a component host or manager, and a component itself. The two-argument forms hand
 * it out as the entry point the caller names.
 */
public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static Object lookup(Object holder) {
        if (holder instanceof ComponentManager) {
            return ((ComponentManager) holder).generatedComponent();
        }
        if (holder instanceof ComponentHost) {
            return ((ComponentHost) holder).componentManager().generatedComponent();
        }
        if (holder instanceof ComponentOwner) {
            return ((ComponentOwner) holder).getComponent();
        }
        if (holder instanceof Context) {
            Context app = ((Context) holder).getApplicationContext();
            if (app instanceof ComponentOwner) {
                return ((ComponentOwner) app).getComponent();
            }
            throw new IllegalStateException("No component found for " + holder.getClass());
        }
        // Anything else is taken to be a component already.
        return holder;
    }

    public static Object lookup(Object holder, Class entryPoint) {
        return entryPoint.cast(lookup(holder));
    }

    public static Object find(Object holder) {
        return lookup(holder);
    }

    public static Object find(Object holder, Class entryPoint) {
        return lookup(holder, entryPoint);
    }

    public static Object get(Object holder) {
        return lookup(holder);
    }

    public static Object getComponent(Object holder) {
        return lookup(holder);
    }
}
