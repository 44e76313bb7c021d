/*
 * Provides two static helpers that render serialized elements outside an adapter.
 * createComponentHost builds a new ElementHostView and mounts into it a tree converted from the
 * given bytes. It configures the conversion context as LithoRecyclerAdapter.onBindViewHolder does,
 * but with a map and subscriptions supplied by the caller. attachComponents builds an entity
 * context and a renderer factory, wraps the components in a list section that is full width and
 * wraps its height, and attaches the resulting renderer to the RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ComponentHosts {
  public static ElementHostView createComponentHost(Context context, ComponentContext componentFactory, ProtoBytes protoByteString, InteractionLogger renderInfo, Object entityKey, Map component, DisposableGroup subscriptions, ItemLoggerFactory layoutResolver) {
    RenderContext openContext = new RenderContext(context, null, null, null);
    boolean b = DebugFlags.instance.enabled;
    ElementHostView host = new ElementHostView(openContext);
    // Using the host's own render context ties the converted component and its tree to the host
    // created just above.
    RenderContext renderContext = host.componentContext;
    WeakReference ref = new WeakReference(host);
    ConversionContextBuilder contextBuilder = ConversionContext.newBuilder();
    ConversionContextBuilderImpl conversionBuilder = (ConversionContextBuilderImpl) contextBuilder;
    // Only a weak reference to the host goes into the conversion context, so the context never
    // keeps the view reachable by itself.
    conversionBuilder.weakHost = ref;
    conversionBuilder.overridesSet = true;
    short setBits = conversionBuilder.setBits;
    conversionBuilder.useCache = false;
    conversionBuilder.setBits = (short) (setBits | 0x90);
    EntityHolder extras = new EntityHolder(entityKey, null, null);
    // The caller's map and an EntityData holding entityKey form the single execution-context
    // initializer.
    EntityWrapper executionContext = new EntityWrapper(component, extras);
    Object[] initializerArray = {executionContext};
    // Runs once, for index 0, and rejects a null initializer before the set is built.
    for (int i = 0; i <= 0; ++i) {
      if (initializerArray[i] == null) {
        String s = StringConcat.concat(i, "at index ");
        throw new NullPointerException(s);
      }
    }
    ArrayWrapper set = new ArrayWrapper(initializerArray, 1);
    conversionBuilder.overridesSet = true;
    conversionBuilder.setBits |= 128;
    conversionBuilder.subscriptionInput = set;
    // layoutResolver is only dereferenced when renderInfo is non-null, and a null resolved layout
    // leaves the builder's default in place.
    if (renderInfo != null) {
      ElementsLogger resolvedLayout = layoutResolver.createLogger(renderInfo, null);
      if (resolvedLayout != null) {
        conversionBuilder.overridesSet = true;
        conversionBuilder.setBits |= 128;
        conversionBuilder.logSink = resolvedLayout;
      }
    }
    ConversionContext conversionContext2 = contextBuilder.build();
    ConversionContextImpl contextImpl = (ConversionContextImpl) conversionContext2;
    // overridesSet is true at this point, so any ElementsConfig in the built context makes this
    // throw.
    if (contextImpl.elementsConfig != null && contextImpl.overridesSet) {
      throw new IllegalStateException("Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
    }
    int size = protoByteString.size();
    byte[] byteArray;
    // A zero-size payload reuses the shared empty array; otherwise the full payload is copied from
    // offset 0.
    if (size == 0) {
      byteArray = ByteArrays.EMPTY_BYTE_ARRAY;
    } else {
      byte[] buffer = new byte[size];
      protoByteString.copyTo(buffer, 0, 0, size);
      byteArray = buffer;
    }
    InteractionLoggerWrapper protoWrapper = null;
    if (renderInfo != null) {
      protoWrapper = new InteractionLoggerWrapper(renderInfo);
    }
    // The subscriptions come from the caller, so the caller owns clearing or disposing what the
    // component registers.
    ElementComponent component3 = componentFactory.factory.createFromBytes(renderContext, conversionContext2, byteArray, protoWrapper, subscriptions);
    ComponentTreeBuilder treeBuilder = new ComponentTreeBuilder(renderContext);
    treeBuilder.root = component3;
    treeBuilder.handler = null;
    treeBuilder.incrementalMount = false;
    // The tree is set before returning, so callers receive a host that already holds the converted
    // component.
    host.setComponentTree(treeBuilder.build(), true);
    return host;
  }

  public static RecyclerRenderer attachComponents(List components, RecyclerView recyclerView, ComponentContext elementsFactory2, SharedHotLoggers sharedHotLoggers, InteractionLogger renderInfo, Provider entityProcessors, ItemLoggerFactory layoutResolver, Provider watchEndpointProvider, ExperimentFlags metadataWrapper) {
    ElementsConfigBuilder entityContextBuilder = ElementsConfig.builder(new ElementsFactoryProvider(elementsFactory2.factory));
    ElementsConfigBuilderImpl builderImpl = (ElementsConfigBuilderImpl) entityContextBuilder;
    // Sets option to false and records in setBits that it was set explicitly.
    builderImpl.legacyVisible = false;
    builderImpl.flags = (byte) (builderImpl.flags | 1);
    ImmutableArrayListBuilder mapBuilder = entityContextBuilder.pool;
    // Properties are frozen from whatever entries the property builder holds at this point.
    builderImpl.codecSet = CodecSetImpl.create(mapBuilder.a, mapBuilder.b, mapBuilder);
    ElementsConfig entityContext = entityContextBuilder.build();

    RecyclerRendererFactory renderers2Builder = new RecyclerRendererFactory(elementsFactory2, entityContext, sharedHotLoggers, renderInfo, ConverterOptions.DEFAULT, layoutResolver, entityProcessors, watchEndpointProvider, RendererOptions.DEFAULT);

    ViewTypeMap map = new ViewTypeMap();
    CodecSet empty = CodecSetImpl.EMPTY;
    TreeAdapterConfig componentTreeAdapter = new TreeAdapterConfig(empty, empty, map);
    boolean b2;
    // The experiment is read only when a metadataWrapper exists; with null, the section is built
    // with false.
    if (metadataWrapper != null) {
      int i = ExperimentIds.BASE;
      b2 = metadataWrapper.isEnabled(1074279055, 2);
    } else {
      b2 = false;
    }
    // MATCH_PARENT width and WRAP_CONTENT height for every item in the section.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
    ComponentListSection component = new ComponentListSection(componentTreeAdapter, layoutParams, b2, false);
    SectionItemList componentsList = new SectionItemList();
    // Inserting at the current size of a new, empty list appends all components in their given
    // order.
    componentsList.addAll(componentsList.items.size(), components);
    component.setItems(componentsList);
    RecyclerRenderer render = renderers2Builder.create(recyclerView, component);
    // The renderer is attached to the same RecyclerView it was created for before it is returned.
    render.attach(recyclerView);
    return render;
  }
}
