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
        var transaction = new Transaction(parent.getChildFragmentManager());

        transaction.add(_param1);

        // Executed immediately, so it must not be headed for the back stack
        if(transaction.addingToBackStack)
            throw new IllegalStateException("This transaction is already being added to the back stack");

        // Runs this one transaction now instead of through a commit.
        transaction.manager.executeSingle(transaction, false);
    }
}
