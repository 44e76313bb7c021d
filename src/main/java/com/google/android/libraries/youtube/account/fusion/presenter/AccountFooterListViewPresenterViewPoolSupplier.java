/*
 * Builds the registry of presenter factories for the account footer list when it is initialized
 * with the footer key, reading one boolean experiment value to decide what to register and how to
 * configure it. initialize creates a fresh registry and may register a compact account factory. It
 * then registers the footer factory with a command executor taken from the injected provider, and
 * finally starts the presenter config. get returns the registry built by the latest initialize
 * call, or null before the first one. The same experiment value is looked up three times, each
 * time from the cached client config if one exists, otherwise by writing the proto source into a
 * new result holder.
 */
package com.google.android.libraries.youtube.account.fusion.presenter;

import android.content.Context;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import java.util.Collections;

import java.util.Map;

import javax.inject.Provider;

import unnamed.AccountActionHandler;
import unnamed.AccountCompactPresenterFactory;
import unnamed.AccountCompactPresenterKey;
import unnamed.AccountFooterKey;
import unnamed.AccountFooterPresenterFactory;
import unnamed.AccountFooterPresenterKey;
import unnamed.AccountSelectionController;
import unnamed.CommandExecutor;
import unnamed.ConfigValue;
import unnamed.ProviderHolder2;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.RuntimeSupport;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentHolder;
import unnamed.ExperimentValues;
import unnamed.Provider2;
import unnamed.InteractionLogger;
import unnamed.PresenterConfig;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.ViewPoolRegistry;
import unnamed.ViewPoolRegistryImpl;

public class AccountFooterListViewPresenterViewPoolSupplier implements InnerTubePresenterViewPoolSupplier {
   private final Context context;
   private final Provider provider;
   private final PresenterConfig presenterConfig;
   private final ExperimentHolder experimentHolder;
   private final AccountSelectionController selectionController;
   private final AccountActionHandler actionHandler;
   private final InteractionLogger interactionLogger;
   /**
    * Null until initialize runs; each later call replaces it with a new instance rather than
    * clearing it.
    */
   private ViewPoolRegistry registry;

   public AccountFooterListViewPresenterViewPoolSupplier(Context context, AccountActionHandler actionHandler, AccountSelectionController selectionController, InteractionLogger interactionLogger, PresenterConfig presenterConfig, Provider provider, ExperimentHolder experimentHolder) {
      this.context = context;
      this.actionHandler = actionHandler;
      this.selectionController = selectionController;
      this.interactionLogger = interactionLogger;
      this.presenterConfig = presenterConfig;
      this.provider = provider;
      this.experimentHolder = experimentHolder;
   }

   @Override
   public final void initialize(Class type) {
      // Only the footer key is supported; any other class fails here, before the registry is
      // replaced.
      if(type != AccountFooterPresenterKey.class) {
         throw new IllegalArgumentException();
      }
      // A new registry on each call, so factories registered by an earlier initialize are dropped.
      this.registry = new ViewPoolRegistryImpl();
      ExperimentHolder experimentHolder = this.experimentHolder;
      int version = experimentHolder.version + 53;
      if(version >= 0) {
         boolean enabled = ExperimentFlags.flag.enabled;
      }

      ExperimentFlags flag = ExperimentFlags.flag;
      boolean enabled = flag.enabled;
      // When this is null, the compact factory is skipped and the footer factory is built with
      // listItemEnabled false.
      ExperimentValues experimentValues = experimentHolder.experimentValues;
      boolean listItemEnabled = false;
      if(experimentValues != null) {
         ClientConfig experimentConfig2;
         // Uses the cached config when there is one. Otherwise the source writes into a fresh
         // holder, and a null result falls back to the default ClientConfig instance.
         if(experimentValues.cachedConfig == null) {
            ProtoSource protoSource = experimentValues.source;
            Object message = ClientConfig.defaultInstance;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
               ErrorHandlerHolder errorHandlerHolder = RuntimeSupport.subscribeHook;
               // A NullPointerException passes through unchanged. A fatal error is thrown again;
               // any other is reported to the error handler, then rethrown as a NullPointerException
               // with the original as its cause, so callers see no other type.
               protoSource.writeTo(resultHolder);
            } catch (NullPointerException nullPointerException) {
               throw nullPointerException;
            } catch (Throwable throwable) {
               ErrorReporter.throwIfFatal(throwable);
               RuntimeSupport.onError(throwable);
               NullPointerException nullPointerException1 = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
               nullPointerException1.initCause(throwable);
               throw nullPointerException1;
            }

            Object obj = resultHolder.getValue();
            experimentConfig2 = (ClientConfig)(obj != null ? obj : message);
         } else {
            experimentConfig2 = experimentValues.cachedConfig;
         }

         // A missing nested config is replaced by the default instance, whose value map is then
         // searched the same way.
         ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
         if(experimentConfig == null) {
            experimentConfig = ExperimentConfig.defaultInstance;
         }

         Map unmodifiableMap = Collections.unmodifiableMap(experimentConfig.values);
         ConfigValue configValue = (ConfigValue)unmodifiableMap.get(45750297L);
         // The value counts only when the entry exists, holds case 1 and its boolean is true. A
         // missing entry, another case or false leaves the compact factory unregistered.
         if(configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
            ViewPoolRegistry viewPoolRegistry = this.registry;
            Context context2 = this.context;
            AccountSelectionController selectionController = this.selectionController;
            if(version >= 0) {
               boolean flagEnabled = flag.enabled;
            }

            boolean flagEnabled = flag.enabled;
            ClientConfig experimentConfig21;
            // The config is looked up again instead of reusing the first result; with no cache,
            // this parses the source a second time.
            if(experimentValues.cachedConfig == null) {
               ProtoSource protoSource1 = experimentValues.source;
               Object message1 = ClientConfig.defaultInstance;
               ResultHolder resultHolder1 = new ResultHolderImpl();
               try {
                  ErrorHandlerHolder errorHandlerHolder1 = RuntimeSupport.subscribeHook;
                  protoSource1.writeTo(resultHolder1);
               } catch (NullPointerException nullPointerException2) {
                  throw nullPointerException2;
               } catch (Throwable throwable1) {
                  ErrorReporter.throwIfFatal(throwable1);
                  RuntimeSupport.onError(throwable1);
                  NullPointerException nullPointerException3 = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
                  nullPointerException3.initCause(throwable1);
                  throw nullPointerException3;
               }

               Object obj1 = resultHolder1.getValue();
               experimentConfig21 = (ClientConfig)(obj1 != null ? obj1 : message1);
            } else {
               experimentConfig21 = experimentValues.cachedConfig;
            }

            ExperimentConfig experimentConfig1 = experimentConfig21.experimentConfig;
            if(experimentConfig1 == null) {
               experimentConfig1 = ExperimentConfig.defaultInstance;
            }

            ConfigValue configValue1 = (ConfigValue)Collections.unmodifiableMap(experimentConfig1.values).get(45750297L);
            // If this lookup yields the same config as the check above, the result is true; the
            // compact factory receives it as its flag.
            boolean compactItemEnabled = configValue1 != null && configValue1.valueCase == 1 ? ((Boolean)configValue1.value).booleanValue() : false;
            viewPoolRegistry.register(AccountCompactPresenterKey.class, new AccountCompactPresenterFactory(context2, selectionController, compactItemEnabled));
         }
      }

      ViewPoolRegistry viewPoolRegistry1 = this.registry;
      Context context3 = this.context;
      // The provider must be a ProviderHolder2 whose delegate is already set. Otherwise this
      // throws after the compact factory may have been registered, leaving a partial registry.
      Provider2 innerProvider = ((ProviderHolder2)this.provider).delegate;
      if(innerProvider == null) {
         throw new IllegalStateException();
      }

      // The executor is fetched once per initialize and handed only to the footer factory.
      CommandExecutor commandExecutor = (CommandExecutor)innerProvider.get();
      AccountActionHandler actionHandler = this.actionHandler;
      InteractionLogger interactionLogger = this.interactionLogger;
      if(version >= 0) {
         boolean footerFlagEnabled = flag.enabled;
      }

      boolean footerFlagEnabled = flag.enabled;
      // Third lookup of the same entry. listItemEnabled takes the boolean only when the entry
      // holds case 1; it stays false otherwise, including when experimentValues is null.
      if(experimentValues != null) {
         ClientConfig experimentConfig22;
         if(experimentValues.cachedConfig == null) {
            ProtoSource protoSource2 = experimentValues.source;
            Object message2 = ClientConfig.defaultInstance;
            ResultHolder resultHolder2 = new ResultHolderImpl();
            try {
               ErrorHandlerHolder errorHandlerHolder2 = RuntimeSupport.subscribeHook;
               protoSource2.writeTo(resultHolder2);
            } catch (NullPointerException nullPointerException4) {
               throw nullPointerException4;
            } catch (Throwable throwable2) {
               ErrorReporter.throwIfFatal(throwable2);
               RuntimeSupport.onError(throwable2);
               NullPointerException nullPointerException5 = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
               nullPointerException5.initCause(throwable2);
               throw nullPointerException5;
            }

            Object obj2 = resultHolder2.getValue();
            experimentConfig22 = (ClientConfig)(obj2 != null ? obj2 : message2);
         } else {
            experimentConfig22 = experimentValues.cachedConfig;
         }

         ExperimentConfig experimentConfig2 = experimentConfig22.experimentConfig;
         if(experimentConfig2 == null) {
            experimentConfig2 = ExperimentConfig.defaultInstance;
         }

         ConfigValue configValue2 = (ConfigValue)Collections.unmodifiableMap(experimentConfig2.values).get(45750297L);
         if(configValue2 != null && configValue2.valueCase == 1) {
            listItemEnabled = (Boolean)configValue2.value;
         }
      }

      // The footer factory is registered on every initialize that gets past the provider check,
      // whatever the experiment value is.
      viewPoolRegistry1.register(AccountFooterKey.class, new AccountFooterPresenterFactory(context3, commandExecutor, actionHandler, interactionLogger, listItemEnabled));
      // Runs only after both registrations succeed; an exception anywhere above leaves the config
      // unstarted.
      this.presenterConfig.start();
   }

   @Override
   public final Object get() {
      // Returned as Object for the interface. Null before any initialize; after an initialize that
      // threw past the registry creation, it is the partly filled registry.
      return this.registry;
   }
}
