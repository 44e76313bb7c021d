/*
 * Kotlin Function0 that, when invoked, passes its stored container and payload to the owner's
 * updater through onContainerChangedFrom; the three references are fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewUpdateAction implements Function0 {
    public final ViewHost owner;
    public final ViewGroup container;
    public final Object payload;

    public ViewUpdateAction(ViewHost viewHost, ViewGroup viewGroup, Object payload) {
        this.owner = viewHost;
        this.container = viewGroup;
        this.payload = payload;
    }

    /**
     * The return value carries no data; it is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.owner.updater.onContainerChangedFrom(this.container, this.payload);
        return Unit.INSTANCE;
    }
}
