/*
 * A menu item that starts enabled, visible and focusable, with span size 1 and the alternate flag
 * off. getLayoutRes picks one of two layout resource ids by the alternate flag, isEnabled reports
 * the enabled field, and notifyListeners calls onUpdate on each ChangeListener in its list, in
 * list order.
 */
package unnamed;

import java.util.ArrayList;

public class CollapsibleItem extends BaseMenuItem {
    public final int viewType = 1;
    public boolean enabled;
    public boolean visible;
    public boolean focusable;
    public int spanSize;
    public boolean alternate;
    public Runnable clickAction;
    public String label;
    public boolean checked;
    private final ArrayList listeners;

    public CollapsibleItem(String str) {
        super(str);
        this.enabled = true;
        this.visible = true;
        this.focusable = true;
        this.alternate = false;
        this.spanSize = 1;
        this.listeners = new ArrayList();
    }

    @Override
    public final int getLayoutRes() {
        return alternate ? 2131624031 : 2131624030;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public final void notifyListeners() {
        ArrayList arrayList = listeners;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ChangeListener) arrayList.get(i)).onUpdate();
        }
    }
}
