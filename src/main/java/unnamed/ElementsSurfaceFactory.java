/*
 * provide resets the listener and, when copyExtras is set, builds a copy of the render context
 * whose extras also hold the item's FeedKey. It then builds a ConversionContext with the single
 * item entity, an interaction logger, the root style, the host and the size. All of this goes to
 * the renderer together with the item key and the subscription list. Width, height and host are
 * fixed at construction, so each instance always renders its one item at one size.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Converts a render context into elements for a single item.
 */
public final class ElementsSurfaceFactory implements ElementsProvider {
  public final ElementsDependencies dependencies;
  public final ItemWrapper feedKey;
  public final InteractionLogger elementsKey;

  public final ElementsHost host;
  public final int width;
  public final int height;
  public final SubscriptionList layoutParams;

  public ElementsSurfaceFactory(ElementsDependencies dependencies,
                         ItemWrapper feedKey,
                         InteractionLogger elementsKey,
                         ElementsHost host,
                         int i,
                         int i2,
                         SubscriptionList layoutParams) {
    this.dependencies = dependencies;
    this.feedKey = feedKey;
    this.elementsKey = elementsKey;
    this.host = host;
    this.width = i;
    this.height = i2;
    this.layoutParams = layoutParams;
  }

  @Override
  public final RenderResult provide(RenderContext renderContext,
                                    ConversionContext conversionContext) {

      ElementsDependencies deps = this.dependencies;
      // onReset runs on every conversion, before any context is built.
      deps.listener.onReset();
      ItemWrapper data = this.feedKey;

      RenderContext filteredCtx;
      // copyExtras decides whether the caller's context is used as it is or copied; only the copy
      // carries the FeedKey extra.
      if (deps.copyExtras) {
        ExtraMap existingExtras = (ExtraMap) renderContext.extras;
        ExtraMap sourceExtras;
        // The caller's extras are copied while holding their map's lock, then copied again into
        // newExtras, so the caller's ExtraMap is never written. Null extras give a map that holds
        // only the FeedKey.
        if (existingExtras == null) {
          sourceExtras = null;
        } else {
          sourceExtras = new ExtraMap();
          Map existingMap = existingExtras.map;
          synchronized (existingMap) {
            sourceExtras.map.putAll(existingMap);
          }
        }

        ExtraMap newExtras = new ExtraMap();
        if (sourceExtras != null) {
          Map sourceMap = sourceExtras.map;
          synchronized (sourceMap) {
            newExtras.map.putAll(sourceMap);
          }
        }

        FeedKey feedKey = (FeedKey) data.value();
        newExtras.map.put(FeedKey.class, feedKey);

        HostLifecycle lifecycle = null;
        // The lifecycle comes from the weak reference when there is one; a missing or cleared
        // reference gives null.
        WeakReference reference = renderContext.reference;
        if (reference != null) {
          lifecycle = (HostLifecycle) reference.get();
        }

        filteredCtx = new RenderContext(renderContext, newExtras, lifecycle);
      } else {
        filteredCtx = renderContext;
      }

      ConversionContextBuilder viewCtx = ConversionContext.newBuilder();
      int index = 0;

      // One-element entity array. The loop checks only index 0 and throws NullPointerException
      // with an "at index" message if it is null.
      Object[] entities = new Object[1];

      EntityHolder entityHolder = new EntityHolder(data, null, null);
      EntityWrapper entityWrapper = new EntityWrapper(null, entityHolder);

      entities[index] = entityWrapper;

      index = 0;
      do {
        if (index > 0) {
          break;
        }
        Object entity = entities[index];
        if (entity == null) {
          NullPointerException npe = new NullPointerException(CommonHelpers.formatIndexMessage(index, "at index "));
          throw npe;
        }
      } while ((index += 1) <= 0);

      int height = this.height;
      int width = this.width;
      ElementsHost host = this.host;
      InteractionLogger rootLogger = this.elementsKey;

      ArrayWrapper entitiesArray = new ArrayWrapper(entities, 1);
      ConversionContextBuilderImpl implCtx = (ConversionContextBuilderImpl) viewCtx;
      // Each override sets overridesSet and bit 0x80 of setBits; the same two steps are repeated
      // for the logger below.
      implCtx.overridesSet = true;
      implCtx.setBits = (short) (implCtx.setBits | 0x80);
      implCtx.subscriptionInput = entitiesArray;

      ElementsLogger logger = deps.loggerFactory.createLogger(rootLogger, data.getKey());
      implCtx.overridesSet = true;
      implCtx.setBits = (short) (implCtx.setBits | 0x80);
      implCtx.logSink = logger;

      ConverterConfig config = deps.converterConfig;
      ViewEventListener listener = deps.listener;
      ElementSpec innerConfig = config.getChildWithStyle(config.getVersion(), listener);
      implCtx.config = innerConfig;

      implCtx.weakCallback = new AtomicReference<>(host);
      // mode is set to 0 and width and height are copied in; flags | 7 sets the low three bits of
      // setBits.
      implCtx.mode = 0;
      short flags = implCtx.setBits;
      implCtx.maxWidth = width;
      implCtx.maxHeight = height;
      implCtx.setBits = (short) (flags | 7);

      int defaultId = ElementsRecycler.defaultId;

      implCtx.stateRef = null;
      implCtx.skipMount = false;

      RendererFactory rendererFactory = deps.rendererFactory;
      ConversionContext conversionCtx = viewCtx.build();
      ConversionContextImpl stateCtx = (ConversionContextImpl) conversionCtx;

      // overridesSet is true by this point, so a built context that also carries an elementsConfig
      // always throws IllegalStateException.
      if (stateCtx.elementsConfig != null && stateCtx.overridesSet) {
        String errorMsg = "Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.";
        IllegalStateException ex = new IllegalStateException(errorMsg);
        throw ex;
      }
      SubscriptionList surface = this.layoutParams;
      InteractionConverter converter = new InteractionConverter(rootLogger);
      ElementsRenderer renderer = rendererFactory.renderer;

      // The renderer receives the context chosen above (original or copy), the built conversion
      // context, the item key and a converter wrapping the root logger; its result is cast to
      // RenderResult.
      Object rendered = renderer.render(filteredCtx, conversionCtx, data.getKey(), converter, surface);
      return (RenderResult) rendered;
  }
}
