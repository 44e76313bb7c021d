/*
 * Chooses the WasmEngineType from a string experiment in the session config, defaulting to
 * GWASM_INTERPRETER. A non-empty string is normalized by NameFormatter.toEnumName and passed to
 * WasmEngineType.valueOf. If no constant matches, the default stays and a configuration-error
 * entry is logged. The logger is fetched from the transformer only on that failure path.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.WasmEngineType;

import java.util.Collections;

public final class WasmEngineTypeProvider implements Factory {

  private final Provider2 configSource;
  private final Provider2 loggerSource;

  public WasmEngineTypeProvider(
      Provider2 configProvider, Provider2 loggerProvider) {
    configSource = configProvider;
    loggerSource = loggerProvider;
  }

  @Override
  public final Object get() {
    SessionState current = ((SessionStateSource) configSource).get();
    int stringReads = current.stringReads;
    ElementsTransformer transformer =
        ProviderHelper.toTransformer(
            loggerSource);
    int marker = ThemeModule.ZERO;
    WasmEngineType defaultType = WasmEngineType.GWASM_INTERPRETER;
    if (stringReads + 3 >= 0) {
      boolean enabled = Flags.DEFAULT.enabled;
    }
    boolean enabled = Flags.DEFAULT.enabled;
    long experimentId = 45707018L;
    ClientState state = current.clientState;
    // Empty means no override. It stays empty when the state is null, the entry is missing, the
    // type is not 3 or the value is null.
    String experimentString = "";
    if (state != null) {
      ConfigMap configMap = state.getSettings().configMap;
      if (configMap == null) {
        configMap = ConfigMap.DEFAULT;
      }
      configMap.getClass();
      ExperimentValue experimentValue =
          (ExperimentValue) Collections.unmodifiableMap(configMap.values).get(experimentId);
      if (experimentValue != null) {
        String string =
            experimentValue.valueCase == 3
                ? (String) experimentValue.value
                : "";
        if (string != null) {
          experimentString = string;
        }
      }
    }
    // An empty string skips parsing entirely and keeps the interpreter default.
    if (!experimentString.isEmpty()) {
      try {
        defaultType =
            WasmEngineType.valueOf(NameFormatter.toEnumName(experimentString));
      } catch (IllegalArgumentException e) {
        ClientErrorElementsLogger loggerImpl = (ClientErrorElementsLogger) transformer.get();
        LogType wasmConfigError = LogType.LOG_TYPE_CONFIGURATION_ERROR;
        ConversionContext defaultContext = ConversionContext.DEFAULT_CONTEXT;
        Object[] logParam = new Object[] {experimentString};
        ElementsErrorBuilder builder = (ElementsErrorBuilder) ElementsError.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ElementsError entry = (ElementsError) builder.instance();
        // The entry carries only the configuration-error code, and bit 2 marks the type field as
        // set.
        entry.logType = wasmConfigError.code;
        entry.bitField |= 2;
        ElementsError logEntry = (ElementsError) builder.build();
        ElementsErrorMetadata logInfo = ElementsErrors.fromLogEntry(logEntry);
        // The raw experiment string fills the %s placeholder, and the caught exception is attached
        // to the log call.
        loggerImpl.logClientError(logInfo, defaultContext, e, null,
            "Unknown wasm engine type, %s, defaulting to gWasm interpreter.", logParam);
      }
    }
    WasmEngineType type = defaultType;
    type.getClass();
    return type;
  }
}
