package unnamed;

import java.util.function.Consumer;

/**
 * Adds each given item to the fragment's children at once.
 */
public final class FragmentAdder implements Consumer<ContentItem> {
    public final ListFragment fragment;

    public FragmentAdder(ListFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void accept(ContentItem _param1) {
        var parent = this.fragment;
        var transaction = parent.getChildFragmentManager().beginTransaction();

        transaction.add(_param1, null);

        // Runs this one transaction now instead of through a commit; commitNow refuses one that is
        // headed for the back stack ("This transaction is already being added to the back stack").
        transaction.commitNow();
    }
}
