/*
 * What hands out a screen interaction logger: the instance an optional binding holds for the
 * speech engine's logging (ScreenLoggerFactory makes a new one each time).
 */
package unnamed;

public interface ScreenLoggerHolder {
    ScreenInteractionLogger getScreenInteractionLogger();
}
