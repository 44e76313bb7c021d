/*
 * The id of an ad break, as a request slot of an ad break renderer carries it (flag 0x2 of the
 * slot's flags says it is set). It is the break's forecasting renderer (AdBreakController.findCommand
 * finds it and the slot builders pass it to AdSlotFactory.createForecastingSlot as that); no file
 * reads a field of it.
 */
package unnamed;

public final class AdBreakId extends ForecastingRenderer {
    public static final AdBreakId DEFAULT_INSTANCE = new AdBreakId();
}
