package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.NoOpExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatroskaTagExtractorTest {

    @Test
    public void completeTagPairsOfAWebmStreamReachTheConsumer() throws Exception {
        byte[] webm = concat(
                element(0x1A45DFA3, text(0x4282, "webm")),
                element(0x18538067, element(0x1254C367, element(0x7373,
                        element(0x67C8, text(0x45A3, "Crypto-Period-Index"), text(0x4487, "7")),
                        element(0x67C8, text(0x45A3, "no value")), // dropped
                        element(0x67C8, text(0x45A3, "Seq"), text(0x4487, "42"))))));
        List<String> tags = new ArrayList<>();
        extract(webm, (name, value) -> tags.add(name + "=" + value), new NoOpExtractorOutput());
        assertEquals(List.of("Crypto-Period-Index=7", "Seq=42"), tags);
    }

    @Test
    public void cryptoPeriodLinesOfATagBecomeTheDrmDataOfTheEncryptedTrack() throws Exception {
        byte[] webm = concat(
                element(0x1A45DFA3, text(0x4282, "webm")),
                element(0x18538067,
                        element(0x1254C367, element(0x7373, element(0x67C8, text(0x45A3, "DRM"),
                                text(0x4487, "Crypto-Period-Index: 3\nOther: x\r\nCrypto-Period-Seconds: 5")))),
                        element(0x1654AE6B, element(0xAE, element(0xD7, new byte[] {1}), element(0x83, new byte[] {1}),
                                text(0x86, "V_VP9"), element(0xE0, element(0xB0, new byte[] {2, 0}), element(0xBA, new byte[] {1, 0})),
                                element(0x6D80, element(0x6240, element(0x5035, element(0x47E2, new byte[16]))))))));
        List<Format> formats = new ArrayList<>();
        extract(webm, (name, value) -> {}, new ExtractorOutput() {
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
        assertEquals("Crypto-Period-Index: 3;Crypto-Period-Seconds: 5;",
                new String(formats.get(0).drmInitData.get(0).data, StandardCharsets.UTF_8));
    }

    private static void extract(byte[] webm, unnamed.TagConsumer consumer, ExtractorOutput output) throws Exception {
        MatroskaTagExtractor extractor = new MatroskaTagExtractor(consumer);
        extractor.init(output);
        ByteArrayInputStream stream = new ByteArrayInputStream(webm);
        DefaultExtractorInput input = new DefaultExtractorInput(stream::read, 0, webm.length);
        while (extractor.read(input, new PositionHolder()) == Extractor.RESULT_CONTINUE) {
        }
    }

    private static byte[] text(int id, String value) {
        return element(id, value.getBytes(StandardCharsets.UTF_8));
    }

    /** An EBML element: its id bytes, an 8-byte size and the children. */
    private static byte[] element(int id, byte[]... children) {
        byte[] content = concat(children);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) {
                out.write(id >>> shift);
            }
        }
        out.write(1);
        for (int shift = 48; shift >= 0; shift -= 8) {
            out.write((int) ((long) content.length >>> shift));
        }
        out.writeBytes(content);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
