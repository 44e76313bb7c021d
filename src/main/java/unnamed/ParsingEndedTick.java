/*
 * The tick of a streaming response's parsing end, as ReportingTickListener posts it to the event bus and
 * logs its name. No file shows the logged name, so it says what it marks.
 */
package unnamed;

public final class ParsingEndedTick {
    public final String tick = "parsing_ended";
}
