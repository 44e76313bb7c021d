/*
 * The flag settings of a session's config are the experiment config message (flag values by flag
 * id, DEFAULT_INSTANCE when a config carries none); entries reads its values as ConfigValue.
 */
package unnamed

typealias FlagSettings = ExperimentConfig

@Suppress("UNCHECKED_CAST")
val FlagSettings.entries: Map<Long, ConfigValue>
    get() = java.util.Collections.unmodifiableMap(values) as Map<Long, ConfigValue>
