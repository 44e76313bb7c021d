/*
 * Immutable value that pairs a list of embedded metadata with the BufferedMediaSegment it arrived
 * in and the microsecond offset at which it was ingested. Both references are required at
 * construction. Equality, hashing and the text form all cover the three values, so two holders
 * built from equal parts compare equal and can act as map keys.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import unnamed.FloatArrays;

final class AutoValue_SampleHolder_EmbeddedMetadataWithSegment extends SampleHolder$EmbeddedMetadataWithSegment {

    private final FloatArrays embeddedMetadataList;
    private final BufferedMediaSegment bufferedMediaSegment;
    private final long ingestionOffsetUs;

    /**
     * A null list or segment is rejected with a NullPointerException that names the field; the
     * offset may be any value.
     */
    public AutoValue_SampleHolder_EmbeddedMetadataWithSegment(FloatArrays metadataList, BufferedMediaSegment bufferedMediaSegment, long j) {
        if (metadataList == null) {
            throw new NullPointerException("Null embeddedMetadataList");
        } else {
            this.embeddedMetadataList = metadataList;
            if (bufferedMediaSegment == null) {
                throw new NullPointerException("Null bufferedMediaSegment");
            } else {
                this.bufferedMediaSegment = bufferedMediaSegment;
                this.ingestionOffsetUs = j;
                return;
            }
        }
    }

    @Override
    public final long walltimeOffsetUs() {
        return this.ingestionOffsetUs;
    }

    @Override
    public final BufferedMediaSegment segment() {
        return this.bufferedMediaSegment;
    }

    @Override
    public final FloatArrays metadata() {
        return this.embeddedMetadataList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the abstract getters, so any subclass of the parent type that holds
        // equal values is equal, not only this class.
        if (!(obj instanceof SampleHolder$EmbeddedMetadataWithSegment)) {
            return false;
        }
        SampleHolder$EmbeddedMetadataWithSegment other = (SampleHolder$EmbeddedMetadataWithSegment) obj;
        return this.embeddedMetadataList.equals(other.metadata()) && this.bufferedMediaSegment.equals(other.segment()) && this.ingestionOffsetUs == other.walltimeOffsetUs();
    }

    public final int hashCode() {
        // Mixes each field's hash with the multiplier 1000003 in field order. The long offset is
        // folded to an int by XOR of its high and low 32 bits, as Long.hashCode does.
        int hashCode = ((this.embeddedMetadataList.hashCode() ^ 1000003) * 1000003) ^ this.bufferedMediaSegment.hashCode();
        long j = this.ingestionOffsetUs;
        return (hashCode * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        FloatArrays metadataList = this.embeddedMetadataList;
        BufferedMediaSegment bufferedMediaSegment = this.bufferedMediaSegment;
        long j = this.ingestionOffsetUs;
        StringBuilder sb = new StringBuilder("EmbeddedMetadataWithSegment{embeddedMetadataList=");
        sb.append(metadataList.toString());
        sb.append(", bufferedMediaSegment=");
        sb.append(bufferedMediaSegment.toString());
        sb.append(", ingestionOffsetUs=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }
}
