/*
 * Loads a variable-font Typeface for a fixed set of style values, but only when the experiments
 * Optional holds a config whose flag map sets flag 45857745 to boolean true. A matching value is
 * turned into a TextAppearanceSpec, and that spec's variableWeight is passed to the FontManager.
 * The FontManager is obtained from fontManagerProvider only after every gate has passed. When any
 * gate fails, or the value is not listed, the method returns null, so callers must handle null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collections;
import java.util.Optional;

public final class ResourceTypefaceLoader implements TypefaceLoader {

    private final ElementsTransformer fontManagerProvider;
    private final Optional experimentsOptional;

    public ResourceTypefaceLoader(final ElementsTransformer fontManagerProvider, final Optional experimentsOptional) {
        // getClass() on each argument is a null check. A null provider or Optional throws
        // NullPointerException at construction, so loadTypeface can use both fields without
        // checks.
        fontManagerProvider.getClass();
        experimentsOptional.getClass();
        this.fontManagerProvider = fontManagerProvider;
        this.experimentsOptional = experimentsOptional;
    }

    @Override
    public final Typeface loadTypeface(final Context context, final int i) {

        final Optional optional = this.experimentsOptional;

        // Stays null unless every gate below passes and a spec is found; this is the value
        // returned at the end.
        Typeface typeface = null;

        // An empty Optional yields null here, which skips all work and returns null.
        ExperimentFlags config = (ExperimentFlags) optional.orElse(null);

        if (config != null) {

            if (config.counter + 191 >= 0) {
                boolean enabled = ExperimentFlags.state.enabled;
            }

            boolean enabled = ExperimentFlags.state.enabled;

            ConfigSource source = config.source;

            // Without a config source there is no flag map to read, so the method returns null.
            if (source != null) {

                // A snapshot without a flag map falls back to FlagMap.DEFAULT_INSTANCE, so the
                // lookup below still runs on a map.
                FlagMap flagSet = source.snapshot().flags;

                if (flagSet == null) {

                    flagSet = FlagMap.DEFAULT_INSTANCE;
                }
                flagSet.getClass();

                // The values are wrapped read-only before the lookup. A missing key returns null,
                // which the check below treats as the flag being off.
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45857745L);

                // Variable-font styles are only used while the server flag is on.
                if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {

                    // Maps a typography style resource to its variable-font spec.
                    TextAppearanceSpec spec;
                    // The chain compares i against each listed value in turn. In each entry the
                    // quoted string's 'opsz' matches the second argument, for example 18 with
                    // 'opsz' 18 and 56 with 'opsz' 56. Entries with 'wdth' 100 and 'wght' 400 pass
                    // 400 as the seventh argument; all others pass 600.
                    if (i == 2132084350) {
                        spec = new TextAppearanceSpec(2130971479, 18, 22, false, false, 700, 600, "'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084353) {
                        spec = new TextAppearanceSpec(2130971482, 18, 26, false, true, 700, 600, "'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084351) {
                        spec = new TextAppearanceSpec(2130971480, 18, 22, true, false, 900, 600, "'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084352) {
                        spec = new TextAppearanceSpec(2130971481, 18, 26, true, true, 900, 600, "'opsz' 18, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084346) {
                        spec = new TextAppearanceSpec(2130971475, 20, 24, false, false, 700, 600, "'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084349) {
                        spec = new TextAppearanceSpec(2130971478, 20, 28, false, true, 700, 600, "'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084347) {
                        spec = new TextAppearanceSpec(2130971476, 20, 24, true, false, 900, 600, "'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084348) {
                        spec = new TextAppearanceSpec(2130971477, 20, 28, true, true, 900, 600, "'opsz' 20, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084342) {
                        spec = new TextAppearanceSpec(2130971471, 24, 30, false, false, 700, 600, "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084345) {
                        spec = new TextAppearanceSpec(2130971474, 24, 32, false, true, 700, 600, "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084343) {
                        spec = new TextAppearanceSpec(2130971472, 24, 30, true, false, 900, 600, "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084344) {
                        spec = new TextAppearanceSpec(2130971473, 24, 32, true, true, 900, 600, "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084338) {
                        spec = new TextAppearanceSpec(2130971467, 32, 38, false, false, 700, 600, "'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084341) {
                        spec = new TextAppearanceSpec(2130971470, 32, 44, false, true, 700, 600, "'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084339) {
                        spec = new TextAppearanceSpec(2130971468, 32, 38, true, false, 900, 600, "'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084340) {
                        spec = new TextAppearanceSpec(2130971469, 32, 44, true, true, 900, 600, "'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084334) {
                        spec = new TextAppearanceSpec(2130971463, 24, 30, false, false, 300, 400, "'opsz' 24, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084337) {
                        spec = new TextAppearanceSpec(2130971466, 24, 32, false, true, 300, 400, "'opsz' 24, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084335) {
                        spec = new TextAppearanceSpec(2130971464, 24, 30, true, false, 700, 600, "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084336) {
                        spec = new TextAppearanceSpec(2130971465, 24, 32, true, true, 700, 600, "'opsz' 24, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084330) {
                        spec = new TextAppearanceSpec(2130971459, 32, 38, false, false, 300, 400, "'opsz' 32, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084333) {
                        spec = new TextAppearanceSpec(2130971462, 32, 44, false, true, 300, 400, "'opsz' 32, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084331) {
                        spec = new TextAppearanceSpec(2130971460, 32, 38, true, false, 700, 600, "'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084332) {
                        spec = new TextAppearanceSpec(2130971461, 32, 44, true, true, 700, 600, "'opsz' 32, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084326) {
                        spec = new TextAppearanceSpec(2130971455, 40, 48, false, false, 300, 400, "'opsz' 40, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084329) {
                        spec = new TextAppearanceSpec(2130971458, 40, 54, false, true, 300, 400, "'opsz' 40, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084327) {
                        spec = new TextAppearanceSpec(2130971456, 40, 48, true, false, 700, 600, "'opsz' 40, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084328) {
                        spec = new TextAppearanceSpec(2130971457, 40, 54, true, true, 700, 600, "'opsz' 40, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084322) {
                        spec = new TextAppearanceSpec(2130971451, 56, 68, false, false, 300, 400, "'opsz' 56, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084325) {
                        spec = new TextAppearanceSpec(2130971454, 56, 78, false, true, 300, 400, "'opsz' 56, 'wdth' 100, 'wght' 400");
                    } else if (i == 2132084323) {
                        spec = new TextAppearanceSpec(2130971452, 56, 68, true, false, 700, 600, "'opsz' 56, 'wdth' 25, 'wght' 600");
                    } else if (i == 2132084324) {
                        spec = new TextAppearanceSpec(2130971453, 56, 78, true, true, 700, 600, "'opsz' 56, 'wdth' 25, 'wght' 600");
                    } else {
                        // An unlisted value lands here, so the method returns null even when the
                        // flag is on.
                        spec = null;
                    }

                    if (spec != null) {

                        // The provider is queried only here, after the flag and value checks. A
                        // disabled flag or an unknown value therefore never calls it.
                        Object obtained = this.fontManagerProvider.get();

                        // getClass() throws NullPointerException if the provider yields null,
                        // before the cast runs.
                        obtained.getClass();

                        FontManager fontManager = (FontManager) obtained;

                        if (fontManager.findFont(4) != null) {

                            context.getApplicationContext();
                        }

                        // The last argument to getTypeface depends on this weight, with a cut-off
                        // of 600 inclusive. For example, variableWeight 400 passes 0 and
                        // variableWeight 600 passes 1.
                        int weight = spec.variableWeight;

                        // Family 4 is the same value probed with findFont above. The FontManager's
                        // result is returned unchanged.
                        typeface = fontManager.getTypeface(context, 4, weight, weight < 600 ? 0 : 1);
                    }
                }
            }
        }

        return typeface;
    }
}
