/*
 * Builds a logging client on demand. get() gathers client info from the transport provider, the
 * endpoint URL from the endpoint supplier, and the package and version names through the factory's
 * two context modules. It then checks the names, fills a ClearcutLogConfig and passes it to
 * ClearcutLogger.init. Each call sets new callbacks on the static ClearcutLogger instance before
 * building, so that instance is state shared across calls.
 */
package com.google.android.libraries.youtube.logging.latency.legacy;

import android.content.Context;

import com.google.android.libraries.youtube.common.CommonModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.AppComponent;
import unnamed.ClearcutLogConfig;
import unnamed.ClearcutLogger;
import unnamed.ClientInfo2;
import unnamed.ConstantsHolder;
import unnamed.ContextModuleA;
import unnamed.ContextModuleB;
import unnamed.ExecutorConfig;
import unnamed.FlagStore;
import unnamed.LazierFactoryComponent;
import unnamed.NetworkTypeResolver;
import unnamed.OptionalProvider;
import unnamed.TransportCallbacks;

public final class LazierCsiClientFactorySupplier implements Supplier {
   public final LazierFactoryComponent factory;
   public final Provider transportProvider;
   public final Supplier endpointSupplier;

   public LazierCsiClientFactorySupplier(LazierFactoryComponent factory, Provider transportProvider, Supplier endpointSupplier) {
      this.factory = factory;
      this.transportProvider = transportProvider;
      this.endpointSupplier = endpointSupplier;
   }

   @Override
   public final Object get() {
      ClientInfo2 clientInfo = (ClientInfo2)this.transportProvider.get();
      String endpointUrl = (String)this.endpointSupplier.get();
      ExecutorConfig executorConfig = (ExecutorConfig)this.factory.executorConfig.get();
      ContextModuleA contextA = (ContextModuleA)this.factory.contextA;
      Context packageContext = ((AppComponent)contextA.appComponent).contextHolder.context;
      // Each name is resolved by FlagStore.resolve from a lambda over the component's Context; the
      // version lambda calls NetworkTypeResolver.getVersionName.
      String packageName = (String)((FlagStore)((OptionalProvider)contextA.flagProvider).instance).orElseGet(new CommonModule$$ExternalSyntheticLambda1(packageContext));
      ContextModuleB contextB = (ContextModuleB)this.factory.contextB;
      Context versionContext = ((AppComponent)contextB.appComponent).contextHolder.context;
      String versionName = (String)((FlagStore)((OptionalProvider)contextB.flagProvider).instance).orElseGet(() -> NetworkTypeResolver.getVersionName(versionContext));
      boolean packageNameEmpty = packageName.isEmpty();
      // The software interface is fetched before the emptiness checks, so its provider still runs
      // when a check below throws.
      Object softwareInterface = this.factory.softwareInterfaceProvider.get();
      int constant = ConstantsHolder.VALUE;
      // The package name is checked first, so if both names are empty only the package-name
      // message is thrown.
      if(packageNameEmpty) {
         throw new IllegalArgumentException("packageName cannot be null or empty.");
      } else if(versionName.isEmpty()) {
         throw new IllegalArgumentException("version cannot be null or empty.");
      } else {
         ClearcutLogConfig config = new ClearcutLogConfig();
         // The log source name is the prefix plus the interface's param; for example, a param of 3
         // gives youtube_3.
         config.logSourceName = "youtube_".concat(String.valueOf(((DeviceClassification.SoftwareInterface)softwareInterface).param));
         config.packageName = packageName;
         config.versionName = versionName;
         config.endpointUrl = endpointUrl;
         config.clientInfo = clientInfo;
         config.logSource = 1;
         config.executor = (Executor)this.factory.executorProvider.get();
         ClearcutLogger.init(config);
         TransportCallbacks callbacks = new TransportCallbacks();
         // If init left the static instance null, an empty default config is installed so that the
         // callback assignment below has an instance to write to.
         if(ClearcutLogger.instance == null) {
            ClearcutLogger.init(new ClearcutLogConfig());
         }

         ClearcutLogger.instance.callbacks = callbacks;
         return ClearcutLogger.build();
      }
   }
}
