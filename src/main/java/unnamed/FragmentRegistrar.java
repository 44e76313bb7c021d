package unnamed;

/**
 * Shows dialog fragments in the activity's fragment manager, by tag, and lets them go again.
 */
public final class FragmentRegistrar {
    public final FragmentManager fragmentManager;

    public FragmentRegistrar(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Adds fragment to the fragment manager under tag. */
    public void showDialog(Object fragment, String tag) {
        this.fragmentManager.b.a(tag, (cs) fragment);
    }

    /** Dismisses the dialogs shown and lets them go. */
    public void reset() {
        for (Object fragment : this.fragmentManager.b.fragments.values()) {
            if (fragment instanceof bb) {
                ((bb) fragment).dC();
            }
        }
        this.fragmentManager.b.fragments.clear();
    }
}
