/*
 * Answers player-setting queries by using either a registered setting model or the defaults
 * inherited from PlayerSettingsBase. Every method reads the current session from playerState and
 * checks its flag settings, using FlagSettings.DEFAULT_INSTANCE when the session has none. A model
 * is consulted only when two entries are both on: the shared gate entry 45712116 and one entry
 * specific to the setting. The model is looked up first in the injected registry, then in the
 * static SettingModelRegistry.defaults. With no session, or with either entry off, the base class
 * default is returned unchanged.
 */
package unnamed

/**
 * Entries in registry take priority over SettingModelRegistry.defaults; playerState is read again
 * on every call, so each answer follows the session current at that moment.
 */
class PlayerSettingsReader(
    private val registry: SettingModelRegistry,
    private val playerState: PlayerStateHolder,
) : PlayerSettingsBase() {

    /**
     * Controlled by entry 45730351; when gate and entry are both on, the model's playbackRate
     * replaces defaultPlaybackRate, while gate on and entry off still yields defaultPlaybackRate.
     */
    override fun getPlaybackRate(): Float {
        val stateRecord = playerState.current
        PlayerFlags.debug.enabled
        val currentSession = stateRecord.session
        if (currentSession != null) {
            // Flag entries are looked up by Long key, and a session whose settings are null is
            // read through FlagSettings.DEFAULT_INSTANCE instead.
            val gateFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45712116L]
            // An entry counts as on only if it exists, its valueCase is 1 and its value is true;
            // any other case falls through to the default at the end of the method.
            if (gateFlag != null && gateFlag.valueCase == 1 && gateFlag.value as Boolean) {
                PlayerFlags.debug.enabled
                val featureFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45730351L]
                if (featureFlag != null && featureFlag.valueCase == 1 && featureFlag.value as Boolean) {
                    // If the registry holds a value of another type, the safe cast yields null and
                    // the defaults map is used; if defaults has no entry either, a
                    // NullPointerException is thrown.
                    val playbackModel: PlaybackRateSettingModel =
                        (registry.map[PlaybackRateSettingModel::class]?.get() as? PlaybackRateSettingModel)
                            ?: ((SettingModelRegistry.defaults[PlaybackRateSettingModel::class]?.get()
                                ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.libraries.youtube.player.settings.control.models.PlayerSettingModel.PlaybackRateSettingModel"))
                                as PlaybackRateSettingModel)
                    return playbackModel.playbackRate
                }
            }
        }
        return this.defaultPlaybackRate
    }

    /**
     * Controlled by entry 45778360; the model can only force silence, never set a level.
     */
    override fun getVolume(): Float {
        val stateRecord = playerState.current
        PlayerFlags.debug.enabled
        val currentSession = stateRecord.session
        if (currentSession != null) {
            val gateFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45712116L]
            if (gateFlag != null && gateFlag.valueCase == 1 && gateFlag.value as Boolean) {
                PlayerFlags.debug.enabled
                val featureFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45778360L]
                if (featureFlag != null && featureFlag.valueCase == 1 && featureFlag.value as Boolean) {
                    val audioModel: AudioSettingModel =
                        (registry.map[AudioSettingModel::class]?.get() as? AudioSettingModel)
                            ?: ((SettingModelRegistry.defaults[AudioSettingModel::class]?.get()
                                ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.libraries.youtube.player.settings.control.models.PlayerSettingModel.AudioSettingModel"))
                                as AudioSettingModel)
                    // A muted model returns 0.0f; an unmuted one falls through to defaultVolume,
                    // so with both entries on and muted false the result equals the base default.
                    if (audioModel.muted) {
                        return 0.0f
                    }
                }
            }
        }
        return this.defaultVolume
    }

    /**
     * Shares entry 45715373 with getVideoQuality, so both methods switch to model-driven answers
     * together.
     */
    override fun getVideoOverride(): QualitySetting? {
        val stateRecord = playerState.current
        PlayerFlags.debug.enabled
        val currentSession = stateRecord.session
        if (currentSession != null) {
            val gateFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45712116L]
            if (gateFlag != null && gateFlag.valueCase == 1 && gateFlag.value as Boolean) {
                PlayerFlags.debug.enabled
                val featureFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45715373L]
                if (featureFlag != null && featureFlag.valueCase == 1 && featureFlag.value as Boolean) {
                    val qualityModel: VideoQualitySettingModel =
                        (registry.map[VideoQualitySettingModel::class]?.get() as? VideoQualitySettingModel)
                            ?: run {
                                // This lookup uses a plain cast instead of an explicit throw, so a
                                // missing defaults entry fails here with an exception.
                                val defaultModel: VideoQualitySettingModel =
                                    SettingModelRegistry.defaults[VideoQualitySettingModel::class]?.get() as VideoQualitySettingModel
                                defaultModel
                            }
                    // A ResolutionModel supplies its own qualitySetting; subtypes not matched
                    // below return null rather than defaultVideoOverride.
                    return when (qualityModel) {
                        is ResolutionModel -> {
                            qualityModel.qualitySetting
                        }

                        is AutoQualityModel -> {
                            null
                        }

                        else -> null
                    }
                }
            }
        }
        return this.defaultVideoOverride
    }

    override fun getVideoQuality(): Int? {
        val stateRecord = playerState.current
        PlayerFlags.debug.enabled
        val currentSession = stateRecord.session
        if (currentSession != null) {
            val gateFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45712116L]
            if (gateFlag != null && gateFlag.valueCase == 1 && gateFlag.value as Boolean) {
                PlayerFlags.debug.enabled
                val featureFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45715373L]
                if (featureFlag != null && featureFlag.valueCase == 1 && featureFlag.value as Boolean) {
                    val qualityModel: VideoQualitySettingModel =
                        (registry.map[VideoQualitySettingModel::class]?.get() as? VideoQualitySettingModel)
                            ?: run {
                                val defaultModel: VideoQualitySettingModel =
                                    SettingModelRegistry.defaults[VideoQualitySettingModel::class]?.get() as VideoQualitySettingModel
                                defaultModel
                            }
                    // Only a ResolutionModel yields a number; every other model, AutoQualityModel
                    // included, returns null, which is distinct from defaultVideoQuality.
                    return when (qualityModel) {
                        is ResolutionModel -> {
                            qualityModel.videoQuality
                        }

                        else -> null
                    }
                }
            }
        }
        return this.defaultVideoQuality
    }

    override fun syncSkipSilence() {
        val stateRecord = playerState.current
        PlayerFlags.debug.enabled
        val currentSession = stateRecord.session
        if (currentSession != null) {
            val gateFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45712116L]
            if (gateFlag != null && gateFlag.valueCase == 1 && gateFlag.value as Boolean) {
                PlayerFlags.debug.enabled
                // Controlled by entry 45715380, with the same gate as the getters.
                val featureFlag = (currentSession.config().settings ?: FlagSettings.DEFAULT_INSTANCE).entries[45715380L]
                if (featureFlag != null && featureFlag.valueCase == 1 && featureFlag.value as Boolean) {
                    // Resolution follows the same registry-then-defaults order, so a missing
                    // defaults entry throws here too.
                    val skipSilenceModel: SkipSilenceSettingModel =
                        (registry.map[SkipSilenceSettingModel::class]?.get() as? SkipSilenceSettingModel)
                            ?: ((SettingModelRegistry.defaults[SkipSilenceSettingModel::class]?.get()
                                ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.libraries.youtube.player.settings.control.models.PlayerSettingModel.SkipSilenceSettingModel")
                                ) as SkipSilenceSettingModel)
                }
            }
        }
    }
}
