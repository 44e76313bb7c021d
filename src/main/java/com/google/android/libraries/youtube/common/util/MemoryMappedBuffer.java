/*
 * Maps a backing file into native memory, then reads and writes bit-packed fields and
 * length-prefixed strings at offsets from the mapped address. state goes from 1 to 2 through
 * enumeration, back to 1 through releaseBuffer, and to 3 through close, after which enumeration
 * throws. Mapping and unmapping failures go to the optional error listener and are counted in the
 * status recorder instead of being thrown. The static helpers for gzip, word sums and bit packing
 * work on plain byte data, while every address-based method needs a successful enumeration first.
 */
package com.google.android.libraries.youtube.common.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import com.google.protobuf.ByteString;

import libcore.io.Memory;

import unnamed.BackingFile;
import unnamed.BufferStatus;
import unnamed.FileDeleter;
import unnamed.MmapErrorListener;
import unnamed.PendingCopy;
import unnamed.StatusRecorder;

public class MemoryMappedBuffer {
   public static final int FLAGS_NONE;
   /**
    * Start of the current mapping, or 0 when unmapped; every peek and poke adds its offset to
    * this.
    */
   public long address;
   public PendingCopy copySource;
   public File file;
   public MmapErrorListener mmapErrorListener;
   /**
    * Requested mapping size; a file mapping raises it to the file size when the file is larger.
    */
   public int mmapLimit;
   /**
    * When true, the file is opened writable and its old size is passed to truncate, and
    * enumeration calls nativeProtect and touches the first byte.
    */
   public boolean mutable;
   public StatusRecorder stats;
   public int state;

   static {
      FLAGS_NONE = 0;
      // The native methods need this JNI library, so it is loaded once at class initialization.
      System.loadLibrary("memorymappedbufferjni");
   }

   public MemoryMappedBuffer(File file, int mmapLimit) {
      this.file = file;
      this.mmapLimit = mmapLimit;
      this.stats = StatusRecorder.DEFAULT;
      this.state = 1;
   }

   /** Inflates gzip data; returns null when the data can't be read. */
   public static ByteString decompress(ByteString compressed) {
      // Both streams close on every exit, including the null return; data is copied in 16 KiB
      // chunks until read returns -1.
      try (InputStream input = compressed.newInput();
            GZIPInputStream gzipInput = new GZIPInputStream(input)) {
         try (ByteString.Output output = ByteString.newOutput(16384)) {
            byte[] buffer = new byte[16384];
            while (true) {
               int read = gzipInput.read(buffer, 0, 16384);
               if (read == -1) {
                  break;
               }
               output.write(buffer, 0, read);
            }
            return output.toByteString();
         }
      } catch (IOException | IllegalArgumentException e) {
         return null;
      }
   }

   /** Sums the data as big-endian 64-bit words; a trailing partial word is ignored. */
   public static final long crc(ByteString data) {
      // end is size minus 7, so a word starts only where eight bytes remain: 20 bytes sum the
      // words at 0 and 8 and skip the last 4, and empty data gives 0.
      int end = data.size() - 7;
      long sum = 0L;
      for (int offset = 0; offset < end; offset += 8) {
         long word = 0L;
         for (int i = 0; i < 8; i++) {
            word = word << 8 | data.byteAt(offset + i) & 0xff;
         }
         sum += word;
      }
      return sum;
   }

   /**
    * Packs the values into a bit stream and returns its length in bytes. The output may be null
    * to only measure the length.
    */
   public static int packValues(byte[] output, int valueBits, int[] values, int count) {
      // Each value takes width bits, appended above the pending bits; with valueBits 3 and values
      // {5, 9}, 5 fills bits 0-3 and 9 fills bits 4-7, giving one byte 0x95 and length 1.
      int defaultWidth = valueBits + 1;
      int width = defaultWidth;
      long pending = 0L;
      int pendingBits = 0;
      int length = 0;
      for (int index = 0; index < count; index++) {
         int value = values[index];
         pending |= (value & ((1L << width) - 1L)) << pendingBits;
         pendingBits += width;
         // A value with bit valueBits set makes the next value 7 bits wide, unless this one
         // already was; so after the 9 above, a third value would take 7 bits.
         if ((value & (1 << valueBits)) != 0 && width != 7) {
            width = 7;
         } else {
            width = defaultWidth;
         }
         // Whole bytes leave lowest bits first; with a null output only length advances.
         for (; pendingBits > 7; pendingBits -= 8) {
            if (output != null) {
               output[length] = (byte) pending;
            }
            length++;
            pending >>>= 8;
         }
      }
      // One to seven leftover bits still take a full final byte.
      if (pendingBits > 0) {
         if (output != null) {
            output[length] = (byte) pending;
         }
         length++;
      }
      return length;
   }

   private byte getByte() {
      return Memory.peekByte(this.address);
   }

   private void protect(long address, int length) {
      nativeProtect(address, length, 3);
   }

   private void setByte(byte value) {
      Memory.pokeByte(this.address, value);
   }

   /**
    * Reads words without byte swapping from start up to and including the one at end, so end is
    * inclusive: start 0 and end 16 sum the words at 0, 8 and 16.
    */
   public final long sumLongs(int start, int end) {
      long base = this.address;
      long endAddress = base + end;
      long sum = 0L;
      for (long current = start + base; current <= endAddress; current += 8L) {
         sum += Memory.peekLong(current, false);
      }
      return sum;
   }

   public final long readBits(int bitOffset, int bitCount) {
      // Bits count from the low end of aligned 8-byte words: bitOffset 100 with 40 bits gives
      // wordOffset 8 and shift 36, so 28 low bits come from byte 8 and the top 12 from byte 16.
      int byteOffset = bitOffset >> 3;
      int wordOffset = byteOffset & ~7;
      int shift = (bitOffset & 7) + ((byteOffset - wordOffset) << 3);
      int lowBits = Math.min(64 - shift, bitCount);
      // 1L << 64 equals 1 in Java, so a full 64-bit mask needs its own case.
      long lowMask = lowBits == 64 ? -1L : (1L << lowBits) - 1L;
      long wordAddress = this.address + wordOffset;
      long result = Memory.peekLong(wordAddress, false) >>> shift & lowMask;
      if (bitCount > lowBits) {
         int highBits = bitCount - lowBits;
         long highMask = highBits != 64 ? (1L << highBits) - 1L : -1L;
         result |= (Memory.peekLong(wordAddress + 8L, false) & highMask) << lowBits;
      }
      return result;
   }

   /**
    * Writes the value into one of two slots after a toggle bit, picked by that bit, and then
    * flips the bit.
    */
   public final void writeField(int byteOffset, int descriptor, long value) {
      // The low 16 bits of descriptor offset the toggle bit from byteOffset; the high 16 bits hold
      // the total size, the toggle plus two equal slots, so width is (size - 1) / 2.
      int toggleBit = (byteOffset << 3) + (char) descriptor;
      long base = this.address;
      long toggleByteOffset = toggleBit >> 3;
      int toggleByte = Memory.peekByte(base + toggleByteOffset) & 0xff;
      int bitInByte = toggleBit & 7;
      int current = toggleByte >>> bitInByte & 1;
      int width = ((descriptor >>> 16) - 1) / 2;
      // Toggle 0 writes the second slot and toggle 1 the first: byteOffset 2 with size 17 and low
      // half 3 puts the toggle at bit 19 with width 8, writing bits 28-35 or 20-27.
      this.writeBits(toggleBit + (current == 0 ? width + 1 : 1), width, value);
      long toggleAddress = this.address + toggleByteOffset;
      int mask = 1 << bitInByte;
      byte previous = Memory.peekByte(toggleAddress);
      // Only the toggle bit changes, and only after the slot is written.
      Memory.pokeByte(toggleAddress, (byte) (1 - current == 0 ? previous & ~mask : previous | mask));
   }

   public final void writeBits(int bitOffset, int bitCount, long value) {
      if (bitCount != 64) {
         // Values above the field's maximum are clamped, not truncated: 300 into 8 bits stores
         // 255.
         value = Math.min(value, (1L << bitCount) - 1L);
      }
      int byteOffset = bitOffset >> 3;
      int wordOffset = byteOffset & ~7;
      int shift = (bitOffset & 7) + ((byteOffset - wordOffset) << 3);
      int lowBits = Math.min(64 - shift, bitCount);
      long lowMask;
      if (lowBits == 64) {
         lowMask = -1L;
      } else {
         lowMask = (1L << lowBits) - 1L;
      }
      long wordAddress = this.address + wordOffset;
      Memory.pokeLong(wordAddress, Memory.peekLong(wordAddress, false) & ~(lowMask << shift) | (lowMask & value) << shift, false);
      // A field that crosses a word continues in the low bits of the next aligned word, matching
      // readBits.
      if (bitCount > lowBits) {
         long nextAddress = wordAddress + 8L;
         long highMask = (1L << (bitCount - lowBits)) - 1L;
         Memory.pokeLong(nextAddress, Memory.peekLong(nextAddress, false) & ~highMask | value >>> lowBits & highMask, false);
      }
   }

   public BufferStatus enumeration() {
      int state = this.state;
      if (state == 3) {
         throw new IllegalStateException();
      }
      BufferStatus result;
      if (state != 2) {
         File file = this.file;
         int fd = -1;
         Long mapped = null;
         try {
            long mapAddress;
            try {
               int size = this.mmapLimit;
               // With no file, fd stays -1 and mmapLimit alone sets the size.
               if (file != null) {
                  fd = nativeOpen(file.getPath(), this.mutable);
                  long fileSize = nativeSize(fd);
                  // Sizes past Integer.MAX_VALUE are refused because the mapping size is an int.
                  if (fileSize > 2147483647L) {
                     throw new IOException("File too large");
                  }
                  size = this.mmapLimit;
                  // The larger size wins: a 4096-byte file with limit 1024 maps 4096 bytes, while
                  // a 100-byte file is resized to 1024 and the attempt is recorded.
                  if (fileSize >= size) {
                     size = (int) fileSize;
                  } else {
                     this.stats.record(BufferStatus.MMAP_ATTEMPTED_GROW_FILE);
                  }
                  this.mmapLimit = size;
                  long newSize = size;
                  if (newSize != fileSize) {
                     nativeTruncate(fd, newSize, this.mutable ? fileSize : -1L);
                  }
               }
               mapAddress = nativeMap(fd, size);
            } finally {
               nativeClose(fd);
            }
            // mapped is set before protect, so a protect failure lets the catch unmap the region.
            mapped = mapAddress;
            if (this.mutable) {
               this.protect(mapAddress, this.mmapLimit);
            }
         } catch (Exception e) {
            MmapErrorListener listener = this.mmapErrorListener;
            if (listener != null) {
               listener.accept("mmap", e);
            }
            this.stats.record(BufferStatus.FAILED_MMAP);
            if (e instanceof FileNotFoundException) {
               this.stats.record(BufferStatus.FAILED_MMAP_OPEN);
            } else {
               // Native failures start with "@" and a short tag of the failing call.
               String message = e.getMessage();
               if (message != null && message.startsWith("@")) {
                  BufferStatus none = BufferStatus.SUCCESS;
                  BufferStatus status;
                  if (message.startsWith("@ope")) {
                     status = BufferStatus.FAILED_MMAP_OPEN;
                  } else if (message.startsWith("@fst")) {
                     status = BufferStatus.FAILED_MMAP_FSTAT;
                  } else if (message.startsWith("@ftr")) {
                     status = BufferStatus.FAILED_MMAP_FTRUNCATE;
                  } else if (!message.startsWith("@wri") && !message.startsWith("@lse")) {
                     if (message.startsWith("@mma")) {
                        status = BufferStatus.FAILED_MMAP_MMAP;
                     } else if (message.startsWith("@mpr")) {
                        status = BufferStatus.FAILED_MMAP_MPROTECT;
                     } else {
                        if (!message.startsWith("@mun")) {
                           message.startsWith("@clo");
                        }
                        status = none;
                     }
                  } else {
                     status = BufferStatus.FAILED_MMAP_WRITE;
                  }
                  if (status != none) {
                     this.stats.record(status);
                  }
               }
            }
            // If nativeMap itself failed, mapped is null and 0 is passed, which unmapMemory
            // ignores.
            this.unmapMemory(mapped != null ? mapped.longValue() : 0L, this.mmapLimit);
            mapped = null;
         }

         if (mapped == null) {
            // Every failure ends here, resetting to state 1 and address 0 and returning
            // FAILED_LOAD.
            this.releaseBuffer();
            StatusRecorder stats = this.stats;
            result = BufferStatus.FAILED_LOAD;
            stats.record(result);
            return result;
         }
         if (file == null) {
            this.stats.record(BufferStatus.MMAP_USED_RAM_BACKUP);
         }

         this.address = mapped;
         if (this.mutable) {
            // Touches the first byte of the new mapping.
            this.setByte(this.getByte());
         }

         this.state = 2;
         PendingCopy copySource = this.copySource;
         if (copySource != null) {
            MemoryMappedBuffer target = copySource.buffer;
            target.copySource = null;
            int length = copySource.length;
            int size = target.mmapLimit;
            long destination = target.address;
            long end = Math.min(length, size);
            // The pending copy fills its own buffer from its source address in whole 8-byte words,
            // capped at that buffer's mmapLimit, so a length of 20 copies 24 bytes.
            for (long offset = 0L; offset < end; offset += 8L) {
               Memory.pokeLong(destination + offset, Memory.peekLong(copySource.sourceAddress + offset, false), false);
            }
         }
      }
      result = BufferStatus.SUCCESS;
      return result;
   }

   public final void unmapMemory(long address, long length) {
      // An address of 0 means nothing is mapped, which makes this a no-op; a failed unmap is
      // reported as "unmap" and counted, never thrown.
      if (address > 0L) {
         try {
            nativeUnMap(address, length);
         } catch (Exception e) {
            MmapErrorListener listener = this.mmapErrorListener;
            if (listener != null) {
               listener.accept("unmap", e);
            }
            this.stats.record(BufferStatus.FAILED_UNMAP);
         }
      }
   }

   public final boolean deleteBackingFile(File file) {
      boolean deleted;
      // A null file counts as deleted; a failed delete is only recorded, and the hook runs either
      // way.
      if (file != null) {
         deleted = FileDeleter.delete(new BackingFile(file), null);
      } else {
         deleted = true;
      }
      if (!deleted) {
         this.stats.record(BufferStatus.COULD_NOT_DELETE_BACKING_FILE);
      }
      this.afterBackingFileDeletion();
      return deleted;
   }

   public boolean close() {
      int state = this.state;
      boolean closed;
      if (state == 3) {
         closed = false;
      } else {
         if (state == 2) {
            this.releaseBuffer();
         }
         this.deleteBackingFile(this.file);
         this.state = 3;
         closed = true;
      }
      return closed;
   }

   public boolean releaseBuffer() {
      int state = this.state;
      PendingCopy copySource = this.copySource;
      if (copySource != null) {
         copySource.buffer.address = 0L;
      }
      // The return tells whether state was 2; the stored address is unmapped either way, and 0 is
      // ignored.
      boolean wasMapped = state == 2;
      this.unmapMemory(this.address, this.mmapLimit);
      this.address = 0L;
      this.state = 1;
      return wasMapped;
   }

   protected void afterBackingFileDeletion() {}

   public final String string(int offset, int index, Charset charset) {
      int count = Memory.peekByte(this.address + offset) & 0xff;
      int lengthOffset = offset + 1;
      // Layout is a count byte, then count 16-bit lengths, then the strings back to back; a count
      // of 2 at offset 10 puts the lengths at 11 and 13 and the data at 15, with string 1 starting
      // after string 0.
      int dataOffset = (count << 1) + lengthOffset;
      int position = 0;
      for (int current = 0; current < count; current++) {
         int length = (int) this.readBits(lengthOffset << 3, 16);
         if (current == index) {
            byte[] bytes = new byte[length];
            long start = this.address + dataOffset;
            for (; position < length; position++) {
               bytes[position] = Memory.peekByte(position + start);
            }
            return new String(bytes, charset);
         }
         lengthOffset += 2;
         dataOffset += length;
      }
      // A negative index, or one not below the count, ends here.
      throw new IndexOutOfBoundsException();
   }

   /**
    * Checks a table of two length-prefixed entries at the offset against the limit: 1 when it
    * fits, 2 for another entry count, 3 when the header passes the limit, 4 when the data does.
    */
   public final int checkEntries(int offset, int limit) {
      int count = Memory.peekByte(this.address + offset) & 0xff;
      int result = 2;
      if (count == 2) {
         int lengthOffset = offset + 1;
         // end starts past the count byte and both 2-byte lengths, then grows by each length:
         // offset 0 with lengths 3 and 4 gives 12, so limit 12 yields 1 and limit 11 yields 4.
         int end = offset + 5;
         if (end <= limit) {
            for (int index = 0; index < 2; index++) {
               int length = (int) this.readBits(lengthOffset << 3, 16);
               lengthOffset += 2;
               end += length;
            }
            result = end <= limit ? 1 : 4;
         } else {
            result = 3;
         }
      }
      return result;
   }

   public static native void nativeClose(int fd);

   static native long nativeMap(int fd, long length);

   public static native int nativeOpen(String path, boolean writable);

   static native void nativeProtect(long address, long length, int protection);

   static native long nativeSize(int fd);

   public static native void nativeTruncate(int fd, long length, long previousSize);

   static native void nativeUnMap(long address, long length);
}
