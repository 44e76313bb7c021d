/*
 * A full-screen dialog for a location step with a title, a subtitle, two buttons, and either an
 * animation or a static location icon. onCreateView inflates the settings layout or the regular
 * layout and records the current orientation. onActivityCreated then injects dependencies, parses
 * the renderer from the fragment arguments, loads the animation or icon, and sets up the toolbar.
 * It next calls bindViews to fill in text and click listeners. Turning the device to a new
 * orientation dismisses the dialog, and each resume resets the card switcher to its first child.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.protobuf.ExtensionRegistryLite;

public final class LocationStepFragment
    extends BaseDialogFragment {

  public EventLogger eventLogger;

  /**
   * Orientation recorded when the view is created; onConfigurationChanged dismisses the dialog
   * once the new orientation differs from it.
   */
  private int lastOrientation;

  /**
   * Rebuilt from the location_step_renderer_key argument in onActivityCreated; its deviceEntry and
   * fallbackEntry supply the two content variants.
   */
  LocationStepRenderer renderer;

  /**
   * Assigned only for the regular layout, so it stays null on the settings screen and onResume
   * skips it.
   */
  public ViewSwitcher viewSwitcher;

  /**
   * Supplies the interaction logger handed to each UnpluggedButton when it is bound.
   */
  public ImpressionSource veTracker;

  private TextView titleView;

  private TextView subtitleView;

  private TextView primaryButton;

  private TextView secondaryButton;

  private UnpluggedToolbar toolbar;

  private ImageView iconView;

  /**
   * isFeatureEnabled decides between fallback content and device content, both in bindViews and
   * when choosing the animation.
   */
  public Settings settings;

  public AnimationHelper animationHelper;

  private LottieAnimationView animationView;

  private View cardContainer;

  public ColorScheme colorScheme;

  public Navigator navigator;

  public LocationPermissionHelper locationPermissionHelper;

  @Override
  public final int getThemeResource() {
    return R.style.fullscreenDialog;
  }

  // 140510832 is the oneof case under which a ContentEntry holds a LocationStepContent.
  public final void bindViews() {
    // With the feature enabled, the fallback entry's content is bound and the primary button gets
    // PrimaryClickListener; otherwise the device entry's content is bound with
    // FallbackClickListener. The chosen entry must hold location-step content, because the content
    // picked here is dereferenced below without a null check.
    LocationStepContent deviceContent;
    LocationStepContent fallbackContent;
    View.OnClickListener secondaryListener;
    if (settings.isFeatureEnabled()) {
      if ((renderer.fallbackEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.fallbackEntry).contentCase == 140510832) {
        ContentEntry entry = renderer.fallbackEntry;
        if (entry == null) {
          entry = ContentEntry.DEFAULT_INSTANCE;
        }
        fallbackContent = (entry.contentCase == 140510832 ? (LocationStepContent) entry.content : LocationStepContent.DEFAULT_INSTANCE);
      } else {
        fallbackContent = null;
      }
      secondaryListener = new LocationStepPrimaryClickListener(this);
      deviceContent = fallbackContent;
    } else {
      if ((renderer.deviceEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.deviceEntry).contentCase == 140510832) {
        ContentEntry entry = renderer.deviceEntry;
        if (entry == null) {
          entry = ContentEntry.DEFAULT_INSTANCE;
        }
        deviceContent = (entry.contentCase == 140510832 ? (LocationStepContent) entry.content : LocationStepContent.DEFAULT_INSTANCE);
      } else {
        deviceContent = null;
      }
      secondaryListener = new FallbackClickListener(this);
    }
    // Bit 1 guards the title and bit 2 the subtitle; when a bit is clear, null is passed to the
    // formatter instead of the field.
    titleView.setText(TextFormatter.format((deviceContent.bitField & 1) != 0 ? (deviceContent.title == null ? FormattedText.DEFAULT_INSTANCE : deviceContent.title) : null, null, null, null));
    subtitleView.setText(TextFormatter.format((deviceContent.bitField & 2) != 0 ? (deviceContent.subtitle == null ? FormattedText.DEFAULT_INSTANCE : deviceContent.subtitle) : null, null, null, null));
    ButtonGroup primaryGroup = deviceContent.primaryButtonGroup;
    // A button group is bound only when its bit 1 is set; otherwise the button keeps its layout
    // text and gets no click listener. Button text is read only when the renderer's bit 64 is set.
    if (((primaryGroup == null ? ButtonGroup.DEFAULT_INSTANCE : primaryGroup).bitField & 1) != 0) {
      ButtonGroup buttonGroup = (primaryGroup == null) ? ButtonGroup.DEFAULT_INSTANCE : primaryGroup;
      ButtonRenderer renderer = (buttonGroup.button == null) ? ButtonRenderer.DEFAULT_INSTANCE : buttonGroup.button;
      TextView textView = primaryButton;
      // Only an UnpluggedButton gets the renderer and the interaction logger; a plain TextView
      // just receives the text and the listener.
      if (textView instanceof UnpluggedButton) {
        ((UnpluggedButton) textView).bindRenderer(renderer, veTracker.getInteractionLogger());
      }
      primaryButton.setText(TextFormatter.format((renderer.bitField0_ & 64) != 0 ? (renderer.text == null ? FormattedText.DEFAULT_INSTANCE : renderer.text) : null, null, null, null));
      primaryButton.setOnClickListener(secondaryListener);
    }
    ButtonGroup secondaryGroup = deviceContent.secondaryButtonGroup;
    if (((secondaryGroup == null ? ButtonGroup.DEFAULT_INSTANCE : secondaryGroup).bitField & 1) != 0) {
      ButtonGroup buttonGroup = (secondaryGroup == null) ? ButtonGroup.DEFAULT_INSTANCE : secondaryGroup;
      ButtonRenderer renderer = (buttonGroup.button == null) ? ButtonRenderer.DEFAULT_INSTANCE : buttonGroup.button;
      TextView textView = secondaryButton;
      if (textView instanceof UnpluggedButton) {
        ((UnpluggedButton) textView).bindRenderer(renderer, veTracker.getInteractionLogger());
      }
      secondaryButton.setText(TextFormatter.format((renderer.bitField0_ & 64) != 0 ? (renderer.text == null ? FormattedText.DEFAULT_INSTANCE : renderer.text) : null, null, null, null));
      // The secondary button uses SecondaryClickListener whichever content was chosen.
      secondaryButton.setOnClickListener(new LocationStepSecondaryClickListener(this));
    }
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    LocationStepContent deviceContent;
    LocationStepContent fallbackContent;
    // Injection has to happen first, because settings, animationHelper and colorScheme are read
    // further down.
    super.onActivityCreated(savedInstanceState);
    ((FragmentComponent) FragmentComponent.class.cast(ComponentLookup.get(getActivity()))).inject(this);
    // The renderer is rebuilt from the serialized argument. A missing key or a ParseException
    // leaves it null, so bindViews is skipped and the views keep their layout content.
    renderer = null;
    try {
      if (getArguments() != null && getArguments().getByteArray("location_step_renderer_key") != null) {
        renderer = (LocationStepRenderer) ExtensionUtil.parseFrom(LocationStepRenderer.DEFAULT_INSTANCE, getArguments().getByteArray("location_step_renderer_key"), ExtensionRegistryLite.getEmptyRegistry());
      }
    } catch (ProtoParseException ignored) {}
    // The icon is hidden up front; only the static-icon branch below hands it to
    // AnimationHelper.
    iconView.setVisibility(View.GONE);
    // When renderer is null, both contents become the default instance, which has no animation bit
    // set, so the static icon path runs.
    if (renderer != null) {
      deviceContent = (renderer.deviceEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.deviceEntry).contentCase == 140510832 ? (renderer.deviceEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.deviceEntry).contentCase == 140510832 ? (LocationStepContent) (renderer.deviceEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.deviceEntry).content : LocationStepContent.DEFAULT_INSTANCE : LocationStepContent.DEFAULT_INSTANCE;
    } else deviceContent = LocationStepContent.DEFAULT_INSTANCE;
    if (renderer != null) {
      fallbackContent = (renderer.fallbackEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.fallbackEntry).contentCase == 140510832 ? (renderer.fallbackEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.fallbackEntry).contentCase == 140510832 ? (LocationStepContent) (renderer.fallbackEntry == null ? ContentEntry.DEFAULT_INSTANCE : renderer.fallbackEntry).content : LocationStepContent.DEFAULT_INSTANCE : LocationStepContent.DEFAULT_INSTANCE;
    } else fallbackContent = LocationStepContent.DEFAULT_INSTANCE;
    boolean animationLoaded = false;
    // The same feature check as in bindViews picks whose animation is loaded; bit 32 guards the
    // animation, which is loaded from its url and cacheKey.
    if (settings.isFeatureEnabled()) {
      if ((fallbackContent.bitField & 32) != 0) {
        AnimationHelper.loadAnimation(animationView, (fallbackContent.animation == null ? AnimationSource.DEFAULT_INSTANCE : fallbackContent.animation).url, (fallbackContent.animation == null ? AnimationSource.DEFAULT_INSTANCE : fallbackContent.animation).cacheKey);
        animationLoaded = true;
      }
    } else if ((deviceContent.bitField & 32) != 0) {
      AnimationHelper.loadAnimation(animationView, (deviceContent.animation == null ? AnimationSource.DEFAULT_INSTANCE : deviceContent.animation).url, (deviceContent.animation == null ? AnimationSource.DEFAULT_INSTANCE : deviceContent.animation).cacheKey);
      animationLoaded = true;
    }
    if (!animationLoaded) {
      // No animation in the content: fall back to the static location icon.
      IconSpecBuilder builder = (IconSpecBuilder) IconSpec.DEFAULT_INSTANCE.newBuilderForType();
      IconType iconType = IconType.UNPLUGGED_ICON_TYPE_LOCATION;
      builder.ensureMutable();
      IconSpec iconSpec = (IconSpec) builder.instance();
      iconSpec.iconType = iconType.number;
      // Setting bit 1 records iconType as set on the spec before it is built.
      iconSpec.bitField |= 1;
      IconSpec build = (IconSpec) builder.build();
      AnimationHelper helper = animationHelper;
      LottieAnimationView lottieAnimationView = animationView;
      ImageView imageView = iconView;
      IconResolver resolver = helper.context;
      UiTheme theme = UiTheme.USER_INTERFACE_THEME_UNKNOWN;
      boolean darkTheme = resolver.isDarkTheme(theme);
      IconDisplayBuilder displayBuilder = new IconDisplayBuilder();
      displayBuilder.darkTheme = darkTheme;
      displayBuilder.drawableRes = 0;
      displayBuilder.animationName = null;
      displayBuilder.tintColor = 0;
      displayBuilder.contentDescription = null;
      displayBuilder.autoPlay = false;
      // setFlags starts at 15, which covers bit 8, so the darkTheme checks below throw only if
      // applyIconDefaults has cleared that bit.
      displayBuilder.setFlags = 15;
      IconResolver.applyIconDefaults(build, displayBuilder);
      if ((displayBuilder.setFlags & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      // The animation name and the drawable are both resolved with the same darkTheme value, then
      // written back to the builder before it is built.
      String animationName = IconResolver.getAnimationName(build, displayBuilder.darkTheme);
      IconResourceMapper mapper = resolver.iconResourceMapper;
      if ((displayBuilder.setFlags & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      int drawableRes = mapper.getDrawableRes(build, displayBuilder.darkTheme);
      displayBuilder.animationName = animationName;
      displayBuilder.drawableRes = drawableRes;
      displayBuilder.setFlags |= 1;
      AnimationHelper.bindIcon(lottieAnimationView, imageView, displayBuilder.build());
      // A second display spec is built the same way from the same IconSpec and passed to
      // bindIconSecondary.
      AnimationHelper helper2 = animationHelper;
      LottieAnimationView lottieAnimationView2 = animationView;
      ImageView imageView2 = iconView;
      IconResolver resolver2 = helper2.context;
      boolean darkTheme2 = resolver2.isDarkTheme(theme);
      IconDisplayBuilder displayBuilder2 = new IconDisplayBuilder();
      displayBuilder2.darkTheme = darkTheme2;
      displayBuilder2.drawableRes = 0;
      displayBuilder2.animationName = null;
      displayBuilder2.tintColor = 0;
      displayBuilder2.contentDescription = null;
      displayBuilder2.autoPlay = false;
      displayBuilder2.setFlags = 15;
      IconResolver.applyIconDefaults(build, displayBuilder2);
      if ((displayBuilder2.setFlags & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      String animationName2 = IconResolver.getAnimationName(build, displayBuilder2.darkTheme);
      IconResourceMapper mapper2 = resolver2.iconResourceMapper;
      if ((displayBuilder2.setFlags & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      int drawableRes2 = mapper2.getDrawableRes(build, displayBuilder2.darkTheme);
      displayBuilder2.animationName = animationName2;
      displayBuilder2.drawableRes = drawableRes2;
      displayBuilder2.setFlags |= 1;
      AnimationHelper.bindIconSecondary(lottieAnimationView2, imageView2, displayBuilder2.build());
    }
    // On the settings screen the toolbar gets the settings title and the color scheme. A mode with
    // forceHidden set is replaced by HIDDEN before applyMode runs.
    if (getArguments() != null && getArguments().getBoolean("is_settings_screen_key")) {
      UnpluggedToolbar deviceToolbar = toolbar;
      if (deviceToolbar != null) {
        deviceToolbar.setTitleText(getString(R.string.location_permission_header_settings));
        UnpluggedToolbar settingsToolbar = toolbar;
        settingsToolbar.colorScheme = colorScheme;
        ToolbarMode toolbarMode = ToolbarMode.SETTINGS;
        if (toolbarMode.forceHidden) {
          settingsToolbar.getContext();
          toolbarMode = ToolbarMode.HIDDEN;
        }
        settingsToolbar.mode = toolbarMode;
        settingsToolbar.applyMode();
      }
    }
    if (renderer != null) {
      bindViews();
      // Runs only while the fragment shows as a dialog, and onCreateView clears it for the settings
      // layout. The card then wraps its content (-2 is WRAP_CONTENT) below a top margin. The
      // toolbar, left invisible by onCreateView, is shown with only a close button.
      if (getShowsDialog()) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardContainer.getLayoutParams();
        layoutParams.height= -2;
        layoutParams.topMargin= getResources().getDimensionPixelSize(R.dimen.location_step_card_top_margin);
        // Passing the mutated params back makes the card request a new layout.
        cardContainer.setLayoutParams(cardContainer.getLayoutParams());
        UnpluggedToolbar deviceToolbar = toolbar;
        if (deviceToolbar != null) {
          deviceToolbar.setVisibility(View.VISIBLE);
          UnpluggedToolbar closeToolbar = toolbar;
          ToolbarMode closeMode = ToolbarMode.CLOSE_BUTTON_ONLY;
          if (closeMode.forceHidden) {
            closeToolbar.getContext();
            closeMode = ToolbarMode.HIDDEN;
          }
          closeToolbar.mode = closeMode;
          closeToolbar.applyMode();
          toolbar.closeListener = new CloseClickListener(this);
        }
      }
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // lastOrientation is set only in onCreateView, so rotating away from the orientation the view
    // was created in dismisses the dialog.
    if (newConfig.orientation != lastOrientation) {
      super.dismissInternal(true, false, false);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;
    // The settings key selects the settings layout, which has no card switcher and clears
    // showsDialog. The regular layout makes its toolbar INVISIBLE (4), so it still takes
    // space until onActivityCreated may show it.
    if (getArguments() != null && getArguments().getBoolean("is_settings_screen_key")) {
      view = inflater.inflate(R.layout.regwall_device_location_step_settings, container, false);
      primaryButton = (TextView) view.findViewById(R.id.settings_location_step_allow_button);
      secondaryButton = (TextView) view.findViewById(R.id.settings_location_step_deny_button);
      this.toolbar = (UnpluggedToolbar) view.findViewById(R.id.regwall_device_location_step_toolbar);
      setShowsDialog(false);
    } else {
      view = inflater.inflate(R.layout.regwall_device_location_step, container, false);
      primaryButton=((TextView)view.findViewById(R.id.regwall_device_location_step_allow_button));
      viewSwitcher=((ViewSwitcher)view.findViewById(R.id.regwall_device_location_step_card_switcher));
      secondaryButton=((TextView)view.findViewById(R.id.regwall_device_location_step_deny_button));
      this.toolbar = (UnpluggedToolbar) view.findViewById(R.id.regwall_device_location_step_toolbar);
      this.toolbar.setVisibility(View.INVISIBLE);
    }
    // The title, subtitle, card, icon and animation views use the same ids in both layouts.
    titleView = (TextView) view.findViewById(R.id.regwall_device_location_step_title);
    subtitleView = ((TextView) view.findViewById(R.id.regwall_device_location_step_content));
    cardContainer = (view.findViewById(R.id.regwall_device_location_step_card));
    iconView = ((ImageView) view.findViewById(R.id.regwall_device_location_step_icon));
    animationView = (((LottieAnimationView) view.findViewById(R.id.regwall_device_location_step_lottie_view)));
    // Baseline that onConfigurationChanged compares against.
    lastOrientation = getResources().getConfiguration().orientation;
    return view;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Each resume returns the card switcher to its first child.
    ViewSwitcher switcher = viewSwitcher;
    if (switcher != null) {
      switcher.setDisplayedChild(0);
    }
  }
}
