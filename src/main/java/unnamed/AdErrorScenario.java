/*
 * How a media break recovers when nothing displays it; toCode is the scenario's code (0 ends the
 * break, 1 fails the layout, 2 ends it as skipped or hands it to custom display).
 */
package unnamed;

public enum AdErrorScenario {
    VIDEO_ERROR;

    public static int toCode(AdErrorScenario scenario) {
        return scenario.ordinal();
    }
}
