/*
 * Wraps a ViewGroup as an ElementSequence whose iterator() returns a new ViewGroupChildIterator
 * over that same group on every call.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildIterable implements ElementSequence {
   
    public ViewGroupChildIterable(ViewGroup viewGroup){
        container = viewGroup;
    }

    public final ViewGroup container;

    @Override
    public final Iterator iterator() {
        return new ViewGroupChildIterator(container);
    }
}
