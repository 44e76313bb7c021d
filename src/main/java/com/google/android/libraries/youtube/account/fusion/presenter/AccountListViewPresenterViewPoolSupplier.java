/*
 * Builds the registry of presenter factories for the account list. After checking the key class,
 * initialize creates a fresh registry and registers a compact account factory only when one
 * boolean experiment value is not set to true. It then registers the header, title, list, account,
 * spacer, special and status factories, each built from dependencies given to the constructor. The
 * experiment value is read from the holder's cached client config when present; otherwise the
 * proto source is written into a new result holder, and default instances fill any gap. get
 * returns the registry built by the latest initialize, or null before the first call.
 */
package com.google.android.libraries.youtube.account.fusion.presenter;

import android.content.Context;

import com.google.android.libraries.youtube.rendering.ui.InnerTubePresenterViewPoolSupplier;

import java.util.Collections;

import java.util.Map;

import unnamed.AccountActionHandler;
import unnamed.AccountCallbacks;
import unnamed.AccountColorResolver;
import unnamed.AccountCompactPresenterFactory;
import unnamed.AccountCompactPresenterKey;
import unnamed.AccountDataHolder;
import unnamed.AccountEventBus;
import unnamed.AccountFooterPresenterKey;
import unnamed.AccountHeaderFactory;
import unnamed.AccountHeaderKey;
import unnamed.AccountImageLoader;
import unnamed.AccountListPresenterFactory;
import unnamed.AccountListPresenterKey;
import unnamed.AccountPresenterFactory;
import unnamed.AccountPresenterKeyTwo;
import unnamed.AccountRepository;
import unnamed.AccountSelectionController;
import unnamed.AccountSettingsProvider;
import unnamed.AccountSpacerFactory;
import unnamed.AccountSpacerKey;
import unnamed.AccountSpecialFactory;
import unnamed.AccountSpecialKey;
import unnamed.AccountSpinnerBinder;
import unnamed.AccountStateStore;
import unnamed.AccountStatusFactory;
import unnamed.AccountStatusKey;
import unnamed.AccountStringResolver;
import unnamed.AccountTitleFactory;
import unnamed.AccountTitleKey;
import unnamed.AccountTracker;
import unnamed.ConfigValue;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.RuntimeSupport;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.ExperimentFlags;
import unnamed.ExperimentHolder;
import unnamed.ExperimentValues;
import unnamed.InteractionLogger;
import unnamed.PresenterConfig;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.ViewPoolRegistry;
import unnamed.ViewPoolRegistryImpl;

public class AccountListViewPresenterViewPoolSupplier implements InnerTubePresenterViewPoolSupplier {
   private final AccountEventBus eventBus;
   private final AccountDataHolder accountData;
   private final PresenterConfig presenterConfig;
   public final Context context;
   private final AccountSettingsProvider settingsProvider;
   private final AccountStateStore stateStore;
   private final AccountImageLoader imageLoader;
   private final InteractionLogger interactionLogger;
   private final AccountSpinnerBinder spinnerBinder;
   private final AccountTracker tracker;
   private final AccountCallbacks callbacks;
   private final AccountActionHandler actionHandler;
   private final AccountStringResolver stringResolver;
   private final AccountColorResolver colorResolver;
   private final ExperimentHolder experimentHolder;
   private final AccountSelectionController selectionController;
   private final AccountRepository accountRepository;
   /**
    * Null until initialize runs; each call replaces it with a new instance, so earlier
    * registrations do not carry over.
    */
   private ViewPoolRegistry registry;

   public AccountListViewPresenterViewPoolSupplier(Context context, AccountDataHolder accountData, InteractionLogger interactionLogger, AccountRepository accountRepository, AccountCallbacks callbacks, AccountSpinnerBinder spinnerBinder, AccountSelectionController selectionController, AccountActionHandler actionHandler, AccountSettingsProvider settingsProvider, AccountImageLoader imageLoader, AccountEventBus eventBus, AccountStateStore stateStore, PresenterConfig presenterConfig, AccountColorResolver colorResolver, AccountStringResolver stringResolver, AccountTracker tracker, ExperimentHolder experimentHolder) {
      this.context = context;
      this.accountData = accountData;
      this.accountRepository = accountRepository;
      this.interactionLogger = interactionLogger;
      this.callbacks = callbacks;
      this.spinnerBinder = spinnerBinder;
      this.selectionController = selectionController;
      this.actionHandler = actionHandler;
      this.settingsProvider = settingsProvider;
      this.imageLoader = imageLoader;
      this.eventBus = eventBus;
      this.stateStore = stateStore;
      this.presenterConfig = presenterConfig;
      this.colorResolver = colorResolver;
      this.stringResolver = stringResolver;
      this.tracker = tracker;
      this.experimentHolder = experimentHolder;
   }

   @Override
   public final void initialize(Class type) {
      // Accepts only the footer key class; any other class throws before the registry is replaced.
      if(type != AccountFooterPresenterKey.class) {
         throw new IllegalArgumentException();
      }
      this.registry = new ViewPoolRegistryImpl();
      ExperimentHolder experimentHolder = this.experimentHolder;
      int version = experimentHolder.version + 53;
      if(version >= 0) {
         boolean enabled = ExperimentFlags.flag.enabled;
      }

      ExperimentFlags flag = ExperimentFlags.flag;
      boolean enabled = flag.enabled;
      // When this is null, the labeled block still runs to the end, so the compact factory is
      // registered with listItemEnabled false.
      ExperimentValues experimentValues = experimentHolder.experimentValues;
      // The compact item is registered only while the flag is off.
      compactRegistration: {
         if(experimentValues != null) {
            ClientConfig experimentConfig2;
            // Uses the cached config if present. Otherwise the source writes into a fresh holder,
            // and a null result falls back to the default ClientConfig instance.
            if(experimentValues.cachedConfig == null) {
               ProtoSource protoSource = experimentValues.source;
               Object message = ClientConfig.defaultInstance;
               ResultHolder resultHolder = new ResultHolderImpl();
               try {
                  ErrorHandlerHolder errorHandlerHolder = RuntimeSupport.subscribeHook;
                  // A NullPointerException passes through unchanged. A fatal error is thrown again;
                  // others are reported to the error handler and rethrown as a NullPointerException
                  // whose cause is the original, so callers see no other type.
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

            // A missing nested config is replaced by the default instance, whose value map is
            // searched the same way.
            ExperimentConfig experimentConfig = experimentConfig2.experimentConfig;
            if(experimentConfig == null) {
               experimentConfig = ExperimentConfig.defaultInstance;
            }

            Map unmodifiableMap = Collections.unmodifiableMap(experimentConfig.values);
            ConfigValue configValue = (ConfigValue)unmodifiableMap.get(45750297L);
            // Breaking out skips only the compact registration; every factory after the block is
            // still registered. A missing entry, a case other than 1, or false all fall through to
            // registration.
            if(configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
               break compactRegistration;
            }
         }

         ViewPoolRegistry viewPoolRegistry = this.registry;
         Context context2 = this.context;
         AccountSelectionController selectionController = this.selectionController;
         if(version >= 0) {
            boolean flagEnabled = flag.enabled;
         }

         boolean flagEnabled = flag.enabled;
         // Starts false and is set from the same entry. When both lookups return the same config,
         // this block is reached only if the value was not true, so it stays false.
         boolean listItemEnabled = false;
         if(experimentValues != null) {
            ClientConfig experimentConfig21;
            // The config is looked up again rather than reused; with no cache, this parses the
            // source a second time.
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
            if(configValue1 != null && configValue1.valueCase == 1) {
               listItemEnabled = (Boolean)configValue1.value;
            }
         }

         // Registered under the compact key with the flag resolved above; this is the only
         // registration that depends on the experiment value.
         viewPoolRegistry.register(AccountCompactPresenterKey.class, new AccountCompactPresenterFactory(context2, selectionController, listItemEnabled));
      }

      ViewPoolRegistry viewPoolRegistry1 = this.registry;
      // The remaining factories are registered in this order on every initialize that passes the
      // key check, each under its own key class.
      Class<AccountHeaderKey> headerKey = AccountHeaderKey.class;
      Context currentContext = this.context;
      viewPoolRegistry1.register(headerKey, new AccountHeaderFactory(currentContext));
      ViewPoolRegistry viewPoolRegistry2 = this.registry;
      Class<AccountTitleKey> titleKey = AccountTitleKey.class;
      InteractionLogger interactionLogger = this.interactionLogger;
      // The title factory takes a fixed layout resource id together with the context and logger.
      viewPoolRegistry2.register(titleKey, new AccountTitleFactory(currentContext, 2131624367, interactionLogger));
      ViewPoolRegistry viewPoolRegistry3 = this.registry;
      Class<AccountListPresenterKey> listPresenterKey = AccountListPresenterKey.class;
      AccountRepository accountRepository = this.accountRepository;
      AccountCallbacks accountCallbacks1 = this.callbacks;
      AccountActionHandler accountActionHandler1 = this.actionHandler;
      AccountSettingsProvider accountSettingsProvider2 = this.settingsProvider;
      AccountImageLoader accountImageLoader1 = this.imageLoader;
      AccountEventBus accountEventBus1 = this.eventBus;
      AccountStateStore accountStateStore1 = this.stateStore;
      AccountTracker accountTracker1 = this.tracker;
      // The local experimentHolder is the same object as the field, read at the top of initialize.
      viewPoolRegistry3.register(listPresenterKey, new AccountListPresenterFactory(currentContext, accountRepository, interactionLogger, accountCallbacks1, accountActionHandler1, accountSettingsProvider2, accountImageLoader1, accountEventBus1, accountStateStore1, accountTracker1, experimentHolder));
      ViewPoolRegistry viewPoolRegistry4 = this.registry;
      Class<AccountPresenterKeyTwo> accountPresenterKey1 = AccountPresenterKeyTwo.class;
      AccountDataHolder accountDataHolder = this.accountData;
      AccountSpinnerBinder accountSpinnerBinder = this.spinnerBinder;
      viewPoolRegistry4.register(accountPresenterKey1, new AccountPresenterFactory(currentContext, accountDataHolder, accountSpinnerBinder));
      this.registry.register(AccountSpacerKey.class, new AccountSpacerFactory(currentContext));
      // The special factory receives this supplier itself rather than individual dependencies.
      this.registry.register(AccountSpecialKey.class, new AccountSpecialFactory(this));
      ViewPoolRegistry viewPoolRegistry5 = this.registry;
      Class<AccountStatusKey> statusKey = AccountStatusKey.class;
      AccountColorResolver colorResolver = this.colorResolver;
      AccountStringResolver stringResolver = this.stringResolver;
      // Status is registered last; if an earlier factory constructor throws, the registry lacks
      // every entry after it, including this one.
      viewPoolRegistry5.register(statusKey, new AccountStatusFactory(currentContext, colorResolver, stringResolver));
   }

   @Override
   public final Object get() {
      // Returned as Object for the interface; null before the first initialize.
      return this.registry;
   }
}
