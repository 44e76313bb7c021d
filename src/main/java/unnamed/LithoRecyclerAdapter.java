/*
 * Adapts a fixed list of serialized component payloads to a RecyclerView, where binding a position
 * turns its bytes into a Litho component through the component source and mounts that component in
 * a ComponentHostView. Attaching to a RecyclerView creates one SubscriptionList per item. Binding
 * hands the list for its position to the item's render context. Detaching disposes them all, so
 * onAttachedToRecyclerView must run before any bind or detach. Recycling clears the holder's own
 * subscriptions and resets its host, so the host can take another item's tree.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class LithoRecyclerAdapter extends RecyclerView.Adapter {
  /**
   * Owns the converter that turns an item's bytes into a LithoComponent during binding.
   */
  private final ComponentContext componentFactory;
  /**
   * Snapshot of the payloads, one per adapter position; its size is both the item count and the
   * number of SubscriptionLists made on attach.
   */
  private final List components;
  private final InteractionLogger renderInfo;
  private final Object entityKey;
  /**
   * Starts empty but the constructor always overwrites it; when empty, binding passes a null map
   * to the execution context initializer.
   */
  private Optional extras = Optional.empty();
  private final ItemLoggerFactory layoutResolver;
  /**
   * Parallel to components: entry i holds the SubscriptionList for position i, filled on attach
   * and disposed and emptied on detach.
   */
  private final List disposables = new ArrayList();

  public LithoRecyclerAdapter(
      ComponentContext componentFactory,
      List components,
      ItemLoggerFactory layoutResolver,
      InteractionLogger renderInfo,
      Object entityKey,
      Optional extras) {
    this.componentFactory = componentFactory;
    // Copying into a new ArrayList means later changes to the caller's list do not change the item
    // count or the positions.
    this.components = new ArrayList(components);
    this.renderInfo = renderInfo;
    this.entityKey = entityKey;
    this.extras = extras;
    this.layoutResolver = layoutResolver;
    RuntimeInit.ensureLoaded();
  }

  @Override
  public final int getItemCount() {
    return this.components.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    // Only the Android context is set here; the per-item state, the subscriptions for the
    // position, is layered on in onBindViewHolder.
    RenderContext renderContext = new RenderContext(context, null, null, null);
    boolean b = DebugFlags.instance.enabled;
    ComponentHostView componentHost = new ComponentHostView(renderContext);
    return new ComponentViewHolder(componentHost);
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    List disposables = this.disposables;
    // Clearing first keeps a second attach from appending past the item count. With 3 components,
    // the list always ends with exactly 3 fresh SubscriptionLists.
    disposables.clear();
    for (int i = 0; i < this.components.size(); ++i) {
      disposables.add(new SubscriptionList());
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ComponentViewHolder holder = (ComponentViewHolder) viewHolder;
    int flag = ComponentViewHolder.FLAG_NONE;
    ComponentHostView componentHost = holder.host;
    Context context = componentHost.getContext();
    // Throws IndexOutOfBoundsException if the adapter was never attached, because the list is only
    // filled in onAttachedToRecyclerView.
    SubscriptionList subscriptions = (SubscriptionList) this.disposables.get(position);
    ExtraMap stateContext = new ExtraMap();
    Map map = stateContext.map;
    // Keyed by class, so code rendering under this context can look up the position's
    // subscriptions by type.
    map.put(SubscriptionList.class, subscriptions);
    RenderContext parentContext = new RenderContext(context, null, null, null);
    RenderContext renderContext = new RenderContext(parentContext, stateContext, null);
    // The conversion context gets only a weak reference, so it never keeps the host view reachable
    // by itself.
    WeakReference ref = new WeakReference(componentHost);
    ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
    ConversionContextBuilderImpl conversionBuilder = (ConversionContextBuilderImpl) contextBuilder;
    conversionBuilder.weakHost = ref;
    conversionBuilder.overridesSet = true;
    short setBits = conversionBuilder.setBits;
    conversionBuilder.useCache = false;
    conversionBuilder.setBits = (short) (setBits | 0x90);
    Map map2 = (Map) this.extras.orElse(null);
    EntityHolder entityData = new EntityHolder(this.entityKey, null, null);
    EntityWrapper executionContext = new EntityWrapper(map2, entityData);
    Object[] initializerArray = {executionContext};
    // Runs once, for index 0, and rejects a null initializer before the set is built from the
    // array.
    for (int i = 0; i <= 0; ++i) {
      if (initializerArray[i] == null) {
        throw new NullPointerException(StringConcat.concat(i, "at index "));
      }
    }
    ArrayWrapper set = new ArrayWrapper(initializerArray, 1);
    conversionBuilder.overridesSet = true;
    conversionBuilder.setBits |= 128;
    conversionBuilder.subscriptionInput = set;
    InteractionLogger renderInfo = this.renderInfo;
    // A resolved layout is applied only when renderInfo is present and the resolver returns
    // non-null; otherwise the builder keeps its default.
    if (renderInfo != null) {
      ItemLoggerFactory layoutResolver = this.layoutResolver;
      ElementsLogger resolvedLayout = layoutResolver.createLogger(renderInfo, null);
      if (resolvedLayout != null) {
        conversionBuilder.overridesSet = true;
        conversionBuilder.setBits |= 128;
        conversionBuilder.logSink = resolvedLayout;
      }
    }
    ConversionContext conversionContext = contextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext;
    // overridesSet was forced true above, so this throws whenever the built context also carries
    // an ElementsConfig.
    if (contextImpl.elementsConfig != null && contextImpl.overridesSet) {
      throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
    }
    ProtoBytes proto = (ProtoBytes) this.components.get(position);
    int size = proto.size();
    byte[] byteArray;
    // An empty payload reuses the shared empty array instead of allocating a zero-length one.
    if (size == 0) {
      byteArray = ByteArrays.EMPTY_BYTE_ARRAY;
    } else {
      byteArray = new byte[size];
      proto.copyTo(byteArray, 0, 0, size);
    }
    InteractionLoggerWrapper protoWrapper = null;
    InteractionLogger renderInfo2 = this.renderInfo;
    if (renderInfo2 != null) {
      protoWrapper = new InteractionLoggerWrapper(renderInfo2);
    }
    ComponentContext componentFactory = this.componentFactory;
    DisposableGroup subscriptions2 = holder.disposables;
    // The holder's own CompositeSubscription is passed in, so whatever the component registers
    // there is cleared when the view is recycled.
    ElementComponent component = componentFactory.factory.createFromBytes(renderContext, conversionContext, byteArray, protoWrapper, subscriptions2);
    ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
    treeBuilder.root = component;
    treeBuilder.handler = null;
    treeBuilder.incrementalMount = false;
    // The freshly built tree replaces any tree the host already shows, so rebinding a holder
    // replaces its content.
    componentHost.setComponentTree(treeBuilder.build(), true);
    MarginDecoration marginDecoration = new MarginDecoration();
    // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values: each item spans the full
    // width and wraps its height.
    DimensionAdapter[] dimensionAdapters = {new WidthAdapter(-1), new HeightAdapter(-2)};
    List list = Arrays.asList(dimensionAdapters);
    DimensionAdapterList dimensionAdapterList = new DimensionAdapterList(list);
    LayoutParamsBinder.bind(componentHost, marginDecoration, dimensionAdapterList, ViewGroup.LayoutParams.class);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    int i = 0;
    List disposables;
    // The loop bound comes from components, so disposables must hold at least that many entries,
    // as an earlier attach guarantees.
    int size = this.components.size();
    while (true) {
      disposables = this.disposables;
      if (i >= size) {
        break;
      }

      SubscriptionList disposables2 = (SubscriptionList) disposables.get(i);
      disposables2.dispose();
      ++i;
    }
    // Emptying the list after disposal makes a later bind without a new attach fail instead of
    // reusing disposed subscriptions.
    disposables.clear();
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ComponentViewHolder holder = (ComponentViewHolder) viewHolder;
    int flag = ComponentViewHolder.FLAG_NONE;
    DisposableGroup disposables = holder.disposables;
    // Drops the subscriptions that the component created for the previous item before the holder
    // is reused.
    disposables.clear();
    ComponentHostView host = holder.host;
    host.release();
    host.lifecycle.reset();
    // Both measure specs go back to -1 and the visible rect is emptied, so no sizing or visibility
    // state carries over to the next item.
    host.lastWidthSpec = -1;
    host.lastHeightSpec = -1;
    host.visibleRect.setEmpty();
    host.setComponentTree(null, true);
  }
}
