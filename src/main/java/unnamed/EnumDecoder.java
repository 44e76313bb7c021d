/*
 * Shifts a type ordinal up by one within a fixed range.
 */
package unnamed;

public final class EnumDecoder {

    /** Maps 0..4 to 1..5; any other value maps to 0. */
    public static int decode(int typeOrdinal) {
        switch (typeOrdinal) {
            case 0 : return 1;
            case 1 : return 2;
            case 2 : return 3;
            case 3 : return 4;
            case 4 : return 5;
            // Any out-of-range input, such as -1 or 5, gives 0.
            default : return 0;
        }
        
    }

}
