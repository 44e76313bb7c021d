/*
 * Handles a pull-to-refresh gesture on a collection node. A refresh starts only when the owner has
 * a loader and this call flips refreshInFlight from false to true. It then either runs the
 * loader's refresh command through the command executor or reloads the collection directly. The
 * refresh indicator is turned off on every path that does not start a refresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

public final class PullToRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final CollectionNodeView owner;

  public PullToRefreshListener(CollectionNodeView owner) {
    this.owner = owner;
  }

  /**
   * Only one refresh runs at a time, guarded by refreshInFlight. Every path that doesn't start a
   * refresh clears that flag and calls setRefreshing(false) on the refresh layout. After a dispatched
   * command or a successful reload the flag stays set here.
   */
  @Override
  public final void onRefresh() {
    // A swipe made while a refresh is running, or when there is no loader, only turns off the
    // indicator.
    if (owner.loader != null && owner.refreshInFlight.compareAndSet(false, true)) {
      CollectionNode data = owner.currentNode;
      final AtomicBoolean loadMoreInFlight;
      CommandOptions endCap;
      // Without a node, or when the node has neither a cached refresh config nor the bit checked
      // in its flag byte, there is nothing to refresh.
      if (data == null
          || (data.cachedRefreshConfig == null
              && (Memory.peekByte((data.address + 9)) & 64)
                  == 0)) {
        loadMoreInFlight = owner.refreshInFlight;
        loadMoreInFlight.set(false);
        SwipeRefreshLayout refreshLayout = owner.refreshLayout;
        if (refreshLayout != null) {
          refreshLayout.setRefreshing(false);
        }
      } else {
        RefreshConfig refreshConfig = owner.currentNode.getRefreshConfig();
        // The refresh config must likewise offer a command, cached or flagged; otherwise the
        // gesture ends here.
        if (refreshConfig.cachedCommand == null
            && (Memory.peekByte((refreshConfig.address + 8))
                    & 8)
                == 0) {
          loadMoreInFlight = owner.refreshInFlight;
          loadMoreInFlight.set(false);
          SwipeRefreshLayout refreshLayout = owner.refreshLayout;
          if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
          }
        } else {
          DataDrivenCollectionLoader loader = (DataDrivenCollectionLoader) owner.loader;
          PlayerConfigMessage ernEndCap = loader.refreshCommand;
          // A loader refresh command takes priority over reloading the collection.
          if (ernEndCap != null) {
            FlagValues flags = FlagServices.a;
            // When this flag is on, the options are built from the owner's bound element.
            // Otherwise fixed options are used: scale 1, width and height -1, flags 7.
            if (Memory.peekByte(((flags == null ? FlagServices.a() : flags).address
                            + 74))
                    != 0) {
              endCap = owner.buildCommandOptions(owner.boundElement, null);
            } else {
              CommandOptionsBuilder imageOptions = new CommandOptionsBuilder();
              imageOptions.scale = 1.0F;
              imageOptions.width = -1;
              imageOptions.height = -1;
              imageOptions.flags = 7;
              endCap = imageOptions.build();
            }
            ElementsServices services = owner.services;
            services.l().execute(ernEndCap, endCap);
            return;
          }
          // A null or OK status leaves the refresh running. Any other status is logged as an
          // internal error, and the flag and indicator are reset.
          Status result = loader.collection.reload();
          if (result == null
              || Status.Code.OK == result.getCode()) {
            return;
          }
          ElementsServices services = owner.services;
          ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).prepare();
          ElementsServices lambdaServices = services;
          ElementsRuntimeImpl tree = (ElementsRuntimeImpl) lambdaServices.I();
          tree.services.n().logThrowable(
              LogType.LOG_TYPE_INTERNAL_ERROR, ConversionContext.DEFAULT_CONTEXT, result.asException(),
              "Error reloading data driven collection (pull to refresh).");
          loadMoreInFlight = owner.refreshInFlight;
          loadMoreInFlight.set(false);
          SwipeRefreshLayout refreshLayout = owner.refreshLayout;
          if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
          }
        }
      }
    } else {
      SwipeRefreshLayout refreshLayout = owner.refreshLayout;
      if (refreshLayout != null) {
        refreshLayout.setRefreshing(false);
      }
    }
  }
}
