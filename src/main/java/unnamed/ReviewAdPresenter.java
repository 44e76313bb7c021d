/*
 * Renders an ad progress line into an AdProgressTextView and logs ad impressions. The constructor
 * reads three feature flags from settings, which come from the cached client config or a blocking
 * read of the config stream. onCreate caches three resource strings that bindState uses, so it has
 * to run before bindState. bindState builds the line from three parts: a skip or sponsor text, an
 * ad count text and a rounded-up countdown. It may then append a link with an inline icon, set the
 * content description, and log sponsor and renderer impressions when the callback flag is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;

import java.util.Arrays;
import java.util.Iterator;

@Deprecated
final public class ReviewAdPresenter extends BasePresenter {
    /**
     * Receives both the sponsor impression and the renderer impression built in bindState.
     */
    private final InteractionLogger actionHandler;
    /**
     * Filled from the impressionLoggingEnabled setting. It gates only the renderer impression
     * logging at the end of bindState.
     */
    private final boolean contentDescriptionEnabled;
    private String promptText;
    private String skipText;
    private String contentDescriptionSuffix;
    /**
     * When true, bindState also sets a content description made of the text, the link and a
     * suffix.
     */
    private final boolean hasAccessibilityLabel;
    private final TextView textView;
    /**
     * When true, bindState looks for a sponsor link and may show it with an inline icon.
     */
    private final boolean hasLinkIcon;

    public ReviewAdPresenter(TextView textView, PlayerSettingsProvider textWatcher, ExperimentValues experimentValues,
            InteractionLogger actionHandler) {
        super(initialState());
        this.actionHandler = actionHandler;
        this.textView = textView;
        boolean disableTouchPassthrough =
                textWatcher.settings().touchPassthroughDisabled;

        contentDescriptionEnabled = loadSettings(experimentValues).impressionLoggingEnabled;
        hasAccessibilityLabel = loadSettings(experimentValues).accessibilityLabelEnabled;
        this.hasLinkIcon = loadSettings(experimentValues).linkIconEnabled;
    }

    /**
     * A timeMs of -1 marks "no time". With a zero offset, bindState treats it as clearing the icon
     * and the text.
     */
    private static AdProgressState initialState() {
        AdProgressStateBuilder builder = new AdProgressStateBuilder();
        builder.timeMs = -1;
        builder.active = false;
        builder.displayMode = 3;
        builder.adInfo = AdProgressInfo.DEFAULT;
        return builder.build();
    }

    // Uses the cached config, or blocks until the source delivers one.
    private static ClientConfig loadConfig(ExperimentValues values) {
        // A cached config is returned without subscribing, so the call does not block.
        if (values.cachedConfig != null) {
            return values.cachedConfig;
        }
        ConfigStream source = values.configSource;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver waiter = new BlockingValueObserver();
        try {
            SubscribeHook hook = ReactiveHooks.onSubscribeHook;
            // A NullPointerException propagates unchanged. Any other non-fatal error is reported
            // to the hook and rethrown wrapped in a NullPointerException.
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
        // Waits for the first value. A null value yields the default config.
        Object value = waiter.awaitValue();
        return (ClientConfig) (value != null ? value : fallback);
    }

    private static Settings2 loadSettings(ExperimentValues values) {
        // Null values, a null config or null settings all resolve to the default settings.
        if (values == null || loadConfig(values) == null) {
            return Settings2.DEFAULT_INSTANCE;
        }
        Settings2 settings = loadConfig(values).settings;
        return settings == null ? Settings2.DEFAULT_INSTANCE : settings;
    }

    @Override
    public final void bind(Object state, boolean syncNeeded) {
        throw null;
    }

    @Override // unnamed.BasePresenter
    public final void onCreate() {
        // The view's visibility follows the current visible flag only when this presenter toggles
        // visibility.
        boolean visible = this.visible;
        if (togglesVisibility) {
            ((AdProgressTextView) view).setVisibility(true != visible ? 8 : 0);
        }
        // promptText seeds the joiner and is put in front of the link in the content description.
        promptText = ((AdProgressTextView) view).getResources().getString(R.string.lss_cld_review_ad_sponsor_text);
        // skipText is the text used in the -2 case when the ad has no sponsor info.
        skipText = ((AdProgressTextView) view).getResources().getString(2132018630);
        contentDescriptionSuffix = ((AdProgressTextView) view).getResources().getString(R.string.inline_player_review_ad_content_description_suffix);
    }

    public final void bindState(AdProgressState currentState, boolean callbackFlag) {
        // The sum of timeMs and the offset selects the case. -1 clears the icon and the text. -2
        // hides timeView and uses the skip or sponsor text. A value of 0 or more is a countdown.
        // Example: timeMs 4001 with offset 0 gives 4001.
        int remainingTimeMs = currentState.timeMs() + currentState.adInfo().timeOffsetMs();
        if (remainingTimeMs == -1) {
            AdsInStreamView inStreamView = ((AdProgressTextView) view).inStreamView;
            inStreamView.setIconShown(false);
            inStreamView.textView.setText("");
            remainingTimeMs = -1;
        }
        TextView timeView = this.textView;
        if (timeView != null) {
            // Only the -2 case hides the separate time view. Every other value shows it.
            timeView.setVisibility(remainingTimeMs == -2 ? 8 : 0);
        }
        // The icon is toggled only when the active flag changes from the current state, which
        // avoids redundant view updates.
        if (currentState.isActive() != ((AdProgressState) this.state).isActive()) {
            ((AdProgressTextView) view).inStreamView.setIconShown(currentState.isActive());
        }
        // The view is shown or hidden when the callback flag disagrees with the visible field.
        if (this.visible != callbackFlag && togglesVisibility) {
            ((AdProgressTextView) view).setVisibility(true != callbackFlag ? 8 : 0);
        }
        String str = this.promptText;
        // Its separator is placed between the non-null parts in the loop below.
        TextJoiner joiner = new TextJoiner(str);
        String skipButtonText;
        // The first part exists only in the -2 case. It is the sponsor title text (or the default
        // title text when the title is null), or skipText when there is no sponsor info.
        if (currentState.timeMs() + currentState.adInfo().timeOffsetMs() != -2) {
            skipButtonText = null;
        } else {
            SponsorInfo sponsorInfo = currentState.adInfo().sponsorInfo().isPresent()
                    ? (SponsorInfo) currentState.adInfo().sponsorInfo().get() : null;
            if (sponsorInfo == null) {
                skipButtonText = this.skipText;
            } else {
                FormattedText title = sponsorInfo.title;
                skipButtonText = (title == null ? FormattedText.DEFAULT_INSTANCE : title).text;
            }
        }
        AdProgressInfo adInfo = currentState.adInfo();
        // Ad count text is used only when the count is nonzero and a text is present. Otherwise
        // the part is null and is skipped.
        String adCountText = adInfo.adCount() != 0 && adInfo.adCountText().isPresent()
                ? ((FormattedText) adInfo.adCountText().get()).text : null;
        // Milliseconds are rounded up to whole seconds: 4001 gives (4001+999)/1000 = 5, and 4000
        // gives 4. Negative totals give no countdown part.
        String sponsorName = remainingTimeMs < 0 ? null : TimeFormatter.formatSeconds((remainingTimeMs + 999) / 1000, 3);
        String[] parts = {skipButtonText, adCountText, sponsorName};
        Iterator it = Arrays.asList(parts).iterator();
        StringBuilder sb = new StringBuilder();

        // Leading nulls are skipped. The first non-null part is appended, and the inner loop then
        // consumes the rest, adding the separator only before non-null parts. For example, {null,
        // "A", "B"} gives "A", then the separator, then "B". All nulls give an empty string.
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                sb.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    Object part = it.next();
                    if (part != null) {
                        Object obj = joiner.separator;
                        sb.append((CharSequence) obj);
                        sb.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                    }
                }
            }
        }
        String text = sb.toString();

        String linkText = null;
        if (this.hasLinkIcon) {
            SponsorInfo getResultForProto = currentState.adInfo().sponsorInfo().isPresent()
                    ? (SponsorInfo) currentState.adInfo().sponsorInfo().get() : null;
            if (getResultForProto != null) {
                // The first link entry that has display text is shown after the prompt.
                for (SponsorEntry entry : (Iterable<SponsorEntry>) getResultForProto.entries) {
                    // Kind 0 maps to 1 and kind 1 maps to 2. Anything else maps to 0, which is
                    // then turned into 1. So only entries whose raw kind is 1 reach the link
                    // check.
                    int kind = entry.kind == 0 ? 1 : entry.kind == 1 ? 2 : 0;
                    if (kind == 0) {
                        kind = 1;
                    }
                    // The entry also needs its first presence bit set. A null link falls back to
                    // the default link, whose display text is checked for emptiness.
                    if (kind == 2 && (entry.presenceBits & 1) != 0) {
                        LinkInfo link = entry.link == null ? LinkInfo.DEFAULT_INSTANCE : entry.link;
                        if (!link.displayText.isEmpty()) {
                            linkText = link.displayText;
                            break;
                        }
                    }
                }
            }

            AdProgressTextView adProgressTextView = (AdProgressTextView) view;
            boolean isEmpty = TextUtils.isEmpty(linkText);
            // An empty or missing link leaves the plain text in the view.
            if (!isEmpty) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                AdsInStreamView inStreamView = adProgressTextView.inStreamView;
                if (inStreamView.iconShown) {
                    // The icon moves from the compound drawable into the text itself: an inline
                    // span over a single space, preceded by one separating space.
                    adProgressTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    Drawable drawable = adProgressTextView.getContext().getDrawable(R.drawable.quantum_ic_open_in_new_black_24);
                    if (drawable != null) {
                        // A drawable used in a span needs bounds to be measured and drawn, so its
                        // intrinsic size is used.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        spannableStringBuilder.append(" ");
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(" ");
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later does not
                        // extend the icon span.
                        spannableStringBuilder.setSpan(new InlineIconSpan(drawable), length, spannableStringBuilder.length(), 33);
                    }
                }
                if (!TextUtils.isEmpty(linkText)) {
                    BidiFormatter instance = BidiFormatter.getInstance();
                    // BidiFormatter.unicodeWrap keeps a link text in the opposite writing
                    // direction from reordering the surrounding prompt.
                    spannableStringBuilder.append(adProgressTextView.getResources().getString(R.string.lss_cld_review_ad_sponsor_text)).append(instance.unicodeWrap(linkText));
                }
                adProgressTextView.setText(spannableStringBuilder);
            } else {
                AdsInStreamView inStreamView = adProgressTextView.inStreamView;
                if (inStreamView.iconShown) {
                    inStreamView.setIconShown(true);
                }
                adProgressTextView.setText(text);
            }
        } else {
            // With the link feature off, only the joined text is shown.
            AdProgressTextView adProgressTextView = (AdProgressTextView) view;
            adProgressTextView.setText(text);
        }
        if (hasAccessibilityLabel) {
            // Example: text "A", link "L" and the link feature on give "A" + promptText + "L" + "
            // " + suffix. With no link, it is "A" + " " + suffix.
            String promptAndLink = text + (hasLinkIcon && linkText != null ? String.valueOf(promptText).concat(linkText) : "") + " " + contentDescriptionSuffix;
            ((AdProgressTextView) view).setContentDescription(promptAndLink);
        }

        if (callbackFlag) {
            SponsorInfo sponsorInfo = currentState.adInfo().sponsorInfo().isPresent()
                    ? (SponsorInfo) currentState.adInfo().sponsorInfo().get() : null;
            // The sponsor impression is logged on callback binds only, and only when presence bit
            // 8 of the sponsor info is set.
            if (sponsorInfo != null && (sponsorInfo.presenceBits & 8) != 0) {
                actionHandler.logImpression(new ImpressionEvent(sponsorInfo.trackingParams, null), null);
            }
        }

        // The renderer impression needs the flag from settings, a callback bind and an active
        // state.
        if (contentDescriptionEnabled && callbackFlag && currentState.isActive()) {
            AdInfoRenderer renderer = currentState.adInfo().adRenderer().isPresent()
                    ? (AdInfoRenderer) currentState.adInfo().adRenderer().get() : null;
            if (renderer != null) {
                LoggingDirectives directives = renderer.loggingDirectives == null
                        ? LoggingDirectives.DEFAULT_INSTANCE : renderer.loggingDirectives;
                // If neither the directives' first bit nor the renderer's 0x200000 bit is set,
                // nothing is logged.
                if ((renderer.presenceBits & 0x200000) == 0 && (directives.bitField & 1) == 0) {
                    return;
                }
                // Logging directives take precedence over the renderer's tracking params when both
                // are present.
                if ((directives.bitField & 1) != 0) {
                    actionHandler.logImpression(new ImpressionEvent(directives), null);
                } else if ((renderer.presenceBits & 0x200000) != 0) {
                    actionHandler.logImpression(new ImpressionEvent(renderer.trackingParams, null), null);
                }
            }
        }
    }
}
