/*
 * Exposes nine optional Dimension fields of a flat buffer table through getter and has-method
 * pairs, each backed by a private load method and a cache field. A getter or has-method first
 * calls its load method. While the cache is null, that method reads the field's two-byte slot from
 * the vtable and turns a non-zero slot into a FieldRef at the field's absolute buffer position. It
 * then stores a LazyHolder over a FieldLoader, or EmptyLazy.EMPTY when the slot is missing or
 * zero. The getter returns the holder's value cast to Dimension, or null if it is not present,
 * while the has-method returns presence alone; the load call must come before any cache read,
 * since the caches start out null.
 */
package unnamed;

/**
 * Reads nine optional fields through the vtable and caches each one on first use. Field n sits at
 * vtable offset 2n + 2, so the first is at 4 and the ninth at 20. No file shows which field is
 * which; they are numbered in the order ListAccessor names them (top first, pivot ninth).
 */
public final class LazyFieldTable extends AbstractTable implements ListAccessor {
  /**
   * A null cache field means the field has not been looked up yet. After loading, it holds either
   * EmptyLazy.EMPTY or a LazyHolder, and it is never reset.
   */
  private FlagStore firstItem;
  private FlagStore secondItem;
  private FlagStore thirdItem;
  private FlagStore fourthItem;
  private FlagStore fifthItem;
  private FlagStore sixthItem;
  private FlagStore seventhItem;
  private FlagStore eighthItem;
  private FlagStore ninthItem;
  /**
   * The table view every load method reads: its buffer, vtableOffset and vtableLength locate the
   * slots, and tableOffset is the base that slot values are added to.
   */
  private final UnionTableRef table;

  public LazyFieldTable(UnionTableRef table) {
    this.table = table;
  }

  /**
   * Loads the sixth field from vtable offset 14; the other eight load methods follow the same
   * steps with their own offset and cache field.
   */
  private final void loadSixthItem() {
    if (this.sixthItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      // The slot exists only if the vtable extends past its offset; with a vtableLength of 14, for
      // example, the check fails, fieldOffset stays 0 and the field reads as absent without a
      // buffer read.
      if (table.vtableLength > 14) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 14);
      }

      // A zero slot marks a field that was not written, and is handled the same as a vtable too
      // short to hold the slot.
      if (fieldOffset != 0) {
        // Slot values are relative to the table start, so a slot of 8 in a table at tableOffset
        // 100 puts the field at byte 100 + 8 = 108.
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        // A null buffer leaves the offset at 0, and the FieldRef is still kept rather than being
        // replaced by EmptyLazy.EMPTY below.
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      // The cache gets a non-null value on both branches, so later calls fail the null test above
      // and skip the lookup.
      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        // A present slot is wrapped in a LazyHolder over a FieldLoader for the FieldRef; the
        // getters read the result through isPresent and get.
        value = new LazyHolder(new FieldLoader(field));
      }

      this.sixthItem = value;
    }
  }

  private final void loadSeventhItem() {
    if (this.seventhItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 16) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 16);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.seventhItem = value;
    }
  }

  private final void loadSecondItem() {
    if (this.secondItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 6) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 6);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.secondItem = value;
    }
  }

  private final void loadFourthItem() {
    if (this.fourthItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 10) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 10);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.fourthItem = value;
    }
  }

  private final void loadFifthItem() {
    if (this.fifthItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 12) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 12);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.fifthItem = value;
    }
  }

  /**
   * Loads the field behind getTop and hasTop; offset 4 is the lowest slot any load method in this
   * class reads.
   */
  private final void loadFirstItem() {
    if (this.firstItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 4) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 4);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.firstItem = value;
    }
  }

  private final void loadEighthItem() {
    if (this.eighthItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 18) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 18);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.eighthItem = value;
    }
  }

  private final void loadNinthItem() {
    if (this.ninthItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 20) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 20);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.ninthItem = value;
    }
  }

  /**
   * Third field at vtable offset 8; a table whose vtableLength is 8 or less reports hasBottom as
   * false.
   */
  private final void loadThirdItem() {
    if (this.thirdItem == null) {
      UnionTableRef table = this.table;
      FieldRef field = new FieldRef();
      short fieldOffset = 0;
      if (table.vtableLength > 8) {
        fieldOffset = table.buffer.getShort(table.vtableOffset + 8);
      }

      if (fieldOffset != 0) {
        int position = fieldOffset + table.tableOffset;
        field.buffer = table.buffer;
        if (field.buffer != null) {
          field.offset = position;
        } else {
          field.offset = 0;
        }
      } else {
        field = null;
      }

      FlagStore value;
      if (field == null) {
        value = EmptyLazy.EMPTY;
      } else {
        value = new LazyHolder(new FieldLoader(field));
      }

      this.thirdItem = value;
    }
  }

  /**
   * Returns null when the ninth field is absent; otherwise the holder's value must be a Dimension,
   * or the cast throws ClassCastException.
   */
  @Override
  public final Dimension getPivot() {
    this.loadNinthItem();
    return this.ninthItem.isPresent() ? (Dimension) this.ninthItem.get() : null;
  }

  /**
   * Reads the third field; repeated calls reuse thirdItem, so only the first call reads the
   * vtable.
   */
  @Override
  public final Dimension getBottom() {
    this.loadThirdItem();
    return this.thirdItem.isPresent() ? (Dimension) this.thirdItem.get() : null;
  }

  @Override
  public final Dimension getMinWidth() {
    this.loadSixthItem();
    return this.sixthItem.isPresent() ? (Dimension) this.sixthItem.get() : null;
  }

  @Override
  public final Dimension getMaxHeight() {
    this.loadSeventhItem();
    return this.seventhItem.isPresent() ? (Dimension) this.seventhItem.get() : null;
  }

  @Override
  public final Dimension getEnd() {
    this.loadSecondItem();
    return this.secondItem.isPresent() ? (Dimension) this.secondItem.get() : null;
  }

  @Override
  public final Dimension getStart() {
    this.loadFourthItem();
    return this.fourthItem.isPresent() ? (Dimension) this.fourthItem.get() : null;
  }

  @Override
  public final Dimension getMaxWidth() {
    this.loadFifthItem();
    return this.fifthItem.isPresent() ? (Dimension) this.fifthItem.get() : null;
  }

  @Override
  public final Dimension getTop() {
    this.loadFirstItem();
    return this.firstItem.isPresent() ? (Dimension) this.firstItem.get() : null;
  }

  @Override
  public final Dimension getMinHeight() {
    this.loadEighthItem();
    return this.eighthItem.isPresent() ? (Dimension) this.eighthItem.get() : null;
  }

  /**
   * Runs the same load as getPivot, so calling hasPivot first leaves the cache filled for the
   * getter; it checks presence without calling get on the holder.
   */
  @Override
  public final boolean hasPivot() {
    this.loadNinthItem();
    return this.ninthItem.isPresent();
  }

  @Override
  public final boolean hasBottom() {
    this.loadThirdItem();
    return this.thirdItem.isPresent();
  }

  @Override
  public final boolean hasMinWidth() {
    this.loadSixthItem();
    return this.sixthItem.isPresent();
  }

  @Override
  public final boolean hasMaxHeight() {
    this.loadSeventhItem();
    return this.seventhItem.isPresent();
  }

  @Override
  public final boolean hasEnd() {
    this.loadSecondItem();
    return this.secondItem.isPresent();
  }

  @Override
  public final boolean hasStart() {
    this.loadFourthItem();
    return this.fourthItem.isPresent();
  }

  @Override
  public final boolean hasMaxWidth() {
    this.loadFifthItem();
    return this.fifthItem.isPresent();
  }

  /**
   * True only when the first slot lies within the vtable and is non-zero.
   */
  @Override
  public final boolean hasTop() {
    this.loadFirstItem();
    return this.firstItem.isPresent();
  }

  /**
   * Eighth field, slot at vtable offset 18; presence comes straight from the cached holder.
   */
  @Override
  public final boolean hasMinHeight() {
    this.loadEighthItem();
    return this.eighthItem.isPresent();
  }
}
