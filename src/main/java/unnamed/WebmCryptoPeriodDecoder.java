/*
 * Extends MatroskaExtractor to collect name/value strings inside entries with id 26568, report
 * complete pairs to the listener, and attach crypto-period data to a track as DrmInitData.
 * startMasterElement opens an entry on a stack, stringElement fills the top entry, and
 * endMasterElement pops it. A value containing Crypto-Period-Index is held until element 25152
 * ends, and a single SchemeData is then built from it. seek clears the stack so that entries cut
 * off by a seek are dropped.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.DrmInitData.SchemeData;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.base.Splitter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.regex.Pattern;

// Collects name/value header entries and turns the crypto-period ones into a `DrmInitData`
public final class WebmCryptoPeriodDecoder extends MatroskaExtractor {

    /**
     * Open header entries, newest first; each addFirst in startMasterElement is matched by a
     * removeFirst in endMasterElement.
     */
    private final ArrayDeque elementStack = new ArrayDeque();
    private final FormatEventListener listener;
    String pendingCryptoPeriod = null;

    // Creates the decoder that reports every name/value header entry to the listener
    public WebmCryptoPeriodDecoder(FormatEventListener listener) {
        super(SubtitleParser.Factory.UNSUPPORTED, 3);
        this.listener = listener;
    }

    @Override
    public final void seek(long position, long time) {
        this.elementStack.clear();
        super.seek(position, time);
    }

    @Override
    public final int getElementType(int id) {
        // 3 and 1 are the base extractor's EBML string and master element types, so these ids
        // arrive through stringElement or start/endMasterElement.
        switch (id) {
            case 17543:     // header value
            case 17827:     // header name
                return 3;
            case 26568:     // header entry
            case 29555:
            case 307544935:
                return 1;
            default:
                return super.getElementType(id);
        }
    }

    @Override
    protected final void endMasterElement(int id) throws ParserException {
        if (id == 26568) { // header entry
            ElementEntry currentElement = (ElementEntry) this.elementStack.removeFirst();
            // An entry missing either part is dropped silently; only a complete pair reaches the
            // listener and the crypto check.
            if ((currentElement.name != null) && (currentElement.value != null)) {
                this.listener.onHeaderReceived(currentElement.name, currentElement.value);
                if ((currentElement.value).contains("Crypto-Period-Index")) {
                    // Keeps the value until element 25152 ends and the scheme data is built
                    this.pendingCryptoPeriod = (currentElement.value);
                }
            }
        }
        super.endMasterElement(id);
        // Runs after super.endMasterElement, then clears pendingCryptoPeriod so the same value is
        // not attached to a later track.
        if ((id == 25152) && (this.pendingCryptoPeriod != null)) {
            Track output = getCurrentTrack(25152);
            SchemeData[] schemeData = new SchemeData[1];
            schemeData[0] = new SchemeData(C.UUID_NIL, null, "video/webm", extractCryptoPeriodData(this.pendingCryptoPeriod));
            output.drmInitData = new DrmInitData(null, schemeData);
            this.pendingCryptoPeriod = null;
        }
    }

    // Keeps only the crypto-period lines, each followed by ';'
    private byte[] extractCryptoPeriodData(String cryptoPeriod) {
        final StringBuilder cryptoData = new StringBuilder();
        // Splits on any run of CR/LF characters, so blank lines disappear; for example
        // "Crypto-Period-Index: 3\r\nFoo: x\nCrypto-Period-Seconds: 10" becomes
        // "Crypto-Period-Index: 3;Crypto-Period-Seconds: 10;" encoded as UTF-8.
        Pattern pattern = Pattern.compile("[\\r\\n]+");
        Splitter splitter = Splitter.on(pattern);
        Iterator iterator = splitter.split(cryptoPeriod).iterator();
        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            if (value.contains("Crypto-Period-Index") || value.contains("Crypto-Period-Seconds")) {
                cryptoData.append(value).append(';');
            }
        }
        return cryptoData.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected final void startMasterElement(int id, long position, long size) throws ParserException {
        if (id == 26568) { // header entry
            // Pushed before super so the entry already exists when its child string elements
            // arrive.
            this.elementStack.addFirst(new ElementEntry(0));
        }
        super.startMasterElement(id, position, size);
    }

    @Override
    protected final void stringElement(int id, String string) throws ParserException {
        // peekFirst returns null when no entry is open; the getClass() calls then throw
        // NullPointerException early when DebugChecks is enabled.
        ElementEntry currentElement = (ElementEntry) this.elementStack.peekFirst();
        if (id == 17827) { // header name
            if (DebugChecks.enabled) {
                currentElement.getClass();
            }
            currentElement.name = string;
        } else if (id == 17543) { // header value
            if (DebugChecks.enabled) {
                currentElement.getClass();
            }
            currentElement.value = string;
        }
        super.stringElement(id, string);
    }
}
