/*
 * Assembles the set of header decorators for network requests, using experiment flags to decide
 * which optional ones go in. The visitor-id decorator is always added first, and the rollout-token
 * decorator follows when a flag in the stats config is true. Next come the app decorator, at most
 * one of three browser decorators chosen by two flags in the browser config, a fourth browser
 * decorator gated on a flag in a global config, and the additional decorator. Each flag lookup
 * reads an ExperimentValue by id and treats a missing entry, another value case or false as off.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.RolloutTokenHeaderDecorator;
import com.google.android.libraries.youtube.net.visitorid.VisitorIdDecorator;

import com.google.common.collect.ImmutableSet;

import java.util.Collections;

import java.util.Set;

import unnamed.BrowserHeaderConfig;
import unnamed.ClientConfig;
import unnamed.ClientContext;
import unnamed.ConfigSource;
import unnamed.ErrorReporter;
import unnamed.ExperimentValue;
import unnamed.ExperimentValues;
import unnamed.FeatureFlags;
import unnamed.FlagState;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RxHooks;
import unnamed.StatsHeaderConfig;
import unnamed.SubscribeHook;

public abstract class NetStatsHeaderDecoratorsModule {
  private NetStatsHeaderDecoratorsModule() {}

  /**
   * The visitor-id and rollout-token decorators are added without a null check; every other
   * decorator is skipped when null. Decorators are added in a fixed order, and the builder
   * produces the returned set.
   */
  static Set provideStatsHeaderDecorators(
      VisitorIdDecorator visitorIdDecorator,
      RolloutTokenHeaderDecorator rolloutTokenHeaderDecorator,
      HeaderMapDecorator iosAppHeaderDecorator,
      HeaderMapDecorator iosBrowserHeaderDecorator,
      HeaderMapDecorator iosBrowserHeaderDecoratorV2,
      HeaderMapDecorator iosBrowserHeaderDecoratorV3,
      HeaderMapDecorator iosBrowserHeaderDecoratorV4,
      HeaderMapDecorator additionalDecorator, BrowserHeaderConfig browserHeaderConfig,
      StatsHeaderConfig statsHeaderConfig) {
    ImmutableSet.Builder builder = new ImmutableSet.Builder();
    builder.add(visitorIdDecorator);
    int statsIndex = statsHeaderConfig.index;
    if (statsIndex + 41 >= 0) {
      boolean initialFlag = FeatureFlags.flagState.enabled;
    }
    FlagState flagValues = FeatureFlags.flagState;
    boolean rolloutFlag = flagValues.enabled;
    ConfigSource statsExperiments = statsHeaderConfig.experimentConfig;
    if (statsExperiments != null) {
      // A config with no experiment values falls back to ExperimentValues.DEFAULT_INSTANCE, so the
      // lookup below never dereferences null.
      ExperimentValues values = statsExperiments.getConfig().experimentValues;
      if (values == null) {
        values = ExperimentValues.DEFAULT_INSTANCE;
      }
      ExperimentValue value =
          (ExperimentValue) Collections.unmodifiableMap(values.entries).get(45721495L);
      // valueCase is tested before the Boolean cast, so a value in any other case is never unboxed
      // and simply leaves the decorator out.
      if (value != null && value.valueCase == 1 && (Boolean) value.value) {
        builder.add(rolloutTokenHeaderDecorator);
      }
    }
    if (iosAppHeaderDecorator != null) {
      builder.add(iosAppHeaderDecorator);
    }
    int browserIndex = browserHeaderConfig.index;
    if (browserIndex + 129 >= 0) {
      boolean browserCheckFlag = flagValues.enabled;
    }
    boolean browserFlag = flagValues.enabled;
    ConfigSource browserExperiments = browserHeaderConfig.experimentConfig;
    // This labelled block lets the first matching browser flag break out, giving V2 precedence
    // over V3, and V3 over the plain browser decorator. For example, if both flags are true, only
    // V2 is added. If the V2 flag is true but V2 is null, nothing is added and V3 is not tried.
    browserHeaders: {
      if (browserExperiments != null) {
        ExperimentValues values = browserExperiments.getConfig().experimentValues;
        if (values == null) {
          values = ExperimentValues.DEFAULT_INSTANCE;
        }
        ExperimentValue value =
            (ExperimentValue) Collections.unmodifiableMap(values.entries).get(45638259L);
        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
          if (iosBrowserHeaderDecoratorV2 != null) {
            builder.add(iosBrowserHeaderDecoratorV2);
          }
          break browserHeaders;
        }
      }
      browserIndex += 73;
      if (browserIndex >= 0) {
        boolean fallbackCheckFlag = flagValues.enabled;
      }
      boolean fallbackFlag = flagValues.enabled;
      if (browserExperiments != null) {
        ExperimentValues values = browserExperiments.getConfig().experimentValues;
        if (values == null) {
          values = ExperimentValues.DEFAULT_INSTANCE;
        }
        ExperimentValue value =
            (ExperimentValue) Collections.unmodifiableMap(values.entries).get(45426416L);
        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
          if (iosBrowserHeaderDecoratorV3 != null) {
            builder.add(iosBrowserHeaderDecoratorV3);
          }
          break browserHeaders;
        }
      }
      // Reached only when the browser config is null or neither flag matched.
      if (iosBrowserHeaderDecorator != null) {
        builder.add(iosBrowserHeaderDecorator);
      }
    }
    statsIndex += 22;
    if (statsIndex >= 0) {
      boolean globalCheckFlag = flagValues.enabled;
    }
    boolean globalFlag = flagValues.enabled;
    ClientContext globalConfigHolder = statsHeaderConfig.globalConfigHolder;
    if (globalConfigHolder != null) {
      ClientConfig globalConfig;
      // With no cached config, the source is read on every call, and this method never fills
      // cachedConfig.
      if (globalConfigHolder.cachedConfig == null) {
        ProtoSource source = globalConfigHolder.configSource;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        ResultHolder resultHolder = new ResultHolderImpl();
        // Blocks on the source for its first value
        try {
          SubscribeHook subscribeHook = RxHooks.onSubscribeHook;
          source.subscribe(resultHolder);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.throwIfFatal(e);
          RxHooks.onError(e);
          NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          wrapped.initCause(e);
          throw wrapped;
        }
        // If blockingGet yields null, ClientConfig.DEFAULT_INSTANCE is used instead, and the same
        // fallback then applies to its experiment values.
        Object result = resultHolder.blockingGet();
        globalConfig = (ClientConfig) (result != null ? result : defaultConfig);
      } else {
        globalConfig = globalConfigHolder.cachedConfig;
      }
      ExperimentValues globalValues = globalConfig.experimentValues;
      if (globalValues == null) {
        globalValues = ExperimentValues.DEFAULT_INSTANCE;
      }
      ExperimentValue value =
          (ExperimentValue) Collections.unmodifiableMap(globalValues.entries).get(45623069L);
      // This check is independent of the browser choice above, so V4 can be added alongside V2, V3
      // or the plain browser decorator.
      if (value != null && value.valueCase == 1 && (Boolean) value.value
          && iosBrowserHeaderDecoratorV4 != null) {
        builder.add(iosBrowserHeaderDecoratorV4);
      }
    }
    // Always added after every flag-gated decorator, and only if non-null.
    if (additionalDecorator != null) {
      builder.add(additionalDecorator);
    }
    return builder.build();
  }
}
