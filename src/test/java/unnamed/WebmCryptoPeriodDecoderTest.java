package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebmCryptoPeriodDecoderTest {

    /** An EBML element: its id bytes, an 8-byte size and the children. */
    private static byte[] element(int id, byte[]... children) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] child : children) {
            content.writeBytes(child);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) {
                out.write(id >>> shift);
            }
        }
        out.write(1);
        for (int shift = 48; shift >= 0; shift -= 8) {
            out.write((int) ((long) content.size() >>> shift));
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    private static byte[] text(int id, String value) {
        return element(id, value.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void headerEntriesReachTheListenerAndCryptoPeriodLinesBecomeTheTracksDrmData() throws Exception {
        byte[] header = element(0x1A45DFA3, text(0x4282, "webm"));
        byte[] segment = element(0x18538067,
                element(0x1254C367, element(0x7373,
                        element(0x67C8, text(0x45A3, "DRM"),
                                text(0x4487, "Crypto-Period-Index: 3\nOther: x\r\nCrypto-Period-Seconds: 5")),
                        element(0x67C8, text(0x45A3, "no value")))),
                element(0x1654AE6B, element(0xAE, element(0xD7, new byte[] {1}), element(0x83, new byte[] {1}),
                        text(0x86, "V_VP9"), element(0xE0, element(0xB0, new byte[] {2, 0}), element(0xBA, new byte[] {1, 0})),
                        element(0x6D80, element(0x6240, element(0x5035, element(0x47E2, new byte[16])))))));
        List<String> headers = new ArrayList<>();
        List<Format> formats = new ArrayList<>();
        WebmCryptoPeriodDecoder decoder = new WebmCryptoPeriodDecoder(new FormatEventListener() {
            @Override
            public void onStreamError(ErrorConverter error) {
            }

            @Override
            public void onFormatSelected(FormatStreamModel format, long speed1, long speed2, HeaderMessage[] headers) {
            }

            @Override
            public void onHeaderReceived(String name, String value) {
                headers.add(name + "=" + value);
            }
        });
        decoder.init(new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                return new TrackOutput() {
                    @Override
                    public void format(Format format) {
                        formats.add(format);
                    }

                    @Override
                    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) {
                        throw new AssertionError();
                    }

                    @Override
                    public void sampleData(ParsableByteArray data, int length, int part) {
                        throw new AssertionError();
                    }

                    @Override
                    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
                    }
                };
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekMap seekMap) {
            }
        });
        ByteArrayOutputStream webm = new ByteArrayOutputStream();
        webm.writeBytes(header);
        webm.writeBytes(segment);
        ByteArrayInputStream stream = new ByteArrayInputStream(webm.toByteArray());
        DefaultExtractorInput input = new DefaultExtractorInput(stream::read, 0, webm.size());
        while (decoder.read(input, new PositionHolder()) == Extractor.RESULT_CONTINUE) {
        }

        assertEquals(List.of("DRM=Crypto-Period-Index: 3\nOther: x\r\nCrypto-Period-Seconds: 5"), headers);
        assertEquals("Crypto-Period-Index: 3;Crypto-Period-Seconds: 5;",
                new String(formats.get(0).drmInitData.get(0).data, StandardCharsets.UTF_8));
    }
}
