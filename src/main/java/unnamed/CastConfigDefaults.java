/*
 * Returns a CastConfigBuilder preloaded with a default for every property, typed as
 * CastConfigBuilderBase. Lists are copied from azyd.b, azym.b and the two CastConfig default lists
 * via azrm.h and azst.j. Booleans default to false except three set true, numbers to 0 except four
 * longs at 10, 10, 3 and 10, and the string to empty. Each group of assignments is followed by
 * OR-ing bits into initBitsOne and initBitsTwo, and initBitsThree is assigned last.
 */
package unnamed;

public final class CastConfigDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading DEFAULT_FIRST_LIST makes CastConfig's static initialization run when this class
        // initializes.
        azrm castConfigList = CastConfig.DEFAULT_FIRST_LIST;
    }

    public static CastConfigBuilderBase defaults() {
        CastConfigBuilder builder = new CastConfigBuilder();
        azrm defaultList = azyd.b;
        builder.listOption1 = azrm.h(defaultList);
        azym defaultCollection = azym.b;
        builder.listOption2 = azst.j(defaultCollection);
        builder.intOption1 = 0;
        builder.initBitsOne |= 0x80000;
        // Stored directly in dialDelayedRetryDisconnectReasonList, so a null collection throws
        // with that property's name.
        if (defaultCollection == null) {
            throw new NullPointerException("Null dialDelayedRetryDisconnectReasonList");
        }
        builder.dialDelayedRetryDisconnectReasonList = defaultCollection;
        builder.listOption3 = azrm.h(CastConfig.DEFAULT_FIRST_LIST);
        builder.intOption2 = 0;
        // The init-bit masks record which properties have been assigned.
        int maskOne = builder.initBitsOne;
        builder.flagOption1 = false;
        int maskTwo = builder.initBitsTwo;
        builder.flagOption2 = false;
        builder.flagOption3 = false;
        builder.flagOption4 = false;
        builder.flagOption5 = false;
        builder.flagOption6 = false;
        builder.flagOption7 = false;
        builder.flagOption8 = false;
        builder.flagOption9 = false;
        builder.flagOption10 = false;
        builder.flagOption11 = false;
        builder.flagOption12 = false;
        // Masks are read into locals before a block and OR-ed back after it, so bits added in
        // between with |= survive. For example, initBitsOne ends as 0x80000 | 0xe10769db |
        // 0x1ef09624 = 0xffffffff, and initBitsTwo as 0x663 | 0x199c | 0x2000 | 0xffffc000 =
        // 0xffffffff.
        builder.initBitsTwo = maskTwo | 0x663;
        builder.flagOption13 = false;
        builder.flagOption14 = false;
        builder.flagOption15 = false;
        builder.flagOption16 = false;
        builder.flagOption17 = false;
        builder.flagOption18 = false;
        builder.flagOption19 = false;
        builder.flagOption20 = false;
        builder.flagOption21 = false;
        builder.flagOption22 = false;
        builder.initBitsOne = maskOne | 0xe10769db;
        builder.listOption4 = azrm.h(CastConfig.DEFAULT_SECOND_LIST);
        builder.listOption5 = azst.j(defaultCollection);
        builder.intOption3 = 0;
        int maskOneAfterLists = builder.initBitsOne;
        builder.flagOption23 = false;
        builder.intOption4 = 0;
        builder.intOption5 = 0;
        builder.intOption6 = 0;
        builder.intOption7 = 0;
        builder.stringOption = "";
        builder.intOption8 = 0;
        builder.flagOption24 = false;
        builder.longOption1 = 0L;
        builder.flagOption25 = false;
        builder.longOption2 = 0L;
        int maskTwoAfterCounts = builder.initBitsTwo;
        builder.intOption9 = 0;
        builder.intOption10 = 0;
        builder.intOption11 = 0;
        builder.intOption12 = 0;
        builder.initBitsOne = maskOneAfterLists | 0x1ef09624;
        builder.longOption3 = 0L;
        builder.longOption4 = 0L;
        builder.doubleOption = 0.0d;
        builder.flagOption26 = false;
        builder.longOption5 = 0L;
        builder.flagOption27 = false;
        builder.initBitsTwo = maskTwoAfterCounts | 0x199c;
        builder.listOption6 = azrm.h(defaultList);
        builder.flagOption28 = false;
        builder.initBitsTwo |= 0x2000;
        builder.listOption7 = azrm.h(defaultList);
        builder.flagOption29 = false;
        int maskTwoAfterLists = builder.initBitsTwo;
        builder.flagOption30 = true;
        builder.flagOption31 = false;
        builder.flagOption32 = false;
        builder.flagOption33 = false;
        builder.flagOption34 = true;
        builder.flagOption35 = false;
        builder.flagOption36 = false;
        builder.flagOption37 = false;
        builder.flagOption38 = false;
        builder.flagOption39 = false;
        builder.flagOption40 = false;
        builder.flagOption41 = true;
        builder.longOption6 = 10L;
        builder.longOption7 = 10L;
        builder.flagOption42 = false;
        builder.longOption8 = 3L;
        builder.longOption9 = 0L;
        builder.initBitsTwo = maskTwoAfterLists | 0xffffc000;
        builder.longOption10 = 10L;
        builder.flagOption43 = false;
        builder.flagOption44 = false;
        builder.flagOption45 = false;
        builder.flagOption46 = false;
        builder.flagOption47 = false;
        builder.flagOption48 = false;
        builder.flagOption49 = false;
        builder.flagOption50 = false;
        builder.longOption11 = 0L;
        builder.flagOption51 = false;
        builder.longOption12 = 0L;
        builder.longOption13 = 0L;
        builder.flagOption52 = false;
        // Assigned outright rather than OR-ed: 16383 is 0x3FFF, the low 14 bits.
        builder.initBitsThree = 16383;
        return builder;
    }
}
