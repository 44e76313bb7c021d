/*
 * Binds a ButtonRenderer model to a clickable view. bind updates the view's visibility, enabled
 * state and description, logs an impression, and runs the model's bind-time commands through the
 * CommandExecutor. It then tracks the impression now or once the view can be seen; onClick runs up
 * to three commands. Both paths get their parameters from buildParams, which layers the renderer's
 * extras, the map given to bind and the per-call codecs, and adds the anchor view when a metadata
 * flag is on. The constructor makes this the view's click listener, replacing any earlier one.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

import java.util.Map;

public class ClickableModelBinder implements View.OnClickListener {
  protected ButtonRenderer model;
  private final CommandExecutor commandRouter;
  public final ImpressionTracker impressionTracker;
  public final View anchorView;
  public Activatable activatable;
  /**
   * Copy of the map last passed to bind, or null; it is merged into every command's params until
   * the next bind.
   */
  private Map extraParams;
  /**
   * Fixed at construction; when true, every command's params also carry the anchor view under
   * anchor_view.
   */
  private final boolean experimentEnabled;
  private static final ViewTagKey viewTag;

  static {
    viewTag = new ViewTagKey();
  }

  public ClickableModelBinder(CommandExecutor commandRouter, ImpressionTracker impressionTracker,
      View anchorView, ConfigSource metadata) {
    this.commandRouter = commandRouter;
    this.impressionTracker = impressionTracker;
    this.anchorView = anchorView;
    boolean experiment = false;
    // With no metadata or no metadata item the flag stays off. Otherwise the flag fetched by a
    // fixed numeric key must have valueCase 1 and a true Boolean value, and a missing
    // experimentConfig falls back to its default instance.
    if (metadata == null) {
      experimentEnabled = false;
    } else {
      if (metadata.offset + 6 >= 0) {
        boolean flagEnabled = FlagState.instance.enabled;
      }
      boolean flagEnabled = FlagState.instance.enabled;
      ConfigStore item = metadata.state;
      if (item != null) {
        ExperimentConfig config = item.getConfig().experimentConfig;
        if (config == null) {
          config = ExperimentConfig.defaultInstance;
        }
        config.getClass();
        FlagValue flag = (FlagValue) Collections.unmodifiableMap(config.values).get(45364140L);
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
          experiment = true;
        }
      }
      experimentEnabled = experiment;
    }
    anchorView.setOnClickListener(this);
    ViewHelpers.applyTag(anchorView, ClickableModelBinder.viewTag);
  }

  /**
   * Later puts win on duplicate keys: extraParams override the renderer's extras, the passed
   * codecs override both, and anchor_view goes in last. Reads this.model, so it is only reached
   * after bind has set one.
   */
  private final Map buildParams(CodecSet codecs, boolean endpoint) {
    Map codecSet;
    ButtonRenderer buttonRenderer = this.model;
    codecSet = ExtraParamsBuilder.build(buttonRenderer, endpoint);
    Map map = this.extraParams;
    if (map != null) {
      codecSet.putAll(map);
    }
    codecSet.putAll(codecs);
    if (this.experimentEnabled) {
      codecSet.put("anchor_view", this.anchorView);
    }
    return codecSet;
  }

  public void bind(ButtonRenderer buttonRenderer, InteractionLogger buttonHandler, Map map) {
    CodecSet codecSetImpl;
    String str;
    if (map != null) {
      codecSetImpl = CodecSet.copyFrom(map);
    } else {
      codecSetImpl = null;
    }
    this.extraParams = codecSetImpl;
    this.model = buttonRenderer;
    View view = this.anchorView;
    // A null model hides the view (GONE) and skips logging, commands and tracking; onClick then
    // ignores clicks.
    if (buttonRenderer == null) {
      view.setVisibility(View.GONE);
    } else {
      view.setVisibility(View.VISIBLE);
      // A disabled model leaves the view both disabled and non-clickable, and onClick checks the
      // flag again.
      boolean state = this.model.disabled;
      view.setEnabled(!state);
      boolean state2 = this.model.disabled;
      view.setClickable(!state2);
      ButtonRenderer buttonRenderer2 = this.model;
      // The label is applied only when presence bit 0x20000 is set and the label is non-null;
      // otherwise the view keeps its current content description.
      if ((buttonRenderer2.bitField0_ & 0x20000) != 0) {
        AccessibilityData accessibility = buttonRenderer2.accessibility;
        AccessibilityLabel label = (accessibility == null ? AccessibilityData.defaultInstance : accessibility).c;
        str = (label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).c;
      } else {
        str = null;
      }
      if (str != null) {
        view.setContentDescription((CharSequence)str);
      }
      if (buttonHandler != null) {
        ButtonRenderer model = this.model;
        // An impression is logged only when a handler is given and presence bit 0x200000 is set.
        if ((model.bitField0_ & 0x200000) != 0) {
          ImpressionEvent params = new ImpressionEvent(model.trackingParams, null);
          buttonHandler.logImpression(params, null);
        }
      }
      int size = buttonRenderer.commands.size();
      // Bind-time commands run on every bind, with endpoint false and empty per-call codecs.
      if (size != 0) {
        CodecSet codecSetImpl2 = CodecSetImpl.empty;
        this.commandRouter.executeAll(buttonRenderer.commands, this.buildParams(codecSetImpl2, false));
      }
      ImpressionTracker tracker = this.impressionTracker;
      if (tracker != null) {
        // Tracking happens at once only when the view is both shown and attached; otherwise
        // view.post defers it through BindModelTask, and a detached view holds the task until it
        // attaches. A null tracker skips tracking.
        if (view.isShown()) {
          VisibilityWatcher visWatcher = ViewHelpers.visibilityWatcher;
          if (view.isAttachedToWindow()) {
            tracker.trackImpression(buttonRenderer, view);
            return;
          }
        }
        view.post((Runnable)new BindModelTask(this, buttonRenderer));
      }
    }
  }

  @Override
  public final void onClick(View view) {
    ButtonRenderer model = this.model;
    // Unbound or disabled models ignore the click.
    if (model == null || model.disabled) {
      return;
    }
    if (this.activatable != null) {
      // The builder is taken before activate() runs, and the model is replaced by what it builds
      // afterwards, so the commands below read that rebuilt model.
      MessageBuilder currentModel = (ButtonRendererBuilder) model.toBuilder();
      this.activatable.activate();
      this.model = (ButtonRenderer) currentModel.build();
    }
    ButtonRenderer updatedModel = this.model;
    int bits = updatedModel.bitField0_;
    int hasPrimary = bits & 0x800;
    // Commands run in the fixed order primary, secondary, tertiary, each only when its presence
    // bit is set; a missing message falls back to PlayerConfigMessage.defaultInstance.
    if (hasPrimary != 0 || (bits & 0x1000) != 0 || (bits & 0x2000) != 0) {
      CodecSet codecSetImpl = CodecSetImpl.empty;
      // Example: bits 0x800 alone pass endpoint true, while 0x1800 pass false to the primary and
      // also run the secondary.
      if (hasPrimary != 0) {
        // The primary command is the endpoint only when there is no secondary command
        boolean endpoint = !((bits & 0x1000) != 0);
        PlayerConfigMessage primary = updatedModel.primaryCommand;
        this.commandRouter.execute(primary == null ? PlayerConfigMessage.defaultInstance : primary,
            this.buildParams(codecSetImpl, endpoint));
      }
      if ((updatedModel.bitField0_ & 0x1000) != 0) {
        PlayerConfigMessage secondary = updatedModel.secondaryCommand;
        this.commandRouter.execute(secondary == null ? PlayerConfigMessage.defaultInstance : secondary,
            this.buildParams(codecSetImpl, false));
      }
      if ((updatedModel.bitField0_ & 0x2000) != 0) {
        PlayerConfigMessage tertiary = updatedModel.tertiaryCommand;
        this.commandRouter.execute(tertiary == null ? PlayerConfigMessage.defaultInstance : tertiary,
            this.buildParams(codecSetImpl, false));
      }
    }
  }
}
