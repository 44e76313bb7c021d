/*
 * Creates a SubscriptionProcessorResolver for one VersionedApi subscription and returns an
 * observable that drives a ResolverStep with it. call() reads its settings from the shared
 * ResolverState: the ByteStore, optional processors built from the subscription's processor ids,
 * and a SubscriptionObserverConfig assembled from state flags and the view context. If resolver
 * creation fails, call() throws MaterializationException. Otherwise an optional registrar
 * registers the resolver's processors before the observable chain is assembled. The chain wires
 * the RenderSink's onSubscribed, onPayload and onDisposed callbacks in through wrappers.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.SubscriptionObserverConfig;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.common.base.Supplier;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Provider;

// Responsible for setting up a subscription resolver.
public final class SubscriptionResolverCallable implements Callable {
   public final ResolverState resolverConfig;

   public final RenderContext context;

   public final ConversionContext viewContext;

   public final VersionedApi model;

   public final ElementDescriptor componentHolder;

   public final RenderSink sink;

   public SubscriptionResolverCallable(ResolverState resolverConfig, RenderContext context, ConversionContext requestConfigHolder, VersionedApi model, ElementDescriptor componentHolder, RenderSink sink) {
      this.resolverConfig = resolverConfig;
      this.context = context;
      this.viewContext = requestConfigHolder;
      this.model = model;
      this.componentHolder = componentHolder;
      this.sink = sink;
   }

   @Override
   public final Object call() {
      ResolverState factory = resolverConfig;
      boolean debugEnabled = factory.flagSource.isDebugEnabled();
      SubscriptionProcessorRegistrar registrar = null;
      // The template description is computed only when debugging is enabled and is otherwise
      // passed to ResolverStep as null.
      String typeName = debugEnabled ? TimelineUtils.describeTemplate(componentHolder) : null;
      VersionedApi subscription = model;
      ConversionContext viewContext = this.viewContext;
      azlj holder = factory.storeHolder;
      boolean hasKeys = subscription.hasProcessorIds();
      ByteStore store = (ByteStore) ((Provider) ((azlp) holder).a).get();
      ProcessorHolder processorHolder;
      // Without processor ids no processor observable is built and the resolver is created with a
      // null ProcessorHolder.
      if (hasKeys) {
         ProcessorFactory processorFactory = factory.processorFactory;
         List list = new ArrayList<>();
         int i = 0;

         // Copies ids in index order, boxing each int; ids 4 and 9 become the list [4, 9] for the
         // IdList.
         while (i < subscription.getProcessorIdCount()) {
            list.add(Integer.valueOf(subscription.getProcessorId(i)));
            ++i;
         }

         RxObservable processors = processorFactory.create(viewContext, new IdList(list));
         processorHolder = new ProcessorHolder(processors);
      } else {
         processorHolder = null;
      }

      boolean strictMode = factory.strictMode;
      // When versions are included, viewContext must be a ViewState or the cast throws
      // ClassCastException; otherwise version is null.
      Integer version = factory.includeVersion ? Integer.valueOf(((ViewState) viewContext).version) : null;
      azlj supplierHolder = factory.supplierHolder;
      boolean isSupplier = supplierHolder.h() && (Boolean) ((Supplier) supplierHolder.d()).get();
      // Supplier results are requested only when the subscription supports them and the state also
      // enables them.
      boolean isSupplierResult = subscription.supportsSupplier() && factory.includeSupplier;
      boolean valueObserver = factory.observeAll;
      boolean includeErrorCount = factory.observeQueue;
      SubscriptionObserverConfig config = new SubscriptionObserverConfig(strictMode, version, isSupplier, isSupplierResult, valueObserver, includeErrorCount);
      StatusOr created = SubscriptionProcessorResolver.create(store, processorHolder, null, config);
      Object value = created.value;
      // A null value means creation failed; its status is wrapped so the caller sees
      // MaterializationException instead of a null resolver.
      if (value == null) {
         Status status = created.status;
         StatusFailureException cause = new StatusFailureException(status, null);
         throw new MaterializationException("Error creating SubscriptionProcessorResolver", cause);
      }
      SubscriptionProcessorResolver resolver = (SubscriptionProcessorResolver) value;
      // Registration happens only when a registrar provider is present and yields a non-null
      // registrar, and it needs viewContext to be a ViewState for its scope and options.
      Provider registrarHolder = (Provider) factory.registrarHolder.g();
      if (registrarHolder != null) {
         registrar = (SubscriptionProcessorRegistrar) registrarHolder.get();
      }

      if (registrar != null) {
         ViewState viewState = (ViewState) viewContext;
         registrar.registerProcessors(resolver, config, viewState.registrationScope, viewState.registrationOptions);
      }

      RenderSink sink = this.sink;
      RenderContext target = this.context;
      ResolverStep resolverStep = new ResolverStep(factory, target, viewContext, subscription, resolver, typeName, sink, viewContext);
      RxObservableCreate source = new RxObservableCreate(resolverStep);
      RxMapper assemblyHook = RxStreamHooks.l;
      ReleaseSinkConsumer subscribeConsumer = new ReleaseSinkConsumer(sink);
      RxAction emptyAction = RxCoreFunctions.c;
      bvqx lifecycle = new bvqx(source, subscribeConsumer, emptyAction);
      assemblyHook = RxStreamHooks.l;
      ErrorSinkConsumer payloadConsumer = new ErrorSinkConsumer(sink);
      ConsumerWrapper payloadWrapper = new ConsumerWrapper(payloadConsumer);
      bvsg observed = new bvsg(lifecycle, payloadWrapper);
      assemblyHook = RxStreamHooks.l;
      assemblyHook = RxStreamHooks.l;
      // The outermost wrapper adds sink.onDisposed as its action with an empty consumer, and it is
      // the object call() returns.
      RxAction disposeAction = () -> sink.onDisposed();
      Scheduler2 emptyConsumer = RxCoreFunctions.d;
      bvqx disposing = new bvqx(observed, emptyConsumer, disposeAction);
      assemblyHook = RxStreamHooks.l;
      return disposing;
   }
}
