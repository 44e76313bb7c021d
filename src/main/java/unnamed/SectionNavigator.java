package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Navigates between the sections of the main activity, each with its own back stacks of
 * fragments. The current section and tag id are kept across recreation.
 */
public final class SectionNavigator {
    public final FragmentManager fragmentManager;
    public final BackStacks backStacks = new BackStacks();
    public int currentTagId;
    public int currentSection;
    public boolean resumed;

    public SectionNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
