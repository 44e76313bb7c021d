package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the app's navigation: events are pushed to it and navigation tasks enqueued on it, which
 * run at once when immediate and otherwise in order.
 */
public final class Navigator {
    /** The token navigation tasks are enqueued under. */
    public static final Object TOKEN = new Object();

    public final List events = new ArrayList();

    /** Bus the endpoint handlers post their load events on. */
    public AdEventDispatcher eventBus = new AdEventDispatcher(Runnable::run);

    /** Places the content fragments; MainComponent gives it the activity's and main_content. */
    public FragmentController controller = new FragmentController(null, android.R.id.content);

    public final HostActivity activityHolder = new HostActivity();

    public final InteractionLoggingProvider interactionLoggingProvider =
            new InteractionLoggingProvider();

    /** Shows fragment over the current one in the main container. */
    public void showFragment(ContentItem fragment, boolean immediate) {
        controller.attachToContainer(controller.mainContainerId, fragment);
    }

    /**
     * Removes the replaced fragments that are added (either may be null) and puts fragment in the
     * main container.
     */
    public void navigateTo(
            ContentItem fragment, ContentItem replaced, ContentItem replacedToo, boolean addToBackStack) {
        for (ContentItem old : new ContentItem[] {replaced, replacedToo}) {
            if (old != null && old.isAdded()) {
                controller.fragmentManager.beginTransaction().remove(old).commitNowAllowingStateLoss();
            }
        }
        controller.replaceInContainer(controller.mainContainerId, fragment);
    }

    public void push(Object event) {
        this.events.add(event);
    }

    public void enqueue(Runnable task, boolean immediate) {
        task.run();
    }
}
