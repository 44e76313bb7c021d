/*
 * Writes boolean values straight into a native message's memory, with one setter per byte offset
 * from messagePointer. Each write is marked by OR-ing one bit into the bytes counted from
 * upbMessage.a. Every setter puts that bit at the value offset plus 45, numbered from the low bit
 * of byte 0: offset 51 gives bit 96, which is byte 12 with mask 0x01. A setter that finds
 * subBuilderActive set clears it and calls copyOnWrite before writing. MessageBuilder2 declares no
 * constructor, so it starts from UpbMessageBase's no-argument one and MessageBaseTables' mini
 * table.
 */
package unnamed;

import libcore.io.Memory;

public final class MessageBuilder2 extends UpbMessageBase implements MessageInterface {

  // True while a sub-builder shares the underlying message.
  public boolean subBuilderActive = false;

  /**
   * Writes value at messagePointer + 51 and sets bit 96, which is byte 12 with mask 0x01.
   */
  public final void setFlagAt51(boolean value) {
    // Because the flag is cleared first, only the first write after newSubBuilder calls
    // copyOnWrite. upbMessage and messagePointer are read only after that call returns.
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    // ohbuddy is byte 12 past upbMessage.a, because 51 + 45 = 96 = 12 * 8 + 0.
    long ohbuddy = upbMessage.a + 12L;
    // The OR keeps the other flags in the byte. The bit is set even when value is false, so
    // writing false still marks the field.
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 1));
    Memory.pokeByte(
        (long) this.messagePointer + 51,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 76 and sets bit 121, which is byte 15 with mask 0x02.
   */
  public final void setFlagAt76(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 76,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 66 and sets bit 111, which is byte 13 with mask 0x80.
   */
  public final void setFlagAt66(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 13L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 66,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 69 and sets bit 114, which is byte 14 with mask 0x04.
   */
  public final void setFlagAt69(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 14L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 69,
        (byte) (value ? 1 : 0));
  }

  /**
   * Takes no argument and always writes 1 at messagePointer + 52, setting bit 97, which is byte 12
   * with mask 0x02.
   */
  public final void setFlagAt52() {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 12L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 52,
        (byte) 1);
  }

  /**
   * Writes value at messagePointer + 57 and sets bit 102, which is byte 12 with mask 0x40.
   */
  public final void setFlagAt57(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 12L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x40));
    Memory.pokeByte(
        (long) this.messagePointer + 57,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 80 and sets bit 125, which is byte 15 with mask 0x20.
   */
  public final void setFlagAt80(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x20));
    Memory.pokeByte(
        (long) this.messagePointer + 80,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 85 and sets bit 130, which is byte 16 with mask 0x04.
   */
  public final void setFlagAt85(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 16L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 85,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 81 and sets bit 126, which is byte 15 with mask 0x40.
   */
  public final void setFlagAt81(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x40));
    Memory.pokeByte(
        (long) this.messagePointer + 81,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 107 and sets bit 152, which is byte 19 with mask 0x01. Byte
   * 19 is the highest flag byte any setter touches.
   */
  public final void setFlagAt107(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 19L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 1));
    Memory.pokeByte(
        (long) this.messagePointer + 107,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 54 and sets bit 99, which is byte 12 with mask 0x08.
   */
  public final void setFlagAt54(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 12L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 54,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 53 and sets bit 98, which is byte 12 with mask 0x04.
   */
  public final void setFlagAt53(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 12L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 53,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 45 and sets bit 90, which is byte 11 with mask 0x04.
   */
  public final void setFlagAt45(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 11L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 45,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 112, the highest value offset here, and sets bit 157, which
   * is byte 19 with mask 0x20.
   */
  public final void setFlagAt112(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 19L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x20));
    Memory.pokeByte(
        (long) this.messagePointer + 112,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 61 and sets bit 106, which is byte 13 with mask 0x04.
   */
  public final void setFlagAt61(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 13L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 61,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 101 and sets bit 146, which is byte 18 with mask 0x04.
   */
  public final void setFlagAt101(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 101,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 48 and sets bit 93, which is byte 11 with mask 0x20.
   */
  public final void setFlagAt48(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 11L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x20));
    Memory.pokeByte(
        (long) this.messagePointer + 48,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 47 and sets bit 92, which is byte 11 with mask 0x10.
   */
  public final void setFlagAt47(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 11L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x10));
    Memory.pokeByte(
        (long) this.messagePointer + 47,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 110 and sets bit 155, which is byte 19 with mask 0x08.
   */
  public final void setFlagAt110(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 19L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 110,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 111 and sets bit 156, which is byte 19 with mask 0x10.
   */
  public final void setFlagAt111(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 19L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x10));
    Memory.pokeByte(
        (long) this.messagePointer + 111,
        (byte) (value ? 1 : 0));
  }

  /**
   * Takes no argument and always writes 1 at messagePointer + 60, setting bit 105, which is byte
   * 13 with mask 0x02.
   */
  public final void setFlagAt60() {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 13L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 60,
        (byte) 1);
  }

  /**
   * Takes no argument and always writes 1 at messagePointer + 68, setting bit 113, which is byte
   * 14 with mask 0x02.
   */
  public final void setFlagAt68() {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 14L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 68,
        (byte) 1);
  }

  /**
   * Takes no argument and always writes 1 at messagePointer + 46, setting bit 91, which is byte 11
   * with mask 0x08.
   */
  public final void setFlagAt46() {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 11L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 46,
        (byte) 1);
  }

  /**
   * Writes value at messagePointer + 77 and sets bit 122, which is byte 15 with mask 0x04.
   */
  public final void setFlagAt77(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 77,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 65 and sets bit 110, which is byte 13 with mask 0x40.
   */
  public final void setFlagAt65(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 13L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x40));
    Memory.pokeByte(
        (long) this.messagePointer + 65,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 41, the lowest value offset here, and sets bit 86, which is
   * byte 10 with mask 0x40.
   */
  public final void setFlagAt41(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 10L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x40));
    Memory.pokeByte(
        (long) this.messagePointer + 41,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 91 and sets bit 136, which is byte 17 with mask 0x01.
   */
  public final void setFlagAt91(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 17L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 1));
    Memory.pokeByte(
        (long) this.messagePointer + 91,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 100 and sets bit 145, which is byte 18 with mask 0x02.
   */
  public final void setFlagAt100(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 100,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 106 and sets bit 151, which is byte 18 with mask 0x80.
   */
  public final void setFlagAt106(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 106,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 82 and sets bit 127, which is byte 15 with mask 0x80.
   */
  public final void setFlagAt82(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 82,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 97 and sets bit 142, which is byte 17 with mask 0x40.
   */
  public final void setFlagAt97(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 17L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x40));
    Memory.pokeByte(
        (long) this.messagePointer + 97,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 90 and sets bit 135, which is byte 16 with mask 0x80.
   */
  public final void setFlagAt90(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 16L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 90,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 42 and sets bit 87, which is byte 10 with mask 0x80.
   */
  public final void setFlagAt42(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 10L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 42,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 94 and sets bit 139, which is byte 17 with mask 0x08.
   */
  public final void setFlagAt94(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 17L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 94,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 70 and sets bit 115, which is byte 14 with mask 0x08.
   */
  public final void setFlagAt70(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 14L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 70,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 92 and sets bit 137, which is byte 17 with mask 0x02.
   */
  public final void setFlagAt92(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 17L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 92,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 93 and sets bit 138, which is byte 17 with mask 0x04.
   */
  public final void setFlagAt93(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 17L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 93,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 109 and sets bit 154, which is byte 19 with mask 0x04.
   */
  public final void setFlagAt109(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 19L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 4));
    Memory.pokeByte(
        (long) this.messagePointer + 109,
        (byte) (value ? 1 : 0));
  }

  /**
   * Returns a SubBuilder on the current upbMessage. The first call only sets subBuilderActive. A
   * call made while the flag is already set runs copyOnWrite first and leaves the flag set, so the
   * next setter still calls copyOnWrite once more.
   */
  public final SubBuilder newSubBuilder() {
    if (this.subBuilderActive) {
      this.copyOnWrite();
    } else {
      this.subBuilderActive = true;
    }
    // The SubBuilder receives upbMessage as it stands after any copyOnWrite above.
    return new SubBuilder(upbMessage);
  }

  /**
   * Writes value at messagePointer + 87 and sets bit 132, which is byte 16 with mask 0x10.
   */
  public final void setFlagAt87(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 16L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x10));
    Memory.pokeByte(
        (long) this.messagePointer + 87,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 44 and sets bit 89, which is byte 11 with mask 0x02.
   */
  public final void setFlagAt44(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 11L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 2));
    Memory.pokeByte(
        (long) this.messagePointer + 44,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 58 and sets bit 103, which is byte 12 with mask 0x80. Byte 12
   * is shared with the setters for offsets 51 to 57.
   */
  public final void setFlagAt58(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 12L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 58,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 95 and sets bit 140, which is byte 17 with mask 0x10.
   */
  public final void setFlagAt95(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 17L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x10));
    Memory.pokeByte(
        (long) this.messagePointer + 95,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 79 and sets bit 124, which is byte 15 with mask 0x10.
   */
  public final void setFlagAt79(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x10));
    Memory.pokeByte(
        (long) this.messagePointer + 79,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 99 and sets bit 144, which is byte 18 with mask 0x01.
   */
  public final void setFlagAt99(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 1));
    Memory.pokeByte(
        (long) this.messagePointer + 99,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 78 and sets bit 123, which is byte 15 with mask 0x08.
   */
  public final void setFlagAt78(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 15L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 78,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 102 and sets bit 147, which is byte 18 with mask 0x08.
   */
  public final void setFlagAt102(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 102,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 86 and sets bit 131, which is byte 16 with mask 0x08.
   */
  public final void setFlagAt86(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 16L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 86,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 105 and sets bit 150, which is byte 18 with mask 0x40.
   */
  public final void setFlagAt105(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x40));
    Memory.pokeByte(
        (long) this.messagePointer + 105,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 83 and sets bit 128, which is byte 16 with mask 0x01, since
   * 128 = 16 * 8.
   */
  public final void setFlagAt83(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 16L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 1));
    Memory.pokeByte(
        (long) this.messagePointer + 83,
        (byte) (value ? 1 : 0));
  }

  /**
   * Takes no argument and always writes 1 at messagePointer + 62, setting bit 107, which is byte
   * 13 with mask 0x08.
   */
  public final void setFlagAt62() {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 13L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 8));
    Memory.pokeByte(
        (long) this.messagePointer + 62,
        (byte) 1);
  }

  /**
   * Writes value at messagePointer + 74 and sets bit 119, which is byte 14 with mask 0x80.
   */
  public final void setFlagAt74(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 14L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x80));
    Memory.pokeByte(
        (long) this.messagePointer + 74,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 104 and sets bit 149, which is byte 18 with mask 0x20.
   */
  public final void setFlagAt104(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 18L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x20));
    Memory.pokeByte(
        (long) this.messagePointer + 104,
        (byte) (value ? 1 : 0));
  }

  /**
   * Writes value at messagePointer + 64 and sets bit 109, which is byte 13 with mask 0x20.
   */
  public final void setFlagAt64(boolean value) {
    if (this.subBuilderActive) {
      this.subBuilderActive = false;
      this.copyOnWrite();
    }
    long ohbuddy = upbMessage.a + 13L;
    Memory.pokeByte(ohbuddy, (byte) (Memory.peekByte(ohbuddy) | 0x20));
    Memory.pokeByte(
        (long) this.messagePointer + 64,
        (byte) (value ? 1 : 0));
  }
}
