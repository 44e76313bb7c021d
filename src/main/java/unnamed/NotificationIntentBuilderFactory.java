/*
 * The binding of the notification intent builder: get gives the builder its provider gives.
 */
package unnamed;

import javax.inject.Provider;

public final class NotificationIntentBuilderFactory implements Factory {
    public final Provider builderProvider;

    public NotificationIntentBuilderFactory(Provider builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final NotificationIntentBuilder get() {
        return (NotificationIntentBuilder) this.builderProvider.get();
    }
}
