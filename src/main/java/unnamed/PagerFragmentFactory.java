/*
 * Makes the child pager's page fragments: each page is a PagerChildFragment bound to its item, and
 * a page that is already live takes a changed item through updateFragment. ViewPagerController
 * makes its one page outside the pager with it, too.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;

public final class PagerFragmentFactory {
    public final FragmentManager fragmentManager;
    public final PageDependencies pageDependencies;
    public final InteractionLogger interactionLogger;
    /** The item of the one page ViewPagerController keeps outside the pager (null before any). */
    public PageItem currentItem;

    public PagerFragmentFactory(FragmentManager fragmentManager, PageDependencies pageDependencies, InteractionLogger interactionLogger) {
        this.fragmentManager = fragmentManager;
        this.pageDependencies = pageDependencies;
        this.interactionLogger = interactionLogger;
    }

    /** A new page fragment for the item at position. */
    public final Fragment createFragment(int position, PageItem item) {
        PagerChildFragment fragment = new PagerChildFragment();
        updateFragment(fragment, item);
        return fragment;
    }

    /** Binds item to a page fragment, new or live. */
    public static void updateFragment(PagerChildFragment fragment, PageItem item) {
        fragment.bind(item);
    }
}
