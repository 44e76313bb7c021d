/*
 * Builds a WatchRequestContext from eight injected providers each time get() is called. Some
 * providers are called for their values (headers, clock, player request factory). Others are cast
 * to concrete holder types so their inner providers can be unpacked and passed on unresolved, such
 * as the retry and identity providers wrapped into a StreamIdentity. The descriptor holder's
 * delegate must already be set or the call fails. Nothing is cached between calls, so every get()
 * returns a new context built from whatever the providers yield at that moment.
 */
package unnamed;

public final class WatchPlayerFactory implements Factory {
   private final ComponentProvider descriptorSupplier;
   private final ComponentProvider watchStateSupplier;
   private final ComponentProvider configSupplier;
   private final ComponentProvider sessionSupplier;
   private final ComponentProvider playerSupplier;
   private final ComponentProvider streamingSupplier;
   private final ComponentProvider errorSupplier;
   private final ComponentProvider responseSupplier;

   public WatchPlayerFactory(ComponentProvider responseSupplier, ComponentProvider descriptorSupplier, ComponentProvider watchStateSupplier, ComponentProvider configSupplier, ComponentProvider sessionSupplier, ComponentProvider playerSupplier, ComponentProvider streamingSupplier, ComponentProvider errorSupplier) {
      this.responseSupplier = responseSupplier;
      this.descriptorSupplier = descriptorSupplier;
      this.watchStateSupplier = watchStateSupplier;
      this.configSupplier = configSupplier;
      this.sessionSupplier = sessionSupplier;
      this.playerSupplier = playerSupplier;
      this.streamingSupplier = streamingSupplier;
      this.errorSupplier = errorSupplier;
   }

   @Override
   public final Object get() {
      RequestHeaders headers = (RequestHeaders)this.responseSupplier.get();
      // The descriptor supplier is read as a ProviderHolder2 and its delegate is looked up at call
      // time, so the delegate must be assigned before the first get(); an unset delegate raises an
      // IllegalStateException with no message.
      ComponentProvider delegate = ((ProviderHolder2)this.descriptorSupplier).delegate;
      if(delegate == null) {
         throw new IllegalStateException();
      } else {
         StreamRequestFactory requestFactory = (StreamRequestFactory)delegate.get();
         // These casts tie the factory to specific provider implementations: a plain provider
         // passed here fails with ClassCastException at get() time, not at construction.
         StreamProviderSet providerSet = (StreamProviderSet)this.watchStateSupplier;
         ComponentProvider tickProvider = providerSet.tickProvider;
         ComponentProvider identityProvider = providerSet.identityProvider;
         ComponentProvider retryProvider = providerSet.retryProvider;
         StreamIdentity identity = new StreamIdentity(retryProvider, identityProvider);
         StreamOptions options = (StreamOptions)this.configSupplier;
         ComponentProvider sourceProvider = options.sourceProvider;
         ComponentProvider sessionOptionProvider = options.sessionOptionProvider;
         ComponentProvider cacheProvider = options.cacheProvider;
         new CacheKeyHolder(cacheProvider);
         ComponentProvider sessionProvider = this.sessionSupplier;
         PlayerClock clock = (PlayerClock)this.playerSupplier.get();
         ModuleConfigHolder moduleHolder = (ModuleConfigHolder)this.streamingSupplier;
         PlayerModuleConfigBase moduleConfig = (PlayerModuleConfigBase)moduleHolder.moduleProvider.get();
         ConfigSource configSource = (ConfigSource)moduleHolder.configProvider.get();
         // initialize() runs on the module config obtained in this call, before the error supplier
         // is asked for the player request factory. The context receives only the separate
         // ConfigSource, not the module config.
         moduleConfig.initialize();
         PlayerRequestFactory playerRequestFactory = (PlayerRequestFactory)this.errorSupplier.get();
         return new WatchRequestContext(headers, requestFactory, identity, sessionProvider, clock, configSource, playerRequestFactory);
      }
   }
}
