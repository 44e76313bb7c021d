/*
 * Chooses which transition object to supply from a string experiment flag. get() reads the flag
 * from the snapshot's experiment config under one fixed key, using the default instance when that
 * config is null. It keeps "" unless the entry's valueCase is 3. It then maps the text to a
 * FadeOutFadeInTransition, an EstimatedTargetTransition or a DefaultTransition, creating a new
 * object on each call.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

public final class TransitionFactory implements Factory {

    private final ComponentProvider provider;

    public TransitionFactory(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ExperimentSnapshot model = ((ExperimentSnapshotProvider) provider).get();
        String transitionTypeFlagValue;

        int stringFlagBase = model.stringFlagBase;
        int moduleMarker = PlayerFlagsModule.marker;
        boolean ready;
        if (stringFlagBase + 5 >= 0) {
            ready = FlagRegistry.current.ready;
        }
        ready = FlagRegistry.current.ready;
        ExperimentSource page = model.source;
        // The flag starts empty, which matches neither name and so ends at DefaultTransition. This
        // is the outcome for a null source or a missing key.
        transitionTypeFlagValue = "";
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45791910L;
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            // An entry of another case yields "", and a case-3 entry holding null is skipped by
            // the null check, so transitionTypeFlagValue never becomes null.
            if (expConfigValue != null)
            {
                String expFlag = expConfigValue.valueCase == 3 ? (String) expConfigValue.value : "";
                if (expFlag != null) {
                    transitionTypeFlagValue = expFlag;
                }
            }
        }

        // any other flag value selects the default transition
        if (Objects.equals(transitionTypeFlagValue, "fade_out_fade_in")) {
            // This branch is reached only on an exact, case-sensitive match. For example,
            // "Fade_Out_Fade_In" goes to the default instead.
            FadeOutFadeInTransition fadeOutFadeIn = new FadeOutFadeInTransition();
            return fadeOutFadeIn;
        } else if (Objects.equals(transitionTypeFlagValue, "estimated_target")) {
            EstimatedTargetTransition targetAnimation = new EstimatedTargetTransition();
            return targetAnimation;
        } else {
            DefaultTransition defaultTransition = new DefaultTransition();
            return defaultTransition;
        }
    }

}
