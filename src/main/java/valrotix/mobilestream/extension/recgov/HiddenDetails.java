/*
 * Adds booking and lottery details to a caller's base text by reading entity fields through
 * reflective no-argument getters. The added details are appended either as HTML paragraphs or as "
 * · "-separated suffixes. Every public builder catches any Throwable and returns the base text, so
 * a missing getter or an unexpected type leaves the text as it was. rememberTicketDays fills the
 * shared ticketWindows map, and ticketSlot reads it back under the same "tourId|tourTime" key, so
 * ticketSlot can only add text for tickets that rememberTicketDays has already seen. showLottery
 * uses lotteryInstanceIds so that each instance is logged and posted at most once.
 */
package valrotix.mobilestream.extension.recgov;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import valrotix.mobilestream.extension.mask.DeferredCallbackTask;
import valrotix.mobilestream.extension.mask.ResourceCloser;

public final class HiddenDetails {
    ///  Booking windows per "tourId|tourTime" key, read back by ticketSlot
    public static final HashMap ticketWindows = new HashMap<>();


    ///  Lottery instances whose summary was already shown
    public static final Set lotteryInstanceIds =
            Collections.synchronizedSet(new HashSet<>());


    /**
     * The pattern gives an abbreviated month, the day, a 12-hour time with AM/PM and a zone name
     * in the US locale. A new formatter is built on every call because SimpleDateFormat is not
     * thread-safe. A null date stays null so callers can test for it.
     */
    public static String formatDate(Date date) {
        if (date == null) return null;
        return new SimpleDateFormat("MMM d, h:mm a z", Locale.US).format(date);
    }



    /**
     * getMethod also finds inherited public methods. A null target, a missing method or an
     * exception thrown by the getter all yield null, so callers cannot tell a null value from a
     * failed call.
     */
    public static Object callGetter(Object target, String methodName) {
        try {
            if (target == null) return null;
            return target.getClass().getMethod(methodName).invoke(target);
        } catch (Throwable ignored) {
            return null;
        }
    }



    public static String bookingSection(Object entity, String baseDetails) {
        try {
            Object configs = callGetter(entity, "getBookingWindowConfigs");
            // A missing, non-map or empty config map returns the base text unchanged, with no
            // paragraph added.
            if (!(configs instanceof Map) || ((Map) configs).isEmpty()) return baseDetails;

            // Writes one paragraph per map entry, in the map's iteration order, with the entry key
            // lowercased inside the heading.
            StringBuilder safe = new StringBuilder();
            for (Object entry : ((Map) configs).entrySet()) {
                Object config = ((Map.Entry) entry).getValue();
                safe.append("<p><b>Booking window (")
                        .append(String.valueOf(((Map.Entry) entry).getKey()).toLowerCase(Locale.US))
                        .append("):</b> opens ")
                        .append(formatLeadTime(callGetter(config, "getOpenDays"),
                                callGetter(config, "getOpenHours")))
                        .append(", closes ")
                        .append(formatLeadTime(callGetter(config, "getCloseDays"),
                                callGetter(config, "getCloseHours")))
                        .append(" the tour.</p>");
            }
            // A null base becomes "", so the result starts with the paragraphs rather than the
            // text "null".
            return (baseDetails == null ? "" : baseDetails) + safe;
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("booking section: ", ignored, "MSP-RECGOV");
            return baseDetails;
        }
    }


    /**
     * Any value that is not an Integer, including null, counts as 0. For example, days 2 and hours
     * 1 give "2 days, 1 hour before", while 0 and 0 give "at the start". Only exactly 1 takes the
     * singular form.
     */
    public static String formatLeadTime(Object days, Object hours) {
        int d = days instanceof Integer ? (Integer) days : 0;
        int h = hours instanceof Integer ? (Integer) hours : 0;
        StringBuilder amount = new StringBuilder();
        if (d != 0) {
            amount.append(d).append(d == 1 ? " day" : " days");
        }
        if (h != 0) {
            if (amount.length() > 0) amount.append(", ");
            amount.append(h).append(h == 1 ? " hour" : " hours");
        }
        return amount.length() == 0 ? "at the start" : amount + " before";
    }

    /**
     * A Date passes through as it is. A String must be an ISO-8601 timestamp with seconds and an
     * offset, such as "Z" or "+02:00". Any other type, or a parse failure, gives null.
     */
    public static Date parseDate(Object timestamp) {
        if (timestamp instanceof Date) return (Date) timestamp;
        if (!(timestamp instanceof String)) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                    .parse((String) timestamp);
        } catch (Exception ignored) {
            return null;
        }
    }







    public static String lotteryResults(Object lottery, String baseDetails) {
        try {
            // If the getter returns something other than a Date, the cast throws, and the catch
            // below returns the base text.
            String deadline = formatDate(
                    (Date) callGetter(lottery, "getDeadlineToConfirm"));
            // With no readable deadline the base text is returned unchanged. Otherwise a base of
            // "Open" becomes "Open · confirm by " followed by the formatted deadline.
            return deadline == null ? baseDetails
                    : (baseDetails == null ? "" : baseDetails) + " · confirm by " + deadline;
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("lottery deadline: ", ignored, "MSP-RECGOV");
            return baseDetails;
        }
    }

    /**
     * Elements without the getters are stored under the key "null|null", because callGetter
     * returns null and string concatenation turns it into "null". A repeated key is overwritten,
     * so the last element wins. Each array holds the primary window and then the secondary one,
     * and ticketSlot checks them in that order.
     */
    public static void rememberTicketDays(Object ticketsInfoList) {
        try {
            if (!(ticketsInfoList instanceof List)) return;
            for (Object ticketsInfo : (List) ticketsInfoList) {
                String key = callGetter(ticketsInfo, "getTourId") + "|"
                        + callGetter(ticketsInfo, "getTourTime");
                ticketWindows.put(key, new Object[]{
                        callGetter(ticketsInfo, "primaryBookingWindow"),
                        callGetter(ticketsInfo, "secondaryBookingWindow"),
                });
            }
        } catch (Throwable ignored) {
            // If one element fails, the entries already stored for earlier elements stay in the
            // map.
            ResourceCloser.logWarning("ticket windows: ", ignored, "MSP-RECGOV");
        }
    }

    /**
     * Logs a summary of the lottery instance's fields (application and ticket counts, the
     * per-account limit, the results time) and posts the same line to the main thread,
     * once per instance.
     */
    public static void showLottery(Object instance) {
        try {
            Object instanceId = callGetter(instance, "getLotteryInstanceId");
            // The dedupe key is the instance id, or the instance itself when the id is null.
            // Set.add returns false for a key already seen, which makes later calls return early.
            if (instance == null || !lotteryInstanceIds.add(instanceId == null ? instance : instanceId)) return;

            Object applications = callGetter(instance, "getTotalApplicationCount");
            Object entries = callGetter(instance, "getTotalApplicationTicketCount");
            Object fulfillments = callGetter(instance, "getFulfilledTicketCount");
            Object reservationLimit = callGetter(instance, "getMaxReservationsPerAccount");
            String results = formatDate(
                    (Date) callGetter(instance, "getResultsAvailableTime"));

            StringBuilder detail = new StringBuilder("Lottery");
            if (applications != null) {
                detail.append(": ").append(applications).append(" applications");
                // The ticket count is shown only together with the application count, because it
                // reads as a continuation of that clause.
                if (entries != null) detail.append(" for ").append(entries).append(" tickets");
            }
            if (fulfillments != null) detail.append(", ").append(fulfillments).append(" tickets awarded");
            if (reservationLimit != null) detail.append(", limit ").append(reservationLimit).append(" per account");
            if (results != null) detail.append(". Results ").append(results);

            // Each appended part adds characters, so an unchanged length means no field was
            // appended. For example, only a limit of 4 gives "Lottery, limit 4 per account".
            if (detail.length() == "Lottery".length()) return; ///  no fields were readable
            String line = detail.toString();
            Log.i("MSP-RECGOV", line);
            // Posting through a main-looper Handler runs the task on the UI thread whatever thread
            // called showLottery.
            new Handler(Looper.getMainLooper()).post(new DeferredCallbackTask(line, 0));
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("lottery: ", ignored, "MSP-RECGOV");
        }
    }


    /**
     * Looks up the windows stored by rememberTicketDays and takes the first one, primary before
     * secondary, whose close time is still in the future. A null window has no close time, because
     * callGetter and parseDate both return null for it, so it is skipped.
     */
    public static String ticketSlot(Object ticketsInfo, String baseDetails) {
        try {
            String key = callGetter(ticketsInfo, "getTourId") + "|"
                    + callGetter(ticketsInfo, "getTourTime");
            Object[] windows = (Object[]) ticketWindows.get(key);
            if (windows == null) return baseDetails;

            Date now = new Date();
            for (Object window : windows) {
                Date close = parseDate(callGetter(window, "getCloseTimestamp"));
                if (close != null && close.after(now)) {
                    return (baseDetails == null ? "" : baseDetails)
                            + " · sales close " + formatDate(close);
                }
            }
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("ticket slot: ", ignored, "MSP-RECGOV");
        }
        return baseDetails;
    }

    /**
     * An opening time in the future takes precedence and gives "opens". Once the window is open, a
     * future close time gives "book by". After closing, or when neither time parses, the base text
     * is returned.
     */
    public static String venueSlot(Object venue, String baseDetails) {
        try {
            Object window = callGetter(venue, "getBookingWindow");
            Date open = parseDate(callGetter(window, "getOpenTimestamp"));
            Date close = parseDate(callGetter(window, "getCloseTimestamp"));
            Date now = new Date();
            if (open != null && open.after(now)) {
                return (baseDetails == null ? "" : baseDetails) + " · opens " + formatDate(open);
            }
            if (close != null && close.after(now)) {
                return (baseDetails == null ? "" : baseDetails) + " · book by " + formatDate(close);
            }
        } catch (Throwable ignored) {
            ResourceCloser.logWarning("venue slot: ", ignored, "MSP-RECGOV");
        }
        return baseDetails;
    }
}
