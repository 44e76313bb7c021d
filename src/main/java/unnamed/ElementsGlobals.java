/*
 * The process-wide settings of the Elements runtime that ElementsConverter copies from its
 * experiments when it is built (the startup defaults, the concurrency config, the account option
 * and the experiment values, each under the experiment's id). No file of the tree reads them yet.
 */
package unnamed;

public final class ElementsGlobals {
    public static int startupFirst;
    public static int startupSecond;
    public static int startupThird;
    public static ConcurrencyConfig concurrencyConfig;
    public static boolean clearedFlag;
    public static boolean optionalFeatureEnabled;
    public static Object accountOption;
    public static boolean experiment45532131;
    public static boolean experiment45787186;
    public static boolean experiment45795830;
    public static boolean experiment45811748;
    public static boolean experiment45841771;
    public static boolean experiment45650902;
    public static boolean experiment45389455;
    public static boolean experiment45622447;
    public static boolean experiment45652204;
    public static int experiment45631131;
    public static int experiment45634826;
    public static int experiment45673320;
    public static float experiment45670359;
    public static float experiment45670360;
    public static boolean experiment45687340;
    public static boolean experiment45706461;
    public static boolean experiment45708674;
    public static boolean experiment45799063;
    public static boolean experiment45795775;
    public static boolean experiment45807884;
    public static boolean experiment45828375;
    public static boolean experiment45852816;
    public static boolean experiment45866719;

    private ElementsGlobals() {
    }
}
