package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

import io.grpc.Status;
import io.grpc.Status$Code;

import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

public final class PullToRefreshListener implements eni {
  public final ElementsCollectionView owner;

  public PullToRefreshListener(ElementsCollectionView owner) {
    this.owner = owner;
  }

  /**
   * Only one refresh runs at a time, guarded by refreshInFlight. Every path that doesn't start a
   * refresh clears that flag and calls h(false, false) on the refresh layout. After a dispatched
   * command or a successful reload the flag stays set here.
   */
  @Override
  public final void cv() {
    if (owner.loader != null && owner.refreshInFlight.compareAndSet(false, true)) {
      CollectionConfig data = owner.config;
      final AtomicBoolean loadMoreInFlight;
      CommandOptions endCap;
      // No config, or a config without refresh settings, means there is nothing to run.
      if (data == null
          || (data.cachedRefreshConfig == null
              && (Memory.peekByte((data.c + 9)) & 64)
                  == 0)) {
        loadMoreInFlight = owner.refreshInFlight;
        loadMoreInFlight.set(false);
        SwipeRefreshLayout refreshLayout = owner.refreshLayout;
        if (refreshLayout != null) {
          refreshLayout.h(false, false);
        }
      } else {
        RefreshConfig refreshConfig = owner.config.getRefreshConfig();
        if (refreshConfig.cachedCommand == null
            && (Memory.peekByte((refreshConfig.c + 8))
                    & 8)
                == 0) {
          loadMoreInFlight = owner.refreshInFlight;
          loadMoreInFlight.set(false);
          SwipeRefreshLayout refreshLayout = owner.refreshLayout;
          if (refreshLayout != null) {
            refreshLayout.h(false, false);
          }
        } else {
          DataDrivenCollectionLoader loader = (DataDrivenCollectionLoader) owner.loader;
          Command ernEndCap = loader.refreshCommand;
          // A configured refresh command takes priority over reloading the collection. A flag
          // picks between element-derived command options and default image options.
          if (ernEndCap != null) {
            bcut flags = FlagServices.a;
            if (Memory.peekByte(((flags == null ? FlagServices.a() : flags).c
                            + 74))
                    != 0) {
              endCap = owner.buildCommandOptions(owner.element, null);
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
          Status result = loader.collection.reload();
          // A null status counts as success.
          if (result == null
              || Status$Code.OK == result.p) {
            return;
          }
          ElementsServices services = owner.services;
          ((ErrorReporter3) ((RenderNextActivityModule$$ExternalSyntheticLambda3) services.o()).a.get()).prepare();
          ElementsServices lambdaServices = services;
          ElementsRuntimeImpl tree = (ElementsRuntimeImpl) lambdaServices.I();
          // On a failed reload the error is logged with the status as its cause, then the flag is
          // cleared so another pull can start.
          tree.services.n().b(
              LogType.LOG_TYPE_INTERNAL_ERROR,
              "Error reloading data driven collection (pull to refresh).",
              result.asException());
          loadMoreInFlight = owner.refreshInFlight;
          loadMoreInFlight.set(false);
          SwipeRefreshLayout refreshLayout = owner.refreshLayout;
          if (refreshLayout != null) {
            refreshLayout.h(false, false);
          }
        }
      }
    } else {
      // With no loader, or a refresh already running, only the layout is reset; the flag is left
      // as it is.
      SwipeRefreshLayout refreshLayout = owner.refreshLayout;
      if (refreshLayout != null) {
        refreshLayout.h(false, false);
      }
    }
  }
}
