package valrotix.mobilestream.extension.recgov;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HiddenDetailsTest {

    private static final String FUTURE = "2099-01-01T12:00:00Z";
    private static final String FUTURE_TEXT = "Jan 1, 12:00 PM UTC";
    private static final String PAST = "2001-01-01T00:00:00+00:00";

    public static class Config {
        final Integer openDays, openHours, closeDays, closeHours;
        Config(Integer openDays, Integer openHours, Integer closeDays, Integer closeHours) {
            this.openDays = openDays; this.openHours = openHours; this.closeDays = closeDays; this.closeHours = closeHours;
        }
        public Integer getOpenDays() { return openDays; }
        public Integer getOpenHours() { return openHours; }
        public Integer getCloseDays() { return closeDays; }
        public Integer getCloseHours() { return closeHours; }
    }

    public static class Entity {
        final Map<String, Config> configs;
        Entity(Map<String, Config> configs) { this.configs = configs; }
        public Map<String, Config> getBookingWindowConfigs() { return configs; }
    }

    public static class Window {
        final Object open, close;
        Window(Object open, Object close) { this.open = open; this.close = close; }
        public Object getOpenTimestamp() { return open; }
        public Object getCloseTimestamp() { return close; }
    }

    public static class Venue {
        final Window window;
        Venue(Window window) { this.window = window; }
        public Window getBookingWindow() { return window; }
    }

    public static class TicketsInfo {
        final String tourId;
        final Window primary, secondary;
        TicketsInfo(String tourId, Window primary, Window secondary) {
            this.tourId = tourId; this.primary = primary; this.secondary = secondary;
        }
        public String getTourId() { return tourId; }
        public String getTourTime() { return "10:00"; }
        public Window primaryBookingWindow() { return primary; }
        public Window secondaryBookingWindow() { return secondary; }
    }

    public static class Lottery {
        final Object deadline;
        Lottery(Object deadline) { this.deadline = deadline; }
        public Object getDeadlineToConfirm() { return deadline; }
        public String getLotteryInstanceId() { return "L1"; }
        public Integer getTotalApplicationCount() { return 120; }
        public Integer getTotalApplicationTicketCount() { return 300; }
        public Integer getFulfilledTicketCount() { return 40; }
        public Integer getMaxReservationsPerAccount() { return 2; }
        public Date getResultsAvailableTime() { return HiddenDetails.parseDate(FUTURE); }
    }

    private TimeZone zone;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void bookingWindowsAreAddedToTheDetails() {
        Map<String, Config> configs = new LinkedHashMap<>();
        configs.put("STANDARD", new Config(2, 1, 0, 3));
        configs.put("Late", new Config(1, 0, null, 0));
        assertEquals("Tour<p><b>Booking window (standard):</b> opens 2 days, 1 hour before, closes 3 hours before"
                        + " the tour.</p><p><b>Booking window (late):</b> opens 1 day before, closes at the start the tour.</p>",
                HiddenDetails.bookingSection(new Entity(configs), "Tour"));

        assertSame("Tour", HiddenDetails.bookingSection(new Entity(Collections.emptyMap()), "Tour"));
        assertSame("Tour", HiddenDetails.bookingSection("no getter", "Tour"));
    }

    @Test
    public void venueAndTicketSlotsShowTheNextTime() {
        assertEquals("Open · opens " + FUTURE_TEXT, HiddenDetails.venueSlot(new Venue(new Window(FUTURE, FUTURE)), "Open"));
        assertEquals(" · book by " + FUTURE_TEXT, HiddenDetails.venueSlot(new Venue(new Window(PAST, FUTURE)), null));
        assertSame("Open", HiddenDetails.venueSlot(new Venue(new Window(PAST, "2099-01-01 12:00")), "Open"));

        assertSame("Slot", HiddenDetails.ticketSlot(new TicketsInfo("T9", null, null), "Slot"));
        HiddenDetails.rememberTicketDays(Arrays.asList(
                new TicketsInfo("T1", new Window(null, PAST), new Window(null, FUTURE))));
        assertEquals("Slot · sales close " + FUTURE_TEXT,
                HiddenDetails.ticketSlot(new TicketsInfo("T1", null, null), "Slot"));

        assertEquals("Won · confirm by " + FUTURE_TEXT,
                HiddenDetails.lotteryResults(new Lottery(HiddenDetails.parseDate(FUTURE)), "Won"));
        assertSame("Won", HiddenDetails.lotteryResults(new Lottery(FUTURE), "Won"));
    }

    @Test
    public void lotterySummaryIsShownOncePerInstance() {
        HiddenDetails.showLottery(new Lottery(null));
        HiddenDetails.showLottery(new Lottery(null));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Lottery: 120 applications for 300 tickets, 40 tickets awarded, limit 2 per account."
                + " Results " + FUTURE_TEXT, ShadowToast.getTextOfLatestToast());
    }
}
