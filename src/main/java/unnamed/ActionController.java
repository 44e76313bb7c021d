/*
 * Runs the offline actions of one entity type (OrchestrationWorker keeps one by type). prepare
 * gives the actions it runs in one batch with the given one (the action itself among them);
 * execute runs one action and executeBatch a list of them, each future giving the ActionResult, or
 * the list of results in the order of the actions.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public interface ActionController {
    List prepare(ActionItem action);

    ListenableFuture execute(Identity identity, ActionItem action);

    ListenableFuture executeBatch(Identity identity, ReadOnlyList actions);
}
