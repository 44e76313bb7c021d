/*
 * Runs offline actions for an identity (ActionExecutor is the one kind): executeBatch runs a list
 * of actions and executeSingle one, each future giving the results in the order of the actions;
 * getHandler gives the dedicated handler an action's type has, or ActionHandle.NONE.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

public interface ActionHandler {
    ActionHandle getHandler(ActionItem actionItem);

    ListenableFuture executeSingle(Identity identity, ActionItem actionItem);

    ListenableFuture executeBatch(Identity identity, ImmutableArrayList actions);
}
