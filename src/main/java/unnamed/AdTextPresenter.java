/*
 * Shows or hides an ad badge label and sets its text from each new state, starting from a hidden
 * state. A state whose text is "<NONE>" shows the ad badge string resource instead. The label is
 * made visible only when all of these hold: the callback flag is set, the state is visible,
 * neither the highlighted nor the selected flag is on, and the settings do not hide the badge.
 * Settings come from the cached client config or, if there is none, from a blocking subscription
 * to the config stream.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.Objects;

final public class AdTextPresenter extends AbstractStatePresenter {
    public final ExperimentValues config;
    private final Context context;
    public AdTextController detail;
    /**
     * Set from outside this class; when true it keeps the label hidden.
     */
    public boolean selected;
    /**
     * Copied from each bound state before the visibility decision, so it always reflects the
     * latest state.
     */
    public boolean highlighted;
    private final int labelResId;
    public LabelViewHolder label;

    public AdTextPresenter(Context context, ExperimentValues config) {
        super(initialState());
        context.getClass();
        this.context = context;
        this.labelResId = R.string.ad_badge_text;
        this.config = config;
    }

    // "<NONE>" stands for the default label resource.
    private static AdTextState initialState() {
        AdTextStateBuilder builder = new AdTextStateBuilder();
        builder.visible = false;
        builder.highlighted = false;
        builder.displayMode = 3;
        builder.text = "<NONE>";
        return builder.build();
    }

    // Uses the cached config, or blocks until the source delivers one.
    private static ClientConfig loadConfig(ExperimentValues values) {
        // With a cached config present, no subscription happens and the call never blocks.
        if (values.cachedConfig != null) {
            return values.cachedConfig;
        }
        ConfigStream source = values.configSource;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver waiter = new BlockingValueObserver();
        try {
            SubscribeHook hook = ReactiveHooks.onSubscribeHook;
            // A NullPointerException from subscribe propagates unchanged. Any other non-fatal
            // error goes to the error hook and is rethrown as a NullPointerException with the
            // original error as its cause.
            source.subscribe(waiter);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            ReactiveHooks.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Blocks until the stream delivers. A null value falls back to the default config.
        Object value = waiter.awaitValue();
        return (ClientConfig) (value != null ? value : fallback);
    }

    private static Settings2 loadSettings(ExperimentValues values) {
        // A null values object or a null config yields the default settings, and so does a config
        // whose settings are null.
        if (values == null || loadConfig(values) == null) {
            return Settings2.DEFAULT_INSTANCE;
        }
        Settings2 settings = loadConfig(values).settings;
        return settings == null ? Settings2.DEFAULT_INSTANCE : settings;
    }

    @Override
    public final void applyState(Object state, boolean syncNeeded) {
        bindItem((AdTextState) state, syncNeeded);
    }

    public final void bindItem(AdTextState state, boolean callbackFlag) {
        CharSequence labelText = state.text();
        boolean isVisible = state.isVisible();
        highlighted = state.isHighlighted();
        // The view text is only rewritten when the text or the visibility differs from the
        // presenter's current state. For example, a new state with the same text and the same
        // visibility skips this block.
        if (!((AdTextState) this.state).text().equals(labelText) || ((AdTextState) this.state).isVisible() != isVisible) {
            if (!isVisible) {
                if (label != null) {
                    label.textView.setVisibility(View.GONE);
                }
            } else {
                // The placeholder is resolved to the string resource here, at bind time, so the
                // state itself keeps "<NONE>".
                if (Objects.equals(labelText, "<NONE>")) {
                    Context context = this.context;
                    int i = this.labelResId;
                    Resources resources = context.getResources();
                    labelText = resources.getString(i);
                }
                if (label != null) {
                    label.textView.setText(labelText);
                }
            }
        }

        // Without a bound label there is no view to update, so the visibility step is skipped.
        if (label == null) {
            return;
        }

        // 8 is View.GONE and 0 is View.VISIBLE. When the callback flag is false, the label ends up
        // GONE whatever the state says.
        int visibility = 8;
        if (callbackFlag) {
            boolean selected = highlighted;
            boolean isSelected = this.selected;
            ExperimentValues config = this.config;
            Settings2 settings = loadSettings(config);
            // Example: visible state, not highlighted, not selected, badge not hidden by settings
            // gives 0 (shown). Setting any one of these the other way gives 8.
            if ((settings.adBadgeHidden) || !isVisible || selected || isSelected) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        label.textView.setVisibility(visibility);
    }
}
