/*
 * The context a peered fragment hands out in place of its host's: the base context, marked with the
 * fragment it belongs to. Made from a layout inflater, it wraps the inflater's context and gives
 * that inflater, cloned into itself, as its layout inflater service.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class PeerContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    private final LayoutInflater inflater;
    private LayoutInflater clonedInflater;

    public PeerContextWrapper(Fragment fragment, Context base) {
        super(base);
        this.fragment = fragment;
        this.inflater = null;
    }

    public PeerContextWrapper(Fragment fragment, LayoutInflater inflater) {
        super(inflater.getContext());
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public final Object getSystemService(String name) {
        if (inflater != null && Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (clonedInflater == null) {
                clonedInflater = inflater.cloneInContext(this);
            }
            return clonedInflater;
        }
        return super.getSystemService(name);
    }
}
