/*
 * The read face of a scalar flat table (ScalarTable, a sprite's colour): a float, two ints and the
 * presence of its slots.
 */
package unnamed;

public interface ScalarAccessor {
   float getFloat12();

   int getInt8();

   int getInt10();

   boolean hasSlot4();

   boolean hasSlot6();

   boolean hasSlot8();

   boolean hasSlot10();

   boolean hasSlot12();

   boolean hasSlot14();
}
