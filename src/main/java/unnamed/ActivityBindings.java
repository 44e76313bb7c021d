package unnamed;

import java.util.Map;

/**
 * The entry point of the app's component that tells which component an activity gets: each key is
 * an activity class, each value a provider of the component of the activity that activityHolder
 * provides. An activity of another class gets the default component.
 */
public interface ActivityBindings {
    Map activityBindings(ProvidedHolder activityHolder);
}
