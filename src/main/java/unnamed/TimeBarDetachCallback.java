/*
 * Kotlin Function0 that runs TimeBarNodeFactory.detachTimeBar for the factory and view it captured
 * and returns Unit. TimeBarNodeFactory.bindView installs it on the view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeBarDetachCallback implements Function0 {
    public final TimeBarNodeFactory factory;
    public final TimeBarNodeView nodeView;

    public TimeBarDetachCallback(TimeBarNodeFactory timeBarNodeFactory, TimeBarNodeView timeBarNodeView) {
        this.factory = timeBarNodeFactory;
        this.nodeView = timeBarNodeView;
    }

    @Override
    public final Object invoke() {
        return TimeBarNodeFactory.detachTimeBar(this.factory, this.nodeView);
    }
}
