/*
 * The media fetch component: the provider of the scheduler (a Source) that the fetch controller
 * runs its fetches on.
 */
package unnamed;

public final class FetchComponent {
    public final Provider2 schedulerProvider;

    public FetchComponent(Provider2 schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }
}
