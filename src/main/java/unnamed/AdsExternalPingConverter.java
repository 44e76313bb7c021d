/*
 * Resolves URI macros for external pings from value providers registered in an AdUriMacroRegistry,
 * choosing which ad context each provider resolves against. A provider without a RequiresContext
 * annotation gets an empty context. An annotated provider gets the slot context, the layout
 * context, or both merged, depending on which context holds the required key, a player-response
 * check and two config flags. If neither context has the key, the provider's default is used, and
 * macros the registry does not know return null.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Collections;

import java.util.ArrayList;

final class AdsExternalPingConverter
  implements UriMacrosSubstitutor.Converter
{
  final PlaybackState layoutContextProvider;
  final AdSlotRequest slotContextProvider;
  final AdUriMacroRegistry registry;
  
  public AdsExternalPingConverter(AdUriMacroRegistry registry, PlaybackState layoutContextProvider, AdSlotRequest slotContextProvider)
  {
    this.layoutContextProvider = layoutContextProvider;
    this.slotContextProvider = slotContextProvider;
    this.registry = registry;
  }
  
  @Override
  public final String convertMacro(Uri uri, String macro)
  {
    AdUriMacroRegistry registry = this.registry;
    MapComponentProvider macroProviders = (MapComponentProvider)registry.macroProviders;
    // An unregistered macro skips all context work, leaving value null, which is returned as is.
    boolean containsKey = macroProviders.get().containsKey(macro);
    String value = null;
    AdSlotList context = null;
    if (containsKey)
    {
      MacroValueProvider valueProvider = (MacroValueProvider)macroProviders.get().get(macro);
      PlaybackState layoutContextProvider = this.layoutContextProvider;
      AdSlotRequest slotContextProvider = this.slotContextProvider;
      AdsExperimentFlags experimentFlags = registry.experimentFlags;
      // The annotation is read from the provider's runtime class, and its value names the context
      // key the provider needs.
      RequiresContext annotation = valueProvider.getClass().getAnnotation(RequiresContext.class);
      contextLookup: {
        if (annotation == null)
        {
          // Without the annotation the provider is still resolved against a context, the shared
          // empty one, not through its default.
          context = AdSlotList.EMPTY;
        }
        else
        {
          Class requiredKey = annotation.value();
          // The slot context is checked first; the layout context is used alone only when the slot
          // context lacks the key.
          if (((AdContextMap)slotContextProvider.getContext()).entries.containsKey(requiredKey))
          {
            flagChecks: {
              // Merging is chosen at once when the layout context carries a player response whose
              // U() is true; otherwise it needs either the hot or the cold override flag to be on.
              if (!((AdContextMap)layoutContextProvider.getContext()).entries.containsKey(PlayerResponseKey.class)
                  || !((PlayerResponseModel)layoutContextProvider.getContext().get(PlayerResponseKey.class)).isLifa())
              {
                ExperimentAccessor hotFlagSource = experimentFlags.hotFlagSource;
                if (hotFlagSource.offset + 244 >= 0)
                {
                  boolean ready = FlagRegistry.current.ready;
                }
                FlagSnapshot status = FlagRegistry.current;
                boolean statusReady = status.ready;
                ConfigStore hotConfigStore = hotFlagSource.configStore;
                if (hotConfigStore != null)
                {
                  FlagOverrides hotOverrides = hotConfigStore.getConfig().flagOverrides;
                  if (hotOverrides == null)
                  {
                    hotOverrides = FlagOverrides.DEFAULT_INSTANCE;
                  }
                  hotOverrides.getClass();
                  // A flag counts as on only when its entry exists, holds the boolean case
                  // (valueCase 1) and is true; a true hot flag jumps to the merge without reading
                  // the cold config.
                  FlagValue flagValue = (FlagValue)Collections.unmodifiableMap(hotOverrides.flags).get(45714764L);
                  if (flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value)
                  {
                    break flagChecks;
                  }
                }
                ExperimentAccessor coldFlagSource = experimentFlags.coldFlagSource;
                if (coldFlagSource.offset + 302 >= 0)
                {
                  boolean coldReady = status.ready;
                }
                boolean coldStatusReady = status.ready;
                ConfigStore coldConfigStore = coldFlagSource.configStore;
                if (coldConfigStore != null)
                {
                  ClientConfig clientConfig;
                  // Without a cached config this subscribes a blocking observer to the config
                  // stream and waits on the calling thread for its latest value, using the default
                  // ClientConfig when that value is null.
                  if (coldConfigStore.cachedConfig == null)
                  {
                    ConfigStream configStream = coldConfigStore.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingLatestObserver();
                    configStream.subscribe(observer);
                    Object latest = observer.blockingGet();
                    clientConfig = (ClientConfig)(latest != null ? latest : defaultConfig);
                  }
                  else
                  {
                    clientConfig = coldConfigStore.cachedConfig;
                  }
                  FlagOverrides coldOverrides = clientConfig.coldFlagOverrides;
                  if (coldOverrides == null)
                  {
                    coldOverrides = FlagOverrides.DEFAULT_INSTANCE;
                  }
                  coldOverrides.getClass();
                  FlagValue flagValue = (FlagValue)Collections.unmodifiableMap(coldOverrides.flags).get(45736884L);
                  if (flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value)
                  {
                    break flagChecks;
                  }
                }
                // Both flags off, or both stores absent: the provider gets the slot context alone.
                context = slotContextProvider.getContext();
                break contextLookup;
              }
            }
            // Resolve against the merged entries of the layout and slot contexts.
            AdSlotList layoutContext = layoutContextProvider.getContext();
            AdSlotList slotContext = slotContextProvider.getContext();
            // Layout entries are added first and slot entries after them into one map.
            ImmutableMapBuilder builder = new ImmutableMapBuilder(4);
            builder.putAll(((AdContextMap)layoutContext).entries.entrySet());
            builder.putAll(((AdContextMap)slotContext).entries.entrySet());
            CodecSetImpl merged = CodecSetImpl.create(builder.values, builder.keys, builder);
            Object[] keysAndValues = merged.alternatingEntries;
            int size = merged.size;
            // The view is built over the alternating key and value array with offset 1 and the
            // map's size, so it yields the values, for example [v1, v2] from [k1, v1, k2, v2] with
            // size 2, copied into a new ArrayList for AdSlotList.of.
            ValuesView values = new ValuesView(keysAndValues, 1, size);
            context = AdSlotList.of(new ArrayList<>(values));
          }
          else if (((AdContextMap)layoutContextProvider.getContext()).entries.containsKey(requiredKey))
          {
            // Only the layout context has the key, so it is used alone; if neither context has it,
            // context stays null.
            context = layoutContextProvider.getContext();
          }
        }
      }
      // Any non-null context, the empty one included, goes to resolve; only the case where no
      // context holds the required key falls back to resolveDefault.
      value = context != null ? valueProvider.resolve(context) : valueProvider.resolveDefault();
    }
    return value;
  }
  
  @Override
  public final String getTag()
  {
    return "AdsConverterForExternalPings";
  }
}
