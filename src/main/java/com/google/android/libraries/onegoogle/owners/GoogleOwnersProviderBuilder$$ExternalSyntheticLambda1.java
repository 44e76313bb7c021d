/*
 * Builds the owners provider from the captured ProviderConfig each time get() runs. It first
 * checks PlayServices.isAvailable against the fixed value 19621000. A result of 1 posts an error
 * notification, and then, as with any result other than 0, control falls through to config.create
 * with a ServiceLookup. On 0 it builds config.component if none is set yet and stores it back, so
 * later calls on the same config reuse it. It then returns a ServiceBinder that pairs a
 * ServiceCaller with a ServiceProvider holding the fallback. One ServiceLookup instance is shared
 * by the fallback, the LazyHolder and the ServiceCaller.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.base.Supplier;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import unnamed.ArrayWrapper;
import unnamed.BroadcastConfig;
import unnamed.BroadcastConfigBuilder;
import unnamed.BroadcastReceiverFactory;
import unnamed.LazyHolder;
import unnamed.LogHelper;
import unnamed.MessageAdapter;
import unnamed.OwnersComponent;
import unnamed.OwnersComponentImpl;
import unnamed.PlayServices;
import unnamed.ProfileProvider;
import unnamed.ProviderConfig;
import unnamed.ProtoStore;
import unnamed.Reporter;
import unnamed.Reporters;
import unnamed.ServiceAvailability;
import unnamed.ServiceBinder;
import unnamed.ServiceCaller;
import unnamed.ServiceConfig;
import unnamed.ServiceDetector;
import unnamed.ServiceLookup;
import unnamed.ServiceModule;
import unnamed.ServiceProvider;
import unnamed.ServiceRegistry;
import unnamed.SettingsReader;
import unnamed.SignalBinding;
import unnamed.SignalBindings;
import unnamed.SignalBuilder;
import unnamed.SignalFactory;
import unnamed.SignalRegistry;
import unnamed.SignalScope;
import unnamed.SignalSet;
import unnamed.StringFormatter;

public final /* synthetic */ class GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1 implements Supplier {
    /**
     * Shared configuration: get() reads its context, scheduler and executor, and may write its
     * component field.
     */
    public final /* synthetic */ ProviderConfig config;

    public /* synthetic */ GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1(ProviderConfig builderConfig) {
        this.config = builderConfig;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        final ProviderConfig builderConfig = this.config;
        // A new lookup is made on each get() and passed to both the fallback and the service path,
        // so both work with the same instance.
        final ServiceLookup serviceLookup = new ServiceLookup(builderConfig.context, builderConfig.scheduler);
        // It is not called through get() here: the final return reads its fields and calls
        // config.create(request) directly, and the 0 path hands it to ServiceProvider.
        GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2 fallback = new GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2(builderConfig, serviceLookup);
        Context context = builderConfig.context;
        int isAvailable = PlayServices.isAvailable(context, 19621000);
        // A result of 1 only posts the notification; control then skips the 0 branch and reaches
        // the fallback return at the end.
        if (isAvailable == 1) {
            PlayServices.showErrorNotification(context);
        } else if (isAvailable == 0) {
            ServiceProvider serviceProvider = new ServiceProvider(builderConfig.executor, fallback);
            // The component is built only when none is set, and the result is written back into
            // builderConfig, so a later get() on the same config skips this block.
            if (builderConfig.component == null) {
                Context context2 = builderConfig.context;
                ServiceDetector serviceDetector = new ServiceDetector(context2, new ServiceRegistry(new ConcurrentHashMap()), false);
                Context context3 = builderConfig.context;
                SignalBuilder signalBuilder = new SignalBuilder(context3);
                signalBuilder.detector = serviceDetector;
                // The single factory wraps the builder that now carries the detector.
                Object[] signalFactories = {new SignalFactory(signalBuilder)};
                // Reject null elements before wrapping the array in a list.
                for (int i = 0; i <= 0; i++) {
                    if (signalFactories[i] == null) {
                        throw new NullPointerException(LogHelper.appendInt(i, "at index "));
                    }
                }
                // The set holds the one factory, with length 1 given to ArrayWrapper, plus two
                // empty lists.
                SignalSet createSignalSet = new SignalSet(new ArrayWrapper(signalFactories, 1), Collections.emptyList(), Collections.emptyList());
                SignalScope signalScope = SignalScope.DEFAULT;
                HashMap hashMap = new HashMap();
                SignalBinding signalBinding = SignalBindings.SIGNAL;
                // Each ID may hold one binding; registering "signal" a second time in the same map
                // would throw IllegalArgumentException.
                if (hashMap.containsKey("signal")) {
                    throw new IllegalArgumentException(StringFormatter.format("There is already a factory registered for the ID %s", "signal"));
                }
                hashMap.put("signal", signalBinding);
                SignalRegistry signalRegistry = new SignalRegistry(builderConfig.executor, createSignalSet, signalScope, hashMap);
                Context context4 = builderConfig.context;
                // getClass() throws NullPointerException here if the context is null, before any
                // store is created; the executor gets the same check below.
                context4.getClass();
                ExecutorService executorService = builderConfig.executor;
                executorService.getClass();
                SettingsReader settingsReader = new SettingsReader(context4);
                ProtoStore protoStore = new ProtoStore(context4, settingsReader);
                MessageAdapter messageAdapter = new MessageAdapter();
                // A dedicated thread is started so the broadcast handler below has its own looper;
                // this method does not stop it.
                HandlerThread handlerThread = new HandlerThread("ProtoDataStore-Message-Handler");
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                BroadcastConfigBuilder broadcastConfigBuilder = new BroadcastConfigBuilder();
                // Broadcasts are set up with the application context, the fixed permission string,
                // a new receiver factory and the handler on the dedicated thread.
                broadcastConfigBuilder.context = context4.getApplicationContext();
                broadcastConfigBuilder.permission = "com.google.android.gms.permission.INTERNAL_BROADCAST";
                broadcastConfigBuilder.receiverFactory = new BroadcastReceiverFactory();
                broadcastConfigBuilder.handler = handler;
                BroadcastConfig broadcastConfig = new BroadcastConfig(broadcastConfigBuilder);
                Reporter reporter = Reporters.DEFAULT;
                ProfileProvider profileProvider = new ProfileProvider(context4);
                ServiceAvailability serviceAvailability = ServiceAvailability.INSTANCE;
                // Assigning to the config makes this component the one that every later call on
                // the same config reuses.
                builderConfig.component = new OwnersComponentImpl(context4, executorService, createSignalSet, signalRegistry, protoStore, messageAdapter, broadcastConfig, profileProvider);
            }
            Context context5 = builderConfig.context;
            OwnersComponent ownersComponent = builderConfig.component;
            ServiceConfig serviceConfig = new ServiceConfig(builderConfig.context, builderConfig.executor);
            LazyHolder lazyHolder = new LazyHolder(serviceLookup);
            ServiceModule serviceModule = new ServiceModule(context5, ownersComponent, serviceConfig, lazyHolder);
            String packageName = builderConfig.context.getPackageName();
            // The caller receives the module, the constant 1, the shared lookup and this app's
            // package name.
            ServiceCaller serviceCaller = new ServiceCaller(serviceModule, 1, serviceLookup, packageName);
            return new ServiceBinder(serviceCaller, serviceProvider);
        }
        // Reached for every availability result other than 0, including 1 after the notification.
        return fallback.config.create(fallback.request);
    }
}
