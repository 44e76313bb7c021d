/*
 * Finds how much of an AV1 sample (one temporal unit of OBUs) later frames depend on, for samples
 * that are decoded only to reach a later start position. A trailing frame that refreshes no
 * reference slot (refresh_frame_flags 0, and not a shown existing frame) is needed by no later
 * frame, so the sample can end before it. Frame headers are read with the last sequence header
 * seen, in the last key frame (setKeyFrame) or a scanned sample: keyFrameData holds that key frame
 * until its sequence header is read, scratch the payload of that sequence header (empty once
 * consumed: no sequence header is known, and every frame counts as needed). The bit layout is
 * that of the AV1 bitstream specification (sequence_header_obu, uncompressed_header up to
 * refresh_frame_flags).
 */
package unnamed;

import java.nio.ByteBuffer;

final class FrameDependencyTracker {
  private static final int OBU_SEQUENCE_HEADER = 1;
  private static final int OBU_TEMPORAL_DELIMITER = 2;
  private static final int OBU_FRAME_HEADER = 3;
  private static final int OBU_TILE_GROUP = 4;
  private static final int OBU_FRAME = 6;
  private static final int OBU_REDUNDANT_FRAME_HEADER = 7;
  private static final int OBU_PADDING = 15;
  private static final int KEY_FRAME = 0;
  private static final int INTRA_ONLY_FRAME = 2;
  private static final int SWITCH_FRAME = 3;
  private static final int SELECT = 2;

  /** The last key frame's data, until its sequence header is read into scratch. */
  public ByteBuffer keyFrameData;
  /** The payload of the sequence header in use, from position to limit. */
  public ByteBuffer scratch = ByteBuffer.allocate(0);

  public void setKeyFrame(ByteBuffer data) {
    keyFrameData = data;
  }

  /**
   * The end of the data that later frames need, from the sample's position: the end of its last
   * needed OBU, or the position itself when no OBU is needed (a temporal delimiter and padding
   * are needed by nothing). With dropFrameHeaders false, the frame header OBU of a dropped frame
   * counts as needed. A sample that can't be split into OBUs is needed up to its limit.
   */
  public int findTemporalUnitEnd(ByteBuffer sample, boolean dropFrameHeaders) {
    if (keyFrameData != null) {
      ByteBuffer keyFrame = keyFrameData;
      keyFrameData = null;
      readSequenceHeader(keyFrame);
    }
    SequenceHeader header = scratch.hasRemaining() ? SequenceHeader.parse(scratch.duplicate()) : null;
    int end = sample.position();
    boolean frameNeeded = true;
    int offset = sample.position();
    while (offset < sample.limit()) {
      Obu obu = Obu.read(sample, offset);
      if (obu == null) {
        return sample.limit();
      }
      boolean needed;
      switch (obu.type) {
        case OBU_TEMPORAL_DELIMITER:
        case OBU_PADDING:
          needed = false;
          break;
        case OBU_SEQUENCE_HEADER:
          keep(obu.payload(sample));
          header = SequenceHeader.parse(scratch.duplicate());
          needed = true;
          break;
        case OBU_FRAME_HEADER:
        case OBU_FRAME:
          frameNeeded = header == null
              || header.isReferenced(obu.payload(sample), obu.temporalId, obu.spatialId);
          needed = frameNeeded || (obu.type == OBU_FRAME_HEADER && !dropFrameHeaders);
          break;
        case OBU_TILE_GROUP:
          needed = frameNeeded;
          break;
        case OBU_REDUNDANT_FRAME_HEADER:
          needed = frameNeeded || !dropFrameHeaders;
          break;
        default:
          needed = true;
      }
      if (needed) {
        end = obu.end;
      }
      offset = obu.end;
    }
    return end;
  }

  /** Keeps the payload of the key frame's sequence header OBU in scratch; none empties it. */
  private void readSequenceHeader(ByteBuffer data) {
    scratch.position(scratch.limit());
    int offset = data.position();
    while (offset < data.limit()) {
      Obu obu = Obu.read(data, offset);
      if (obu == null) {
        return;
      }
      if (obu.type == OBU_SEQUENCE_HEADER) {
        keep(obu.payload(data));
        return;
      }
      offset = obu.end;
    }
  }

  /** Makes payload the sequence header in use. */
  private void keep(ByteBuffer payload) {
    if (scratch.capacity() < payload.remaining()) {
      scratch = ByteBuffer.allocate(payload.remaining());
    }
    scratch.clear();
    scratch.put(payload);
    scratch.flip();
  }

  /** An OBU's header: its type, layer ids and where its payload starts and ends. */
  private static final class Obu {
    int type;
    int temporalId;
    int spatialId;
    int start;
    int end;

    /** The OBU at offset, or null when its header or size runs past the data's limit. */
    static Obu read(ByteBuffer data, int offset) {
      Obu obu = new Obu();
      int first = data.get(offset++) & 0xFF;
      obu.type = (first >> 3) & 0xF;
      if ((first & 0x4) != 0) { // obu_extension_flag
        if (offset >= data.limit()) {
          return null;
        }
        int extension = data.get(offset++) & 0xFF;
        obu.temporalId = extension >> 5;
        obu.spatialId = (extension >> 3) & 0x3;
      }
      long size;
      if ((first & 0x2) != 0) { // obu_has_size_field: leb128
        size = 0;
        int shift = 0;
        int b;
        do {
          if (offset >= data.limit() || shift > 56) {
            return null;
          }
          b = data.get(offset++) & 0xFF;
          size |= (long) (b & 0x7F) << shift;
          shift += 7;
        } while ((b & 0x80) != 0);
      } else {
        size = data.limit() - offset;
      }
      if (size > data.limit() - offset) {
        return null;
      }
      obu.start = offset;
      obu.end = offset + (int) size;
      return obu;
    }

    ByteBuffer payload(ByteBuffer data) {
      ByteBuffer view = data.duplicate();
      view.limit(end);
      view.position(start);
      return view.slice();
    }
  }

  /** Reads bits most significant first; past the end every bit reads as 0. */
  private static final class Bits {
    private final ByteBuffer data;
    private long bitOffset;

    Bits(ByteBuffer data) {
      this.data = data;
    }

    int read(int count) {
      int value = 0;
      for (int i = 0; i < count; i++) {
        int index = data.position() + (int) (bitOffset >> 3);
        int bit = index < data.limit() ? (data.get(index) >> (7 - (int) (bitOffset & 7))) & 1 : 0;
        value = (value << 1) | bit;
        bitOffset++;
      }
      return value;
    }

    boolean flag() {
      return read(1) == 1;
    }

    void skip(int count) {
      bitOffset += count;
    }

    /** uvlc(): leading zeros, then that many bits. */
    void skipUvlc() {
      int leadingZeros = 0;
      while (leadingZeros < 32 && !flag()) {
        leadingZeros++;
      }
      skip(leadingZeros);
    }
  }

  /** The fields of a sequence header that a frame header's layout up to refresh_frame_flags needs. */
  private static final class SequenceHeader {
    boolean reducedStillPictureHeader;
    boolean decoderModelInfoPresent;
    boolean equalPictureInterval;
    int bufferRemovalTimeLength;
    int framePresentationTimeLength;
    int operatingPoints;
    int[] operatingPointIdc;
    boolean[] decoderModelPresentForOp;
    boolean frameIdNumbersPresent;
    int idLength;
    int forceScreenContentTools;
    int forceIntegerMv;
    int orderHintBits;

    static SequenceHeader parse(ByteBuffer payload) {
      Bits bits = new Bits(payload);
      SequenceHeader header = new SequenceHeader();
      bits.skip(3); // seq_profile
      bits.skip(1); // still_picture
      header.reducedStillPictureHeader = bits.flag();
      int bufferDelayLength = 0;
      if (header.reducedStillPictureHeader) {
        header.operatingPoints = 1;
        header.operatingPointIdc = new int[1];
        header.decoderModelPresentForOp = new boolean[1];
        bits.skip(5); // seq_level_idx[0]
      } else {
        boolean timingInfoPresent = bits.flag();
        if (timingInfoPresent) {
          bits.skip(32); // num_units_in_display_tick
          bits.skip(32); // time_scale
          header.equalPictureInterval = bits.flag();
          if (header.equalPictureInterval) {
            bits.skipUvlc(); // num_ticks_per_picture_minus_1
          }
          header.decoderModelInfoPresent = bits.flag();
          if (header.decoderModelInfoPresent) {
            bufferDelayLength = bits.read(5) + 1;
            bits.skip(32); // num_units_in_decoding_tick
            header.bufferRemovalTimeLength = bits.read(5) + 1;
            header.framePresentationTimeLength = bits.read(5) + 1;
          }
        }
        boolean initialDisplayDelayPresent = bits.flag();
        header.operatingPoints = bits.read(5) + 1;
        header.operatingPointIdc = new int[header.operatingPoints];
        header.decoderModelPresentForOp = new boolean[header.operatingPoints];
        for (int i = 0; i < header.operatingPoints; i++) {
          header.operatingPointIdc[i] = bits.read(12);
          int seqLevelIdx = bits.read(5);
          if (seqLevelIdx > 7) {
            bits.skip(1); // seq_tier
          }
          if (header.decoderModelInfoPresent) {
            header.decoderModelPresentForOp[i] = bits.flag();
            if (header.decoderModelPresentForOp[i]) {
              bits.skip(bufferDelayLength); // decoder_buffer_delay
              bits.skip(bufferDelayLength); // encoder_buffer_delay
              bits.skip(1); // low_delay_mode_flag
            }
          }
          if (initialDisplayDelayPresent && bits.flag()) {
            bits.skip(4); // initial_display_delay_minus_1
          }
        }
      }
      int frameWidthBits = bits.read(4) + 1;
      int frameHeightBits = bits.read(4) + 1;
      bits.skip(frameWidthBits);
      bits.skip(frameHeightBits);
      if (!header.reducedStillPictureHeader) {
        header.frameIdNumbersPresent = bits.flag();
      }
      if (header.frameIdNumbersPresent) {
        int deltaFrameIdLength = bits.read(4) + 2;
        header.idLength = bits.read(3) + 1 + deltaFrameIdLength;
      }
      bits.skip(3); // use_128x128_superblock, enable_filter_intra, enable_intra_edge_filter
      header.forceScreenContentTools = SELECT;
      header.forceIntegerMv = SELECT;
      if (!header.reducedStillPictureHeader) {
        bits.skip(4); // interintra, masked compound, warped motion, dual filter
        boolean enableOrderHint = bits.flag();
        if (enableOrderHint) {
          bits.skip(2); // enable_jnt_comp, enable_ref_frame_mvs
        }
        header.forceScreenContentTools = bits.flag() ? SELECT : bits.read(1);
        if (header.forceScreenContentTools > 0) {
          header.forceIntegerMv = bits.flag() ? SELECT : bits.read(1);
        }
        if (enableOrderHint) {
          header.orderHintBits = bits.read(3) + 1;
        }
      }
      return header;
    }

    /**
     * Whether later frames may depend on the frame whose header this is: a shown existing frame
     * always counts (it may be a key frame, which refreshes every slot), any other frame when its
     * refresh_frame_flags are not 0.
     */
    boolean isReferenced(ByteBuffer frameHeader, int temporalId, int spatialId) {
      if (reducedStillPictureHeader) {
        return true; // a key frame shown at once refreshes every slot
      }
      Bits bits = new Bits(frameHeader);
      if (bits.flag()) { // show_existing_frame
        return true;
      }
      int frameType = bits.read(2);
      boolean frameIsIntra = frameType == INTRA_ONLY_FRAME || frameType == KEY_FRAME;
      boolean showFrame = bits.flag();
      if (showFrame && decoderModelInfoPresent && !equalPictureInterval) {
        bits.skip(framePresentationTimeLength); // temporal_point_info
      }
      if (!showFrame) {
        bits.skip(1); // showable_frame
      }
      if (frameType == SWITCH_FRAME || (frameType == KEY_FRAME && showFrame)) {
        return true; // refresh_frame_flags = allFrames
      }
      boolean errorResilientMode = bits.flag();
      bits.skip(1); // disable_cdf_update
      int allowScreenContentTools = forceScreenContentTools == SELECT ? bits.read(1) : forceScreenContentTools;
      if (allowScreenContentTools > 0 && forceIntegerMv == SELECT) {
        bits.skip(1); // force_integer_mv
      }
      if (frameIdNumbersPresent) {
        bits.skip(idLength); // current_frame_id
      }
      bits.skip(1); // frame_size_override_flag
      bits.skip(orderHintBits); // order_hint
      if (!frameIsIntra && !errorResilientMode) {
        bits.skip(3); // primary_ref_frame
      }
      if (decoderModelInfoPresent && bits.flag()) { // buffer_removal_time_present_flag
        for (int op = 0; op < operatingPoints; op++) {
          if (decoderModelPresentForOp[op]) {
            int idc = operatingPointIdc[op];
            boolean inTemporalLayer = ((idc >> temporalId) & 1) != 0;
            boolean inSpatialLayer = ((idc >> (spatialId + 8)) & 1) != 0;
            if (idc == 0 || (inTemporalLayer && inSpatialLayer)) {
              bits.skip(bufferRemovalTimeLength); // buffer_removal_time
            }
          }
        }
      }
      return bits.read(8) != 0; // refresh_frame_flags
    }
  }
}
