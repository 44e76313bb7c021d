/*
 * Extends the Matroska parser to collect name and value string pairs from tag elements and pass
 * each complete pair to a TagConsumer. Open tags live on a stack: element 26568 pushes one on
 * start and pops it on end, and string elements 17827 and 17543 fill the top entry's name and
 * value. A tag value that mentions Crypto-Period-Index is kept until element 25152 ends. At that
 * point its crypto period lines become DRM init data on the current track. Seeking clears the
 * stack, so partial tags from the old position are dropped.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.mkv.MatroskaExtractor;

import com.google.common.base.Splitter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.UUID;

import unnamed.DebugChecks;
import unnamed.TagConsumer;

final class MatroskaTagExtractor extends MatroskaExtractor {
    /**
     * Innermost open tag first; entries are added and removed at the front.
     */
    private final ArrayDeque tagStack;
    private final TagConsumer tagConsumer;
    /**
     * Last crypto period tag value seen. It is held until it is attached to a track and then reset
     * to null.
     */
    String pendingCryptoPeriod;

    public MatroskaTagExtractor(TagConsumer tagConsumer) {
        super(0);
        this.tagStack = new ArrayDeque();
        this.tagConsumer = tagConsumer;
        this.pendingCryptoPeriod = null;
    }

    @Override
    public final void seek(long j, long j2) {
        this.tagStack.clear();
        super.seek(j, j2);
    }

    /**
     * Overrides the element type for these IDs and passes every other ID to the parent.
     */
    @Override
    public final int getElementType(int i) {
        if (i == 17543 || i == 17827) {
            return 3;
        }
        if (i == 26568 || i == 29555 || i == 307544935) {
            return 1;
        }
        return super.getElementType(i);
    }

    @Override
    protected final void endMasterElement(int i) throws ParserException {
        if (i == 26568) {
            // A pair missing its name or its value is dropped and never reaches the consumer.
            MatroskaTagExtractor$SimpleTag tag = (MatroskaTagExtractor$SimpleTag) this.tagStack.removeFirst();
            String str = tag.name;
            if (str != null) {
                String str2 = tag.value;
                if (str2 != null) {
                    this.tagConsumer.accept(str, str2);
                    if (tag.value.contains("Crypto-Period-Index")) {
                        this.pendingCryptoPeriod = tag.value;
                    }
                }
            }
        }
        super.endMasterElement(i);
        // Runs after the parent handles the end event. Nothing happens unless a crypto period
        // value is pending and a track is current; otherwise the value stays pending.
        if (i == 25152) {
            String str3 = this.pendingCryptoPeriod;
            MatroskaExtractor.Track track = getCurrentTrack(i);
            if (str3 != null && track != null) {
                DrmInitData.SchemeData[] schemeDatas = new DrmInitData.SchemeData[1];
                UUID uuid = C.UUID_NIL;
                // Keeps only the crypto period lines of the tag value, each followed by ';'.
                StringBuilder builder = new StringBuilder();
                // Splits the value on runs of line breaks. The lines Crypto-Period-Index: 3,
                // Other: x and Crypto-Period-Seconds: 5 produce Crypto-Period-Index:
                // 3;Crypto-Period-Seconds: 5; and the other line is dropped.
                Iterator iterator = Splitter.onPattern("[\\r\\n]+").split(str3).iterator();
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    if (!line.contains("Crypto-Period-Index") && !line.contains("Crypto-Period-Seconds")) {
                        continue;
                    }
                    builder.append(line);
                    builder.append(';');
                }
                byte[] bytes = builder.toString().getBytes(StandardCharsets.UTF_8);
                schemeDatas[0] = new DrmInitData.SchemeData(uuid, null, "video/webm", bytes);
                // Replaces any DRM data on the track with a single scheme entry holding these
                // bytes, then clears the pending value so it is applied only once.
                track.drmInitData = new DrmInitData(null, schemeDatas);
                this.pendingCryptoPeriod = null;
            }
        }
    }

    @Override
    protected final void startMasterElement(int i, long j, long j2) throws ParserException {
        if (i == 26568) {
            this.tagStack.addFirst(new MatroskaTagExtractor$SimpleTag(0));
            i = 26568;
        }
        super.startMasterElement(i, j, j2);
    }

    @Override
    protected final void stringElement(int i, String str) throws ParserException {
        // Expects these IDs only inside an open tag, where the top stack entry receives the name
        // or value. Any other ID goes only to the parent.
        MatroskaTagExtractor$SimpleTag tag = (MatroskaTagExtractor$SimpleTag) this.tagStack.peekFirst();
        if (i == 17827) {
            if (DebugChecks.enabled) {
                tag.getClass();
            }
            tag.name = str;
        } else if (i == 17543) {
            if (DebugChecks.enabled) {
                tag.getClass();
            }
            tag.value = str;
            i = 17543;
        }
        super.stringElement(i, str);
    }
}
