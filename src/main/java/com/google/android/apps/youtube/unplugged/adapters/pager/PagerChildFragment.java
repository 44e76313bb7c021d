/*
 * One page of the child pager: a fragment bound to its page item. PagerFragmentFactory creates it
 * for an item and hands a changed item to a live one (updateFragment); the pager finds it by its
 * tag, "f" and the item's key.
 */
package com.google.android.apps.youtube.unplugged.adapters.pager;

import androidx.fragment.app.Fragment;

import unnamed.PageItem;

public class PagerChildFragment extends Fragment {
    private PageItem item;

    /** The item this page shows: the last one bound, null before any. */
    public final PageItem getItem() {
        return this.item;
    }

    public final void bind(PageItem item) {
        this.item = item;
    }
}
