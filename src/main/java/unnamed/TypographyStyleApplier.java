/*
 * Applies a typography style to a text view. It resolves a Typeface, a text size in sp and a line
 * height in sp from FontAttributes, then corrects line spacing so each line takes the target
 * height. Each apply() first tries TextAppearanceSpecs when the experiment helper allows it, and
 * otherwise falls back to the fixed tables in resolveTextSize, resolveLineHeight and
 * resolveFontWeight. resolveTypeface prefers the FontManager when enabled; otherwise it uses
 * YouTube Sans for the display role and a weighted sans-serif for the others. The AppCompat
 * variant also uses flag 45868171 to choose between setting the typeface directly and routing it
 * through a per-view TypefaceApplier.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.TypefaceCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.Collections;

public final class TypographyStyleApplier implements AccountStringResolver {
    /**
     * Gates the branches in this class: spec use, FontManager use, the font probes and the two
     * typography flags.
     */
    public final ExperimentStateHelper experimentStateHelper;
    /**
     * Queried only inside resolveTypeface, and only when useFontManager() is true.
     */
    private final ElementsTransformer fontManagerProvider;
    /**
     * Read only by the AppCompat apply(), to look up flag 45868171.
     */
    private final ExperimentFlags remoteConfig;

    public TypographyStyleApplier(ExperimentStateHelper experimentStateHelper, ElementsTransformer fontManagerProvider, ExperimentFlags remoteConfig) {
        this.experimentStateHelper = experimentStateHelper;
        this.fontManagerProvider = fontManagerProvider;
        this.remoteConfig = remoteConfig;
    }

    // Text size in sp for the given font role and size.
    private static final int resolveTextSize(FontAttributes attributes) {
        // fontRole and fontSize are codes starting at 1; subtracting 1 makes them 0-based for the
        // branches. For sizes XS to L, role 1 gives 24, 32, 40 and 56; role 2 gives 18, 20, 24 and
        // 32; any other role gives 10, 12, 14 and 16.
        YouTubeFontAttributes youTubeFontAttributes = (YouTubeFontAttributes) attributes;
        int role = youTubeFontAttributes.fontRole - 1;
        int result = 0;
        int extraSmall = 24;
        int small = 32;
        int large;
        int medium;
        if (role != 0) {
            if (role != 1) {
                small = 12;
                large = 16;
                extraSmall = 10;
                // Only this role branch presets result. A fontSize outside 1 to 4, such as 5,
                // therefore yields 18 here but 0 for roles 1 and 2.
                result = 18;
                medium = 14;
            } else {
                small = 20;
                large = 32;
                medium = 24;
                extraSmall = 18;
            }
        } else {
            large = 56;
            medium = 40;
        }
        // Example: fontRole 2 with fontSize 3 gives role 1 and size 2, so result is medium, 24.
        int size = youTubeFontAttributes.fontSize - 1;
        if (size != 0) {
            if (size != 1) {
                if (size != 2) {
                    if (size == 3) {
                        result = large;
                    }
                } else {
                    result = medium;
                }
            } else {
                result = small;
            }
        } else {
            result = extraSmall;
        }
        return result;
    }

    private static final int resolveFontWeight(int i, boolean z) {
        // i is the 1-based font role. The regular or heavy weight per role is: 1 gives 300 or 700,
        // 2 gives 700 or 900, 3 gives 400 or 500, and any other role gives 500 or 700.
        int i2 = i - 1;
        int regularWeight = 700;
        int heavyWeight;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    heavyWeight = 700;
                    regularWeight = 500;
                } else {
                    regularWeight = 400;
                    heavyWeight = 500;
                }
            } else {
                heavyWeight = 900;
            }
        } else {
            regularWeight = 300;
            heavyWeight = 700;
        }
        // Example: role 2 with z true returns 900; with z false it returns 700.
        return z ? heavyWeight : regularWeight;
    }

    private final Typeface resolveTypeface(Context context, int role, TextAppearanceSpec fontSpec, boolean heavy) {
        // 0-based role: 0 is display (fontRole 1), 1 is headline, and anything else takes the
        // default family.
        int i = role - 1;
        ExperimentStateHelper experiments = this.experimentStateHelper;
        // The FontManager path applies only when the helper allows it and the provider yields a
        // non-null manager. Otherwise control falls through to the platform fonts below.
        if (experiments.useFontManager()) {
            FontManager fontManager = (FontManager) fontManagerProvider.get();
            if (fontManager != null) {
                int fontFamily;
                if (i != 0) {
                    // Family 1 serves every non-display role; family 2 is used only for display.
                    fontFamily = 1;
                    if (i == 1 && experiments.checkHeadlineFont()) {
                        // getClass() throws NullPointerException for a null context before the
                        // manager is probed.
                        context.getClass();
                        if (fontManager.findFont(4) != null) {
                            context.getApplicationContext();
                        }
                    }
                } else {
                    boolean checkFont = experiments.checkDisplayFont();
                    fontFamily = 2;
                    if (checkFont) {
                        context.getClass();
                        if (fontManager.findFont(4) != null) {
                            context.getApplicationContext();
                        }
                    }
                }
                // A spec's weight overrides the role table. The last argument on this path is
                // always 0, unlike ResourceTypefaceLoader, which passes 0 or 1 depending on the
                // weight.
                return fontManager.getTypeface(context, fontFamily, fontSpec != null ? fontSpec.weight : resolveFontWeight(role, heavy), 0);
            }
        }
        // Uses the same weight rule as the FontManager path. Only the sans-serif branch uses it,
        // because the display branch picks a face by heavy alone.
        int weight = fontSpec != null ? fontSpec.weight : resolveFontWeight(role, heavy);
        Typeface typeface;
        if (i != 0) {
            context.getClass();
            // Style 0 is Typeface.NORMAL. TypefaceCompat derives the weighted face from this plain
            // base.
            Typeface create = Typeface.create("sans-serif", 0);
            create.getClass();
            // The face is built at the computed weight, for example 400 for body regular (role 3)
            // or 900 for headline heavy. false requests an upright face.
            typeface = TypefaceCompat.create(context, create, weight, false);
        } else {
            // The display role ignores the numeric weight: heavy selects the bold face and
            // anything else selects the light face.
            typeface = heavy ? YouTubeSansFont.YOUTUBE_SANS_BOLD.getTypeface(context, 0) : YouTubeSansFont.YOUTUBE_SANS_LIGHT.getTypeface(context, 0);
        }
        return typeface;
    }

    // Line height in sp for the given font role and size.
    private static final int resolveLineHeight(FontAttributes attributes) {
        YouTubeFontAttributes youTubeFontAttributes = (YouTubeFontAttributes) attributes;
        int role = youTubeFontAttributes.fontRole - 1;
        int result = 0;
        int extraSmall = 30;
        int small = 38;
        int large;
        int medium;
        if (role != 0) {
            if (role != 1) {
                small = 16;
                large = 20;
                extraSmall = 14;
                result = 22;
                medium = 18;
            } else {
                small = 24;
                large = 38;
                medium = 30;
                extraSmall = 22;
            }
        } else {
            large = 68;
            medium = 48;
        }
        int size = youTubeFontAttributes.fontSize - 1;
        if (size != 0) {
            if (size != 1) {
                if (size != 2) {
                    if (size == 3) {
                        result = large;
                    }
                } else {
                    result = medium;
                }
            } else {
                result = small;
            }
        } else {
            result = extraSmall;
        }
        return result;
    }

    @Override
    public final boolean shouldUseSecondaryTypography() {
        return this.experimentStateHelper.isSecondaryTypographyFlagEnabled();
    }

    @Override
    public final boolean shouldUsePrimaryTypography() {
        return this.experimentStateHelper.isPrimaryTypographyFlagEnabled();
    }

    @Override
    public final void apply(FontAttributes fontAttributes, Context context, YouTubeTextView textView) {
        // The spec path runs only when the helper allows it and TextAppearanceSpecs has an entry
        // for these attributes. A null spec falls through to the table path below.
        if (this.experimentStateHelper.useTextAppearanceSpecs()) {
            TextAppearanceSpec textAppearanceSpec = TextAppearanceSpecs.forAttributes(fontAttributes);
            if (textAppearanceSpec != null) {
                // Style 0 is Typeface.NORMAL, so the view applies the resolved face without
                // synthetic bold or italic.
                textView.setTypeface(resolveTypeface(context, ((YouTubeFontAttributes) fontAttributes).fontRole, textAppearanceSpec, textAppearanceSpec.heavy), 0);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
                textView.setTextSize(2, textAppearanceSpec.textSize);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Converts the target line height from sp to whole pixels, and the cast truncates.
                // For example, 22 sp at a scale of 2.75 gives 60.5, stored as 60.
                int lineSpacing = (int) TypedValue.applyDimension(2, textAppearanceSpec.lineHeight, displayMetrics);
                if (lineSpacing < 0) {
                    throw new IllegalArgumentException();
                }
                // Read after setTypeface and setTextSize so the paint reflects the new face and
                // size. getFontMetricsInt(null) returns the font's recommended line spacing in
                // pixels.
                int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
                if (lineSpacing != fontMetricsInt) {
                    // Adds the difference as extra spacing with multiplier 1. For example, a
                    // target of 60 with a natural spacing of 56 adds 4 px; a taller font gives a
                    // negative addition that tightens the lines.
                    textView.setLineSpacing(lineSpacing - fontMetricsInt, 1.0f);
                }
                return;
            }
        }
        YouTubeFontAttributes youTubeFontAttributes = (YouTubeFontAttributes) fontAttributes;
        // Only fontWeight 2 counts as heavy; any other value takes the regular weight.
        boolean z = youTubeFontAttributes.fontWeight == 2;
        int resolveTextSize = resolveTextSize(fontAttributes);
        textView.setTypeface(resolveTypeface(context, youTubeFontAttributes.fontRole, null, z), 0);
        textView.setTextSize(2, resolveTextSize);
        // Same sp-to-pixel conversion and spacing correction as the spec path, but using the role
        // table's line height.
        int applyDimension = (int) TypedValue.applyDimension(2, resolveLineHeight(fontAttributes), context.getResources().getDisplayMetrics());
        if (applyDimension >= 0) {
            int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (applyDimension != fontMetricsInt) {
                textView.setLineSpacing(applyDimension - fontMetricsInt, 1.0f);
                return;
            }
            return;
        }
        // Reached only when the converted line height is negative.
        throw new IllegalArgumentException();
    }

    @Override
    public final void apply(FontAttributes fontAttributes, Context context, YouTubeAppCompatTextView textView) {
        // Captured as AppCompatTextView for the lambda below, which calls setTypeface on this same
        // view.
        AppCompatTextView capturedView = textView;
        if (this.experimentStateHelper.useTextAppearanceSpecs()) {
            TextAppearanceSpec textAppearanceSpec = TextAppearanceSpecs.forAttributes(fontAttributes);
            if (textAppearanceSpec != null) {
                Typeface typeface = resolveTypeface(context, ((YouTubeFontAttributes) fontAttributes).fontRole, textAppearanceSpec, textAppearanceSpec.heavy);
                ExperimentFlags remoteConfig = this.remoteConfig;
                if (remoteConfig.counter + 198 >= 0) {
                    boolean enabled = ConfigState.instance.enabled;
                }
                boolean enabled = ConfigState.instance.enabled;
                ConfigSource source = remoteConfig.source;

                // Stays false when the source or flag map lacks the flag or the flag is off. In
                // that case the typeface goes through the applier below.
                boolean handled = false;

                if (source != null) {

                    FlagMap flagSet = source.snapshot().flags;

                    // A snapshot without flags falls back to the default map, as in
                    // ResourceTypefaceLoader.
                    if (flagSet == null) flagSet = FlagMap.DEFAULT_INSTANCE;
                    flagSet.getClass();
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45868171L);

                    // With the flag on, the typeface is set directly instead of through the applier.
                    if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {

                        textView.setTypeface(typeface, 0);

                        handled = true;
                    }
                }

                if (!handled) {

                    // The TypefaceApplier is created once per view and kept in its field d. Later
                    // calls reuse it and only replace its typeface.
                    if (textView.d == null) {

                        textView.d = new TypefaceApplier(textView, resolved -> capturedView.setTypeface((Typeface) resolved));
                    }
                    TypefaceApplier applier = textView.d;

                    // Both typeface fields are set before accept(). For an applier created here,
                    // accept() calls setTypeface on the view straight away.
                    applier.typeface = typeface;
                    applier.pendingTypeface = typeface;
                    applier.consumer.accept(typeface);
                }
                // Size and spacing are applied after the typeface, whichever route set it, so the
                // font metrics below see the new face.
                textView.setTextSize(2, textAppearanceSpec.textSize);

                int applyDimension = (int) TypedValue.applyDimension(2, textAppearanceSpec.lineHeight, context.getResources().getDisplayMetrics());
                if (applyDimension < 0) {
                    throw new IllegalArgumentException();
                }
                int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
                if (applyDimension != fontMetricsInt) {
                    textView.setLineSpacing(applyDimension - fontMetricsInt, 1.0f);
                    return;
                }
                return;
            }
        }
        // The table fallback mirrors the spec path. Heavy is taken from fontWeight 2, and size and
        // line height come from the role tables.
        YouTubeFontAttributes youTubeFontAttributes = (YouTubeFontAttributes) fontAttributes;
        boolean z = youTubeFontAttributes.fontWeight == 2;
        int resolveTextSize = resolveTextSize(fontAttributes);
        Typeface typeface = resolveTypeface(context, youTubeFontAttributes.fontRole, null, z);
        ExperimentFlags remoteConfig = this.remoteConfig;
        if (remoteConfig.counter + 198 >= 0) {
            boolean enabled = ConfigState.instance.enabled;
        }
        boolean enabled = ConfigState.instance.enabled;
        ConfigSource source = remoteConfig.source;

        boolean handled = false;

        if (source != null) {

            FlagMap flagSet = source.snapshot().flags;

            if (flagSet == null) flagSet = FlagMap.DEFAULT_INSTANCE;
            flagSet.getClass();
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45868171L);

            if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {

                textView.setTypeface(typeface, 0);

                handled = true;
            }
        }

        if (!handled) {

            if (textView.d == null) {

                textView.d = new TypefaceApplier(textView, resolved -> capturedView.setTypeface((Typeface) resolved));
            }
            TypefaceApplier applier = textView.d;

            applier.typeface = typeface;
            applier.pendingTypeface = typeface;
            applier.consumer.accept(typeface);
        }
        textView.setTextSize(2, resolveTextSize);
        // Example: fontRole 3 with fontSize 2 gives 12 sp text and a 16 sp line height.
        int applyDimension2 = (int) TypedValue.applyDimension(2, resolveLineHeight(fontAttributes), context.getResources().getDisplayMetrics());
        if (applyDimension2 >= 0) {
            int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
            if (applyDimension2 != fontMetricsInt) {
                textView.setLineSpacing(applyDimension2 - fontMetricsInt, 1.0f);
                return;
            }
            return;
        }
        // Reached only when the converted line height is negative.
        throw new IllegalArgumentException();
    }
}
