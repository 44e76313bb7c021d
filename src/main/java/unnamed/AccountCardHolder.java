/*
 * Builds and fills the view for one account card. The constructor inflates a fixed layout, caches
 * its child views, prepares avatar image options and makes the action view dismiss. bind() takes
 * an AccountCard and uses its presence bits to set title, subtitle and status text. It chooses
 * between plain action text and a button decoded from a proto extension, and sets the card click
 * and trailing icon when the identity is not valid. It also loads the avatar, shows a badge line
 * and appends up to three extra-item views. The click listeners created in bind() read this
 * holder's public fields later, when a click arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInFlow;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;

import java.util.Map;

import javax.inject.Provider;

public final class AccountCardHolder implements ViewHolder {
    /**
     * Wraps the injected provider so extra-item holders are requested only when a card carries an
     * extension that needs one. Each extra item takes its holder from delegate.get().
     */
    final LazyProvider providerHolder;
    /**
     * These fields are public so that PayloadClickListener, CardLinkClickListener and
     * ButtonClickHandler can read them from this holder when a click arrives.
     */
    public final Activity activity;
    public final DismissHandler dismissHandler;
    public final EventLogger eventLogger;
    public final FormatSelector navigator;
    public final IdentityProvider identityProvider;
    public final AccountContext accountContext;
    public final FlowController flowController;
    public final Tracker tracker;
    public final SignInFlow signInFlow;

    private final View clickableView;
    private final ImageView trailingIconView;
    private final ImageView avatarView;
    /**
     * Creates the clickable binders for the action view and the trailing icon view.
     */
    private final AccountImageLoader accountImageLoader;
    /**
     * Maps an icon name to a drawable resource id for the trailing icon.
     */
    private final AccountSettingsProvider accountSettingsProvider;
    private final ExperimentsSource experimentsSource;
    private final AccountRepository imageLoader;
    /**
     * Avatar request options are built once in the constructor and reused on every bind.
     */
    private final RequestFactory imageOptions;
    /**
     * Stands in for the binding context's logger when that logger is InteractionLogger.NONE, so
     * impressions and clicks still have a logger.
     */
    private final InteractionLogger fallbackLogger;
    private final View rootView;

    private final TextView titleView;
    private final TextView subtitleView;
    /**
     * bind() checks statusView for null, so the layout may lack this view.
     */
    private final TextView statusView;
    private final TextView badgeView;
    private final TextView actionView;
    private final View dividerView;
    private final LinearLayout extrasContainer;

    /**
     * signInFlow, imageLoader, navigator and eventLogger are checked for null in that order, and
     * each check throws before any view is inflated. The other dependencies are stored unchecked.
     * impressionSource is used once, to create the fallback logger.
     */
    public AccountCardHolder(Activity activity, SignInFlow signInFlow, DismissHandler dismissHandler, AccountRepository imageLoader, FormatSelector navigator, IdentityProvider identityProvider, Provider providerHolder, EventLogger eventLogger, AccountContext accountContext, FlowController flowController, Tracker tracker, AccountImageLoader accountImageLoader, AccountSettingsProvider accountSettingsProvider, ImpressionSource impressionSource, ExperimentsSource experimentsSource) {
        if (signInFlow == null) {
            throw new NullPointerException();
        }
        this.providerHolder = new LazyProvider(providerHolder);
        this.activity = activity;
        this.dismissHandler = dismissHandler;
        if (imageLoader == null) {
            throw new NullPointerException();
        }
        this.imageLoader = imageLoader;
        if (navigator == null) {
            throw new NullPointerException();
        }
        this.navigator = navigator;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        this.identityProvider = identityProvider;
        this.accountContext = accountContext;
        this.flowController = flowController;
        this.tracker = tracker;
        this.accountImageLoader = accountImageLoader;
        this.accountSettingsProvider = accountSettingsProvider;
        this.experimentsSource = experimentsSource;

        // Inflated with no parent, so the root view is not attached; the caller places getView()
        // into its own hierarchy.
        rootView = LayoutInflater.from(activity).inflate(2131624832, null);

        // Each lookup assumes the layout has a view with that id and type. A missing id yields
        // null, and a wrong type fails the cast.
        avatarView = (ImageView) rootView.findViewById(2131427437);
        titleView = (TextView) rootView.findViewById(2131427434);
        subtitleView = (TextView) rootView.findViewById(2131428247);
        statusView = (TextView) rootView.findViewById(2131427815);
        actionView = (TextView) rootView.findViewById(2131428861);
        trailingIconView = (ImageView) rootView.findViewById(2131429794);
        badgeView = (TextView) rootView.findViewById(2131429744);
        dividerView = rootView.findViewById(2131429588);
        extrasContainer = (LinearLayout) rootView.findViewById(2131427910);

        // Avatar options start from the loader's request factory and set a placeholder drawable.
        // Bit 0x2 is ORed into the flags, so any bits already set are kept.
        RequestFactory requestFactory = imageLoader.createRequest();
        ImageOptionsBuilder imageOptionsBuilder = new ImageOptionsBuilder(requestFactory);
        imageOptionsBuilder.placeholderRes = 2131232183;
        imageOptionsBuilder.flags |= 0x2;
        imageOptions = imageOptionsBuilder.build();

        clickableView = rootView.findViewById(2131427421);
        this.signInFlow = signInFlow;
        // By default the action view dismisses. bind() may also hand this view to a binder
        // carrying a ButtonClickHandler when the card has an action button extension.
        actionView.setOnClickListener(new DismissClickListener(this.dismissHandler));
        fallbackLogger = impressionSource.createLogger();
    }

    @Override
    public final View getView() {
        return rootView;
    }

    /**
     * Does nothing, so whatever bind() set, including views added to extrasContainer, is left in
     * place.
     */
    @Override
    public final void unbind(ViewPoolRegistry registry) {
    }

    /**
     * The object must be an AccountCard, or the cast fails. card.bits marks which optional fields
     * are present: 0x1 title, 0x2 subtitle, 0x4 status, 0x40 action extension and 0x8000 trailing
     * extension. The three extra-item extensions use 0x1000, 0x4000 and 0x2000. Steps run top to
     * bottom, and the divider step reads the badge text computed just before it.
     */
    @Override
    public final void bind(BindingContext bindingContext, Object object) {
        AccountCard card = (AccountCard) object;
        InteractionLogger logger = bindingContext.logger;
        // A NONE logger from the context is swapped for the holder's own. The chosen logger is
        // then passed to every binder and click listener created below.
        if (logger == InteractionLogger.NONE) {
            logger = fallbackLogger;
        }
        // Logs an impression on every bind, before any view is filled.
        logger.logImpression(new ImpressionEvent(card.loggingData, null), null);

        // Without bit 0x1 the formatter receives null. With the bit set but no title, it receives
        // the default FormattedText.
        Spanned formatted = TextFormatter.format(((card.bits & 0x1) != 0 ? card.title == null ? FormattedText.DEFAULT : card.title : null), null, null, null);
        titleView.setText(formatted);
        // The content description fills a string resource template with the formatted title.
        titleView.setContentDescription(activity.getString(2132017266, formatted));

        // With bit 0x2 clear the subtitle is set to GONE, so it takes no layout space.
        if ((card.bits & 0x2) != 0) {
            formatted = TextFormatter.format(((card.bits & 0x2) != 0 ? card.subtitle == null ? FormattedText.DEFAULT : card.subtitle : null), null, null, null);
            subtitleView.setText(formatted);
            subtitleView.setVisibility(View.VISIBLE);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        // When the status view exists, it is shown only with bit 0x4 and gets the same resolved
        // colour used for title and subtitle.
        if (statusView != null) {
            if ((card.bits & 0x4) != 0) {
                formatted = TextFormatter.format(card.status == null ? FormattedText.DEFAULT : card.status, null, null, null);
                statusView.setText(formatted);
                statusView.setTextColor(ThemeColors.resolveColor(activity, 2130971102));
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }

        IdentityProvider identityProvider = this.identityProvider;
        Identity identity = identityProvider.getIdentity();
        // The plain action text is used when the identity is a delegated child account or bit 0x40
        // is clear. A non-AccountIdentity counts as not a child. Example: bits 0x41 with an
        // ordinary AccountIdentity goes to the extension branch.
        if ((identity instanceof AccountIdentity ? ((AccountIdentity) identity).isDelegatedChild() : false)
                || (card.bits & 0x40) == 0) {
            formatted = TextFormatter.format(card.actionText == null ? FormattedText.DEFAULT : card.actionText, null, null, null);
            actionView.setText(formatted);
        } else {
            // A null extension message is replaced by the default instance, so the checks below
            // never see null.
            AdExtensionDetails adExtensionDetails = card.actionExtension;
            if (adExtensionDetails == null) {
                adExtensionDetails = AdExtensionDetails.DEFAULT;
            }
            // checkIsLite and the containing-type comparison confirm the extension belongs to
            // AdExtensionDetails; a mismatch throws IllegalArgumentException. The same guard
            // repeats before every extension read in this method.
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(ExtensionHolder.ACCOUNT_EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != adExtensionDetails.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // With the extension absent the card's action text is used, the same result as the
            // first branch.
            if (!adExtensionDetails.hasExtension(extension)) {
                formatted = TextFormatter.format(card.actionText == null ? FormattedText.DEFAULT : card.actionText, null, null, null);
                actionView.setText(formatted);
            } else {
                // A button extension is present, so its text replaces the action text. A binder
                // created for actionView receives a ButtonClickHandler built from this holder, the
                // chosen logger and the renderer.
                ClickableModelBinder actionBinder = accountImageLoader.create(actionView);
                AdExtensionDetails adExtensionDetails2 = card.actionExtension;
                if (adExtensionDetails2 == null) {
                    adExtensionDetails2 = AdExtensionDetails.DEFAULT;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(ExtensionHolder.ACCOUNT_EXTENSION);
                if (extension2.getContainingTypeDefaultInstance() != adExtensionDetails2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                // Look up the stored extension value, resolving a lazily parsed field
                // A null value yields the extension's default value; otherwise fromValue converts
                // the stored value before the cast to ButtonRenderer.
                ButtonRenderer buttonRenderer = (ButtonRenderer) adExtensionDetails2.getExtension(extension2);
                formatted = TextFormatter.format(buttonRenderer.text == null ? FormattedText.DEFAULT : buttonRenderer.text, null, null, null);
                actionView.setText(formatted);
                actionBinder.activatable = new ButtonClickHandler(this, logger, buttonRenderer);
                actionBinder.bind(buttonRenderer, logger, null);
            }
        }

        // Title and subtitle colours are set on every bind, after their text, with the same
        // resolved colour as the status line.
        titleView.setTextColor(ThemeColors.resolveColor(activity, 2130971102));
        subtitleView.setTextColor(ThemeColors.resolveColor(activity, 2130971102));

        // The card click listener and trailing area are set only when IdentityUtils reports the
        // current identity as not valid. Otherwise they keep whatever a previous bind left.
        if (!IdentityUtils.isValid(identityProvider.getIdentity())) {
            clickableView.setOnClickListener(new CardLinkClickListener(this, bindingContext, logger, card));
            // The labelled block lets the trailing-button path break out and skip the default end
            // drawable below.
            trailing:
            {
                // The trailing button needs both bit 0x8000 and the extension present. Otherwise
                // control falls through to the default end drawable.
                if ((card.bits & 0x8000) != 0) {
                    AdExtensionDetails trailingExtension = card.trailingExtension;
                    if (trailingExtension == null) {
                        trailingExtension = AdExtensionDetails.DEFAULT;
                    }
                    GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(ExtensionHolder.ACCOUNT_EXTENSION);
                    if (extension.getContainingTypeDefaultInstance() != trailingExtension.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    if (trailingExtension.hasExtension(extension)) {
                        ClickableModelBinder trailingBinder = accountImageLoader.create(trailingIconView);
                        AdExtensionDetails trailingExtension2 = card.trailingExtension;
                        if (trailingExtension2 == null) {
                            trailingExtension2 = AdExtensionDetails.DEFAULT;
                        }
                        GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(ExtensionHolder.ACCOUNT_EXTENSION);
                        if (extension2.getContainingTypeDefaultInstance() != trailingExtension2.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }
                        Object defaultInstance2 = trailingExtension2.getExtension(extension2);
                        ImageView imageView = trailingIconView;
                        AccountSettingsProvider settingsProvider = accountSettingsProvider;
                        ButtonRenderer renderer = (ButtonRenderer) defaultInstance2;
                        Context context = imageView.getContext();
                        // The icon comes from the renderer only when iconCase is 8; otherwise the
                        // default IconValue is used. A number with no IconName maps to UNKNOWN
                        // before the resource lookup.
                        IconType resolved = IconType.forNumber((renderer.iconCase == 8 ? (IconValue) renderer.iconValue : IconValue.DEFAULT).iconName);
                        if (resolved == null) {
                            resolved = IconType.UNKNOWN;
                        }
                        int resId = settingsProvider.resolver.getDrawableRes(resolved);
                        Drawable drawable = context.getDrawable(resId);
                        // mutate() gives this drawable its own state, so the SRC_IN colour filter
                        // does not change other drawables loaded from the same resource.
                        drawable.mutate().setColorFilter(ThemeColors.resolveColor(context, 2130971102), PorterDuff.Mode.SRC_IN);
                        // Auto-mirroring flips the icon in right-to-left layouts.
                        drawable.setAutoMirrored(true);
                        imageView.setImageDrawable(drawable);
                        trailingBinder.bind(renderer, logger, null);
                        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        imageView.setVisibility(View.VISIBLE);
                        break trailing;
                    }
                }
                // Without a trailing button the title gets the default end drawable
                int resId = 2131233001;
                Drawable drawable = activity.getDrawable(resId);
                Drawable mutate = drawable.mutate();
                mutate.setColorFilter(ThemeColors.resolveColor(activity, 2130971102), PorterDuff.Mode.SRC_IN);
                // The relative end slot follows layout direction, so the drawable sits at the
                // trailing side in both directions.
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // This path hides the trailing icon, so only one of the two indicators is shown.
                trailingIconView.setVisibility(View.GONE);
            }
        }

        ImageView imageView = avatarView;
        RequestFactory requestFactory = imageOptions;
        AccountRepository imageLoader = this.imageLoader;
        ImageSpec avatarSpec = card.avatar;
        // A missing avatar falls back to the default ImageSpec, so loadImage always gets a spec.
        // The options built in the constructor are reused.
        imageLoader.loadImage(imageView, avatarSpec == null ? ImageSpec.DEFAULT : avatarSpec, requestFactory);

        Spanned formattedBadgeText = null;
        // Only the first text run becomes the badge. With no runs the badge text stays null.
        if (card.textRuns.size() > 0) {
            formatted = TextFormatter.format((FormattedText) card.textRuns.get(0), null, null, null);
            formattedBadgeText = formatted;
        }

        TextView textView = badgeView;
        textView.setText(formattedBadgeText);
        // TextUtils.isEmpty treats null and zero length alike, so an empty first run also hides
        // the badge.
        textView.setVisibility(TextUtils.isEmpty(formattedBadgeText) ? View.GONE : View.VISIBLE);
        textView.setContentDescription(formattedBadgeText);

        ExperimentsSource source = experimentsSource;
        if (source.sequence + 19 >= 0) {
            boolean flagEnabled = ExperimentFlags.FLAGS.enabled;
        }
        boolean flagEnabled = ExperimentFlags.FLAGS.enabled;

        // The value is read from an experiment config map by a fixed key. It stays false when
        // there is no snapshot config, no entry, or an entry whose type is not 1.
        boolean dividerEnabled = false;
        ConfigSource snapshotConfig = source.config;
        if (snapshotConfig != null) {
            ExperimentConfig config = snapshotConfig.getSettings().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            Map map = config.values;
            map = Collections.unmodifiableMap(map);
            Long key = 45355594L;
            Object value = map.get(key);
            ConfigValue configValue = (ConfigValue) value;
            if (configValue != null && configValue.valueCase == 1) {
                dividerEnabled = (Boolean) configValue.value;
            }
        }

        // The divider is set to GONE when the config value is true or the badge has text.
        // Otherwise it is set to VISIBLE.
        if (dividerEnabled) {
            dividerView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(formattedBadgeText)) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        // The three blocks below are gated by bits 0x1000, 0x4000 and 0x2000. Each takes a holder
        // from providerHolder, binds the decoded ExtraItem and appends its view to
        // extrasContainer, in that order.
        extrasContainer.removeAllViews();
        if ((card.bits & 0x1000) != 0) {
            AdExtensionDetails badgeExtension = card.badgeExtension;
            if (badgeExtension == null) {
                badgeExtension = AdExtensionDetails.DEFAULT;
            }
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(ExtraItemExtension.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != badgeExtension.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (badgeExtension.hasExtension(extension)) {
                // Whatever the provider returns is cast to ExtraItemHolder, so a different holder
                // type fails here.
                ExtraItemHolder extraItemHolder = (ExtraItemHolder) (ViewHolder) providerHolder.delegate.get();
                AdExtensionDetails badgeExtension2 = card.badgeExtension;
                if (badgeExtension2 == null) {
                    badgeExtension2 = AdExtensionDetails.DEFAULT;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(ExtraItemExtension.EXTENSION);
                if (extension2.getContainingTypeDefaultInstance() != badgeExtension2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                Object defaultInstance3 = badgeExtension2.getExtension(extension2);
                // The item is bound before its view is added to the container.
                extraItemHolder.bind(bindingContext, (ExtraItem) defaultInstance3);
                extrasContainer.addView(extraItemHolder.view);
            }
        }

        if ((card.bits & 0x4000) != 0) {
            AdExtensionDetails extrasExtension = card.extrasExtension;
            if (extrasExtension == null) {
                extrasExtension = AdExtensionDetails.DEFAULT;
            }
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(ExtraItemExtension.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != extrasExtension.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (extrasExtension.hasExtension(extension)) {
                ExtraItemHolder extraItemHolder = (ExtraItemHolder) (ViewHolder) providerHolder.delegate.get();
                AdExtensionDetails extrasExtension2 = card.extrasExtension;
                if (extrasExtension2 == null) {
                    extrasExtension2 = AdExtensionDetails.DEFAULT;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(ExtraItemExtension.EXTENSION);
                if (extension2.getContainingTypeDefaultInstance() != extrasExtension2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                Object defaultInstance4 = extrasExtension2.getExtension(extension2);
                extraItemHolder.bind(bindingContext, (ExtraItem) defaultInstance4);
                extrasContainer.addView(extraItemHolder.view);
            }
        }

        if ((card.bits & 0x2000) != 0) {
            AdExtensionDetails endExtension = card.endExtension;
            if (endExtension == null) {
                endExtension = AdExtensionDetails.DEFAULT;
            }
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(ExtraItemExtension.EXTENSION);
            if (extension.getContainingTypeDefaultInstance() != endExtension.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (endExtension.hasExtension(extension)) {
                ExtraItemHolder extraItemHolder = (ExtraItemHolder) (ViewHolder) providerHolder.delegate.get();
                AdExtensionDetails endExtension2 = card.endExtension;
                if (endExtension2 == null) {
                    endExtension2 = AdExtensionDetails.DEFAULT;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ProtoLists.checkIsLite(ExtraItemExtension.EXTENSION);
                if (extension2.getContainingTypeDefaultInstance() != endExtension2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                Object defaultInstance5 = endExtension2.getExtension(extension2);
                ExtraItem extraItem = (ExtraItem) defaultInstance5;
                extraItemHolder.bind(bindingContext, extraItem);
                // Only this third item can get a PayloadClickListener, and only when its kind is
                // not 4. Otherwise no listener is set on its view here.
                if (extraItem.kind != 4) {
                    extraItemHolder.view.setOnClickListener(new PayloadClickListener(this, extraItem, logger));
                }
                extrasContainer.addView(extraItemHolder.view);
            }
        }

        // With any extra view present, the action view's bottom margin becomes 8dp converted to
        // pixels, rounded by adding 0.5 and truncating; the other margins are kept. Example:
        // density 2.75 gives 22.0, plus 0.5 is 22.5, truncated to 22 px. With no extras the margin
        // is not touched.
        if (extrasContainer.getChildCount() > 0) {
            ViewGroup.LayoutParams params = actionView.getLayoutParams();
            // The cast assumes the action view's parent gives it margin layout params.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            int left = marginParams.leftMargin;
            int top = marginParams.topMargin;
            int right = marginParams.rightMargin;

            Resources resources = activity.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            int defaultMarginDp = 8;
            float density = metrics.density;
            float marginPx = defaultMarginDp * density;
            double halfPx = 0.5;
            int bottomMarginPx = (int) (marginPx + halfPx);

            marginParams.setMargins(left, top, right, bottomMarginPx);
        }
    }
}
