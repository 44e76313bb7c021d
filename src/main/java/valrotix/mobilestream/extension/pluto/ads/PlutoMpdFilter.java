package valrotix.mobilestream.extension.pluto.ads;

import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Filters static multi-period DASH manifests: periods that are detected as ads are removed and
 * the remaining periods are rewritten to a gapless timeline. The start and duration of every
 * removed period are remembered so a resume position on the original timeline can be mapped
 * onto the filtered one (see {@link #mapResumePosition(long)}).
 */
public final class PlutoMpdFilter {

    private static final String TAG = "MSP-PLUTO-MPD";
    /**
     * A subset of ISO 8601 durations: days, hours, minutes and seconds, each optionally
     * fractional. Years, months, weeks and signs don't match, and parseDurationMs then returns -1.
     */
    public static final Pattern durationPattern =
            Pattern.compile("^P(?:(\\d+(?:\\.\\d+)?)D)?(?:T(?:(\\d+(?:\\.\\d+)?)H)?(?:(\\d+(?:\\.\\d+)?)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?$");

    /**
     * Whole seconds with three millisecond digits, never split into minutes; 95250 ms formats as
     * "PT95.250S".
     */
    private static final String TIME_FORMAT = "PT%d.%03dS";

    /**
     * Parallel arrays with one entry per removed period: its start on the original timeline and
     * its duration, both in ms. The four fields are written together under the class lock, which
     * mapResumePosition holds while it reads them.
     */
    public static volatile long[] adStartsMs = new long[0];
    public static volatile long[] adDurationsMs = new long[0];
    public static volatile long contentDurationMs = 0L;
    // elapsedRealtime() stamp of the last real rewrite: resume mapping is only applied while this
    // timeline is at most 20 s old, otherwise the resume position is used verbatim.
    public static volatile long adTimelineStampMs = 0L;

    /**
     * Reads the whole manifest into memory and returns it rewritten, or unchanged when no rewrite
     * applies or the rewrite throws. A null source gives null, and the source is not closed here.
     */
    public static InputStream filter(InputStream source) {
        if (source == null) {
            return null;
        }

        byte[] xml;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[16384];
            int amount;

            while ((amount = source.read(chunk)) != -1) {
                buffer.write(chunk, 0, amount);
            }

            xml = buffer.toByteArray();
        } catch (IOException failure) {
            // A read failure is rethrown to whoever reads the returned stream.
            return new InputStream() {
                @Override
                public int read() throws IOException {
                    throw failure;
                }
            };
        }

        try {
            byte[] modified = removeAdPeriods(xml);
            // A null result means no rewrite was done, so the original bytes pass through.
            return new ByteArrayInputStream(modified != null ? modified : xml);
        } catch (Throwable cause) {
            Log.w(TAG, "manifest left unchanged", cause);
            return new ByteArrayInputStream(xml);
        }
    }

    /**
     * Translates a playback position from the pre-filter timeline onto the gapless manifest's
     * timeline. Every removed ad that started before the position shifts it back by the part of
     * the ad that lies before it; the result is capped to 5 s before the end of the content.
     * Returns the position untouched when it is not positive, no ads were learned, or the learned
     * timeline is older than 20 s.
     */
    public static synchronized long mapResumePosition(long positionMs) {
        // Holds the lock the rewrite publishes under, so all four fields come from one timeline.
        try {
            long[] starts = adStartsMs;
            long[] durations = adDurationsMs;
            long ageMs = SystemClock.elapsedRealtime() - adTimelineStampMs;

            if (positionMs <= 0L || starts.length == 0 || ageMs > 20000L) {
                if (positionMs > 0L && starts.length != 0) {
                    Log.i(TAG, "resume " + positionMs + "ms left as is: ad timeline is " + ageMs + "ms old");
                }
                return positionMs;
            }

            long skippedMs = 0L;

            for (int index = 0; index < starts.length; index++) {
                // Relies on the starts being ascending, which holds when the manifest lists its
                // periods in time order.
                if (starts[index] >= positionMs) {
                    break;
                }

                // Only the part of an ad before the position is skipped, so a position inside an
                // ad maps to where that ad was cut out. Example: ads at 0 ms for 30000 ms and at
                // 600000 ms for 60000 ms, position 630000 ms: 30000 + 30000 skipped, result 570000
                // ms.
                skippedMs += Math.min(durations[index], positionMs - starts[index]);
            }

            long mappedMs = positionMs - skippedMs;

            // The cap 5 s before the end applies only when the content is longer than 5 s.
            long maximum = contentDurationMs - 5000L;

            if (maximum > 0L && mappedMs > maximum) {
                mappedMs = maximum;
            }

            mappedMs = Math.max(0L, mappedMs);
            Log.i(TAG, "resume " + positionMs + "ms -> " + mappedMs + "ms (ad timeline " + ageMs + "ms old)");
            return mappedMs;
        } catch (Throwable ignored) {
            return positionMs;
        }
    }

    public static byte[] removeAdPeriods(byte[] xml)
            throws IOException, ParserConfigurationException, TransformerException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            // With this feature any DOCTYPE makes parsing throw, and filter then serves the
            // original bytes.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // not every parser supports this feature
        }

        Document document = factory
                .newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml));

        Element mpd = document.getDocumentElement();
        if (mpd == null) {
            return null;
        }

        // Namespace-aware parsing gives the local name; nodes without one fall back to the node
        // name.
        String pre = mpd.getLocalName();
        if (pre == null) {
            pre = mpd.getNodeName();
        }
        if (!"MPD".equals(pre)) {
            return null;
        }

        if ("dynamic".equalsIgnoreCase(mpd.getAttribute("type"))) {
            // live manifests are left untouched and the learned ad timeline is cleared
            synchronized (PlutoMpdFilter.class) {
                adStartsMs = new long[0];
                adDurationsMs = new long[0];
                contentDurationMs = 0L;
                adTimelineStampMs = 0L;
            }
            return null;
        }

        List<Element> periods = new ArrayList<>();

        // Only direct Period children of the MPD element count; nested elements are not searched.
        for (Node node = mpd.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                String name = node.getLocalName();
                if (name == null) {
                    name = node.getNodeName();
                }

                if ("Period".equals(name)) {
                    periods.add((Element) node);
                }
            }
        }

        // Returns before the learned timeline is touched, so earlier values stay.
        if (periods.size() < 2) {
            return null;
        }

        long totalDurationMs = parseDurationMs(mpd.getAttribute("mediaPresentationDuration"));
        long[] startsMs = new long[periods.size()];
        long[] periodDurationsMs = new long[periods.size()];
        long nextStartMs = 0L;

        for (int index = 0; index < periods.size(); index++) {
            long startMs = parseDurationMs(periods.get(index).getAttribute("start"));
            // a period without an explicit start begins where the previous one ended
            nextStartMs = startMs >= 0L ? startMs : nextStartMs;
            startsMs[index] = nextStartMs;

            long durationMs = parseDurationMs(periods.get(index).getAttribute("duration"));
            // Without a duration, the gap to the next period's explicit start is used; a start of
            // 30000 ms and a next start of 90000 ms give 60000 ms. A next start that is earlier
            // gives a negative value and aborts below.
            if (durationMs < 0L && index + 1 < periods.size()) {
                long nextExplicitStart = parseDurationMs(periods.get(index + 1).getAttribute("start"));

                if (nextExplicitStart >= 0L) {
                    durationMs = nextExplicitStart - startsMs[index];
                }
            }

            if (durationMs < 0L && index + 1 == periods.size() && totalDurationMs >= 0L) {
                // the last period's duration follows from the manifest total
                durationMs = totalDurationMs - startsMs[index];
            }

            // One underivable duration aborts the whole rewrite; the original bytes are served and
            // the learned timeline stays as it was.
            if (durationMs < 0L) {
                return null;
            }

            periodDurationsMs[index] = durationMs;
            nextStartMs = startsMs[index] + durationMs;
        }

        // content ids whose own "/clip/<id>_" path appears inside their period
        Set<String> adIds = new HashSet<>();

        for (Element period : periods) {
            String id = contentId(period);
            if (id != null && containsText(period, "/clip/" + id + "_")) {
                adIds.add(id);
            }
        }

        Log.d(TAG, "ad rule: " + (adIds.isEmpty() ? "url-signature" : "content-id " + adIds));
        List<long[]> adPeriods = new ArrayList<>();
        long contentTimeMs = 0L;
        int remainingCount = 0;

        for (int index = 0; index < periods.size(); index++) {
            Element period = periods.get(index);
            boolean adDetected;

            if (adIds.isEmpty()) {
                adDetected = hasAdUrl(period);
            } else {
                // periods with a known content id stay unless they carry an ad URL; all others are ads
                adDetected = !(adIds.contains(contentId(period)) && !hasAdUrl(period));
            }

            Log.d(TAG, "period " + index
                    + " id=" + period.getAttribute("id")
                    + " start=" + startsMs[index] + "ms dur=" + periodDurationsMs[index] + "ms "
                    + (adDetected ? "AD" : "keep")
                    + " url=" + findBaseUrl(period));

            if (adDetected) {
                adPeriods.add(new long[]{startsMs[index], periodDurationsMs[index]});
                // Removing while looping works because periods is a separate list, not a live
                // NodeList.
                mpd.removeChild(period);
                continue;
            }

            // Kept periods are restarted back to back at the summed durations of the kept periods
            // before them; kept periods of 30000 ms and 45500 ms get PT0.000S and PT30.000S.
            period.setAttribute("start", String.format(Locale.US, TIME_FORMAT, contentTimeMs / 1000L, contentTimeMs % 1000L));
            contentTimeMs += periodDurationsMs[index];
            remainingCount++;
        }

        if (adPeriods.isEmpty()) {
            synchronized (PlutoMpdFilter.class) {
                adStartsMs = new long[0];
                adDurationsMs = new long[0];
                contentDurationMs = 0L;
                adTimelineStampMs = 0L;
            }
            return null;
        }

        // Every period was an ad: the original manifest is served and the learned timeline keeps
        // its previous values, even though the document was already changed.
        if (remainingCount == 0) {
            return null;
        }

        mpd.setAttribute(
                "mediaPresentationDuration",
                String.format(Locale.US, TIME_FORMAT, contentTimeMs / 1000L, contentTimeMs % 1000L));

        long[] learnedStartsMs = new long[adPeriods.size()];
        long[] learnedDurationsMs = new long[adPeriods.size()];

        for (int index = 0; index < adPeriods.size(); index++) {
            learnedStartsMs[index] = adPeriods.get(index)[0];
            learnedDurationsMs[index] = adPeriods.get(index)[1];
        }

        synchronized (PlutoMpdFilter.class) {
            adStartsMs = learnedStartsMs;
            adDurationsMs = learnedDurationsMs;
            contentDurationMs = contentTimeMs;
            adTimelineStampMs = SystemClock.elapsedRealtime();
        }

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        ByteArrayOutputStream output = new ByteArrayOutputStream(xml.length);
        transformer.transform(new DOMSource(document), new StreamResult(output));
        Log.i(TAG, "removed " + adPeriods.size() + " ad period(s), kept " + remainingCount);
        return output.toByteArray();
    }

    /** True when any text or attribute value under the node looks like an ad URL. */
    public static boolean hasAdUrl(Node node) {
        // Comment and processing-instruction nodes have no attributes or children, so they never
        // match.
        if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            return isAdUrl(node.getNodeValue());
        }

        NamedNodeMap attributes = node.getAttributes();

        if (attributes != null) {
            for (int index = 0; index < attributes.getLength(); index++) {
                Attr attribute = (Attr) attributes.item(index);

                if (isAdUrl(attribute.getValue())) {
                    return true;
                }
            }
        }

        NodeList children = node.getChildNodes();

        for (int index = 0; index < children.getLength(); index++) {
            if (hasAdUrl(children.item(index))) {
                return true;
            }
        }

        return false;
    }

    /** True when a needle occurs in any text or attribute value under the node. */
    public static boolean containsText(Node node, String needle) {
        if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            String value = node.getNodeValue();
            return value != null && value.contains(needle);
        }

        NamedNodeMap attributes = node.getAttributes();

        if (attributes != null) {
            for (int index = 0; index < attributes.getLength(); index++) {
                String value = ((Attr) attributes.item(index)).getValue();

                if (value != null && value.contains(needle)) {
                    return true;
                }
            }
        }

        NodeList children = node.getChildNodes();

        for (int index = 0; index < children.getLength(); index++) {
            if (containsText(children.item(index), needle)) {
                return true;
            }
        }

        return false;
    }

    /** Ad markers in a URL: an ad creative path (plain or URL-encoded) or an ad bumper name. */
    public static boolean isAdUrl(String value) {
        if (value == null) {
            return false;
        }

        // Both "%2F" and "%2f" are checked; the rest of each marker is matched case-sensitively.
        return value.contains("_ad/creative")
                || value.contains("_ad%2Fcreative")
                || value.contains("_ad%2fcreative")
                || value.contains("_ad_bumper");
    }

    /** The period's id attribute up to its first dash, or null when there is none. */
    public static String contentId(Element period) {
        String id = period.getAttribute("id");
        if (id == null || id.isEmpty()) {
            return null;
        }

        // A dash at index 0 doesn't split: "abc-1" gives "abc", while "-x" stays "-x".
        int dash = id.indexOf('-');
        if (dash > 0) {
            id = id.substring(0, dash);
        }

        return id.isEmpty() ? null : id;
    }

    public static long parseDurationMs(String value) {
        if (value == null || value.isEmpty()) {
            return -1L;
        }

        Matcher matcher = durationPattern.matcher(value.trim());

        if (!matcher.matches()) {
            return -1L;
        }

        double durationSeconds = 0.0;

        if (matcher.group(1) != null) {
            durationSeconds += Double.parseDouble(matcher.group(1)) * 86400.0;
        }

        if (matcher.group(2) != null) {
            durationSeconds += Double.parseDouble(matcher.group(2)) * 3600.0;
        }

        if (matcher.group(3) != null) {
            durationSeconds += Double.parseDouble(matcher.group(3)) * 60.0;
        }

        if (matcher.group(4) != null) {
            durationSeconds += Double.parseDouble(matcher.group(4));
        }

        // Example: "PT1M30.5S" gives 90500 ms. A missing, empty or unmatched value gives -1, which
        // callers treat as absent.
        return Math.round(durationSeconds * 1000.0);
    }

    /** First BaseURL text or SegmentTemplate media attribute under the node, trimmed to 160 chars for logging. */
    public static String findBaseUrl(Node node) {
        if (node instanceof Element) {
            Element element = (Element) node;
            String name = element.getLocalName();
            if (name == null) {
                name = element.getNodeName();
            }

            String value = null;
            if ("BaseURL".equals(name)) {
                value = element.getTextContent();
            } else if ("SegmentTemplate".equals(name)) {
                value = element.getAttribute("media");
            }

            if (value != null && !value.isEmpty()) {
                value = value.trim();
                // The appended ellipsis makes a trimmed value 161 characters long.
                return value.length() > 160 ? value.substring(0, 160) + "\u2026" : value;
            }
        }

        NodeList children = node.getChildNodes();

        for (int index = 0; index < children.getLength(); index++) {
            String value = findBaseUrl(children.item(index));
            if (value != null) {
                return value;
            }
        }

        return null;
    }
}
