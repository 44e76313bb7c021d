/*
 * Decodes an encoded enum description into a single shared UpbMiniTable when the class loads.
 * Decoding runs while holding the lock on UpbMiniTable.a, and its field a is passed in.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableHolder
{
    public static final UpbMiniTable MINI_TABLE;

    static
    {
        synchronized( UpbMiniTable.a )
        {
            MINI_TABLE = new UpbMiniTable( UpbMiniTable.jniDecodeEnum(
                    "!;(j)@$:d;j$d&(-94/.*);>!;&@@@gA)2!((7!2+e142$4A"
                        + "1dAA5($&51A?!gA;A0&1)q=93>1g=?5AAA)AA<=A)A?AAAAAA$A2AA"
                        + "1AAA1AAAA9AAAAAAAAAAAA29AAAAAA!", UpbMiniTable.a.a ) );
        }
    }
}
