/*
 * The tick of a streaming response's parsing start, as ReportingTickListener posts it to the event bus and
 * logs its name. No file shows the logged name, so it says what it marks.
 */
package unnamed;

public final class ParsingStartedTick {
    public final String tick = "parsing_started";
}
