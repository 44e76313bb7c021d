/*
 * Resolves protobuf-lite extensions from a pair made of the containing message's runtime class
 * name and the extension field number, using nested switch expressions rather than stored state.
 * The instance method findLiteExtensionByNumber is the entry point. For the class name "bmqt" it
 * first consults its own table of numbers. For every other class, and for a "bmqt" number missing
 * from that table, it calls the static findExtensionByNumber. That static method picks an inner
 * switch by the exact class name, then a case by number, and returns a static extension field of
 * some holder class; a pair that neither table matches yields null, and a null message throws
 * NullPointerException when getClass() is called on it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;
import com.google.protos.youtube.elements.ExecuteJsFunctionCommand$ExecuteJSFunctionCommand;
import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionCriteria;

/**
 * Registry subclass with no fields of its own: every lookup answer is fixed in the switch tables
 * below. Supporting a new extension means adding a case for its containing class name and number
 * here, in either table for "bmqt" and in the general table for every other class.
 */
final class GeneratedExtensionRegistry extends ExtensionRegistryLite {
    public GeneratedExtensionRegistry() {
        // Passes null to the superclass constructor and sets nothing else; neither lookup method
        // reads instance state, so every instance gives the same answers.
        super(null);
    }

    // Looks up an extension by the containing message's class name and the field number; null when unknown.
    static final RuntimeExtension findExtensionByNumber(final MessageLite containingTypeDefaultInstance, final int number) {
        // Matching uses the exact string that getClass().getName() returns, including any package
        // and any '$'. A subclass or any other class with a different runtime name falls to the
        // default and gets null. Only the object's class is read, so any instance of the message
        // works, not just its default instance. A null message throws NullPointerException at this
        // point.
        return switch (containingTypeDefaultInstance.getClass().getName()) {
            // Field number 1000 is also a case under wjf, wki, bfze, bjzz and brnk, and each
            // resolves to a different holder. A number identifies an extension only together with
            // its containing class name, so the same number under another class never reaches this
            // entry.
            case "com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext" -> switch (number) {
                case 1000 -> TransactionContextExtension1000.extension;
                default -> null;
            };
            // Short keys such as this one are matched literally: the class must report exactly
            // "gzb" from getName(), which is the name of a top-level class in no package.
            case "gzb" -> switch (number) {
                case 101 -> GzbExtension101.extension;
                default -> null;
            };
            // Number 101 also appears under gzb, where it resolves to GzbExtension101 instead of
            // TwtExtension101; 103 has a holder of its own.
            case "twt" -> switch (number) {
                case 101 -> TwtExtension101.extension;
                case 103 -> Extension103.extension;
                default -> null;
            };
            // Three numbers, each with its own holder; any other number under wgo, for example
            // 100000006, falls to the default and returns null.
            case "wgo" -> switch (number) {
                case 100000004 -> Extension100000004.extension;
                case 100000005 -> Extension100000005.extension;
                case 100000015 -> Extension100000015.extension;
                default -> null;
            };
            case "wjf" -> switch (number) {
                case 1000 -> WjfExtension1000.extension;
                default -> null;
            };
            case "wki" -> switch (number) {
                case 1000 -> WkiExtension1000.extension;
                default -> null;
            };
            // 1001 is also mapped under bjzz and brvb, each to its own holder.
            case "bcvq" -> switch (number) {
                case 1001 -> BcvqExtension1001.extension;
                default -> null;
            };
            // The two numbers are far apart, but the switch matches values directly, so the gap
            // between them has no effect on lookup.
            case "bcyf" -> switch (number) {
                case 520452313 -> Extension520452313.extension;
                case 2147476035 -> Extension2147476035.extension;
                default -> null;
            };
            case "bepf" -> switch (number) {
                case 160206468 -> Extension160206468.extension;
                default -> null;
            };
            // Largest inner table. Its cases run in ascending number order. Java rejects a
            // repeated case label within one switch, so each number here maps to exactly one
            // holder. Most holders are named after the number they serve and expose a single field
            // named extension.
            case "bffc" -> switch (number) {
                case 1025 -> Extension1025.extension;
                case 1166 -> Extension1166.extension;
                case 1262 -> Extension1262.extension;
                case 1279 -> Extension1279.extension;
                case 1327 -> Extension1327.extension;
                case 1563 -> Extension1563.extension;
                case 1666 -> Extension1666.extension;
                case 1748 -> Extension1748.extension;
                case 1830 -> Extension1830.extension;
                case 1889 -> Extension1889.extension;
                case 2149 -> Extension2149.extension;
                case 2258 -> Extension2258.extension;
                case 22562 -> Extension22562.extension;
                case 22596 -> Extension22596.extension;
                case 22644 -> Extension22644.extension;
                case 22691 -> Extension22691.extension;
                case 48687626 -> Extension48687626.extension;
                case 48687709 -> Extension48687709.extension;
                case 48687757 -> Extension48687757.extension;
                case 49679253 -> Extension49679253.extension;
                case 49706687 -> Extension49706687.extension;
                case 50078082 -> Extension50078082.extension;
                case 52666186 -> Extension52666186.extension;
                case 54240896 -> Extension54240896.extension;
                case 57703777 -> Extension57703777.extension;
                case 61096701 -> Extension61096701.extension;
                case 62975126 -> Extension62975126.extension;
                case 64681250 -> Extension64681250.extension;
                // 65153809 is also a bmqt number, answered in the fast-path table by
                // BmqtExtension65153809, so this Bffc-prefixed holder serves bffc only.
                case 65153809 -> BffcExtension65153809.extension;
                case 68997349 -> Extension68997349.extension;
                case 70874968 -> Extension70874968.extension;
                case 72579984 -> Extension72579984.extension;
                case 73080600 -> Extension73080600.extension;
                case 73082583 -> Extension73082583.extension;
                case 75948536 -> Extension75948536.extension;
                case 76623563 -> Extension76623563.extension;
                case 76638993 -> Extension76638993.extension;
                case 77196420 -> Extension77196420.extension;
                case 77297742 -> Extension77297742.extension;
                case 77364463 -> Extension77364463.extension;
                case 77872990 -> Extension77872990.extension;
                case 78414307 -> Extension78414307.extension;
                case 79216710 -> Extension79216710.extension;
                case 79289575 -> Extension79289575.extension;
                case 79296801 -> Extension79296801.extension;
                case 81212182 -> Extension81212182.extension;
                case 83457823 -> Extension83457823.extension;
                case 88642421 -> Extension88642421.extension;
                case 89656563 -> Extension89656563.extension;
                case 90198251 -> Extension90198251.extension;
                case 90633539 -> Extension90633539.extension;
                case 94476261 -> Extension94476261.extension;
                case 95253721 -> Extension95253721.extension;
                case 97673195 -> Extension97673195.extension;
                case 98150882 -> Extension98150882.extension;
                case 98444775 -> Extension98444775.extension;
                case 98542263 -> Extension98542263.extension;
                case 99968691 -> Extension99968691.extension;
                case 100256871 -> Extension100256871.extension;
                case 100256872 -> Extension100256872.extension;
                case 100946440 -> Extension100946440.extension;
                case 102687288 -> Extension102687288.extension;
                case 106983893 -> Extension106983893.extension;
                case 118402118 -> Extension118402118.extension;
                case 119886855 -> Extension119886855.extension;
                case 121991917 -> Extension121991917.extension;
                case 122090054 -> Extension122090054.extension;
                case 124290411 -> Extension124290411.extension;
                case 126857142 -> Extension126857142.extension;
                case 127209348 -> Extension127209348.extension;
                case 128069078 -> Extension128069078.extension;
                case 128491736 -> Extension128491736.extension;
                case 129506414 -> Extension129506414.extension;
                case 130350479 -> Extension130350479.extension;
                case 131240987 -> Extension131240987.extension;
                case 133724106 -> Extension133724106.extension;
                case 137730199 -> Extension137730199.extension;
                case 137850163 -> Extension137850163.extension;
                case 138681778 -> Extension138681778.extension;
                case 138849169 -> Extension138849169.extension;
                case 139608561 -> Extension139608561.extension;
                case 140507150 -> Extension140507150.extension;
                case 141229392 -> Extension141229392.extension;
                case 143011056 -> Extension143011056.extension;
                case 143088934 -> Extension143088934.extension;
                case 144224893 -> Extension144224893.extension;
                case 152316869 -> Extension152316869.extension;
                case 152893416 -> Extension152893416.extension;
                case 154088263 -> Extension154088263.extension;
                case 156597645 -> Extension156597645.extension;
                case 157487823 -> Extension157487823.extension;
                case 162499638 -> Extension162499638.extension;
                case 163005413 -> Extension163005413.extension;
                case 163418540 -> Extension163418540.extension;
                case 163501208 -> Extension163501208.extension;
                case 165047913 -> Extension165047913.extension;
                case 165777539 -> Extension165777539.extension;
                case 165983090 -> Extension165983090.extension;
                case 165983091 -> Extension165983091.extension;
                case 174116574 -> Extension174116574.extension;
                case 174242907 -> Extension174242907.extension;
                case 174242933 -> Extension174242933.extension;
                case 174870366 -> Extension174870366.extension;
                case 175193035 -> Extension175193035.extension;
                case 175908719 -> Extension175908719.extension;
                case 177082853 -> Extension177082853.extension;
                case 178362296 -> Extension178362296.extension;
                case 179103219 -> Extension179103219.extension;
                case 179506724 -> Extension179506724.extension;
                case 180852886 -> Extension180852886.extension;
                case 181490486 -> Extension181490486.extension;
                case 183437148 -> Extension183437148.extension;
                case 184318130 -> Extension184318130.extension;
                case 187261949 -> Extension187261949.extension;
                case 187396809 -> Extension187396809.extension;
                case 187396922 -> Extension187396922.extension;
                case 187396950 -> Extension187396950.extension;
                case 188816411 -> Extension188816411.extension;
                case 190703653 -> Extension190703653.extension;
                case 191342865 -> Extension191342865.extension;
                case 191373512 -> Extension191373512.extension;
                case 191762785 -> Extension191762785.extension;
                case 191806580 -> Extension191806580.extension;
                case 191943580 -> Extension191943580.extension;
                case 192838928 -> Extension192838928.extension;
                case 193552874 -> Extension193552874.extension;
                case 194162732 -> Extension194162732.extension;
                case 194168203 -> Extension194168203.extension;
                case 194259413 -> Extension194259413.extension;
                case 194259476 -> Extension194259476.extension;
                case 196560235 -> Extension196560235.extension;
                case 196607391 -> Extension196607391.extension;
                case 200453700 -> Extension200453700.extension;
                case 202520716 -> Extension202520716.extension;
                case 204158123 -> Extension204158123.extension;
                case 215581778 -> Extension215581778.extension;
                case 219873849 -> Extension219873849.extension;
                case 220948264 -> Extension220948264.extension;
                case 222879131 -> Extension222879131.extension;
                case 223075755 -> Extension223075755.extension;
                case 232399006 -> Extension232399006.extension;
                case 232892967 -> Extension232892967.extension;
                case 244045051 -> Extension244045051.extension;
                case 245093374 -> Extension245093374.extension;
                case 251331938 -> Extension251331938.extension;
                // 251331939 also resolves under boyx, to BoyxExtension251331939. The neighbouring
                // 251331938 is listed under no other class and keeps an unprefixed holder.
                case 251331939 -> BffcExtension251331939.extension;
                case 258788198 -> Extension258788198.extension;
                case 269657370 -> Extension269657370.extension;
                case 272487492 -> Extension272487492.extension;
                case 298070949 -> Extension298070949.extension;
                case 298070950 -> Extension298070950.extension;
                case 300347778 -> Extension300347778.extension;
                case 301098174 -> Extension301098174.extension;
                case 306265635 -> Extension306265635.extension;
                case 307881025 -> Extension307881025.extension;
                case 315956550 -> Extension315956550.extension;
                case 316544609 -> Extension316544609.extension;
                case 327511066 -> Extension327511066.extension;
                case 327679188 -> Extension327679188.extension;
                case 328831344 -> Extension328831344.extension;
                case 330824670 -> Extension330824670.extension;
                case 335092792 -> Extension335092792.extension;
                case 335101700 -> Extension335101700.extension;
                case 335721278 -> Extension335721278.extension;
                case 339342808 -> Extension339342808.extension;
                case 339936515 -> Extension339936515.extension;
                case 344144775 -> Extension344144775.extension;
                case 346644970 -> Extension346644970.extension;
                case 347211846 -> Extension347211846.extension;
                case 350496818 -> Extension350496818.extension;
                case 350532754 -> Extension350532754.extension;
                case 354181190 -> Extension354181190.extension;
                case 354960961 -> Extension354960961.extension;
                case 359799657 -> Extension359799657.extension;
                case 362581600 -> Extension362581600.extension;
                case 366527935 -> Extension366527935.extension;
                case 369951587 -> Extension369951587.extension;
                case 371825303 -> Extension371825303.extension;
                case 371825304 -> Extension371825304.extension;
                case 377377894 -> Extension377377894.extension;
                case 381321562 -> Extension381321562.extension;
                case 381330852 -> Extension381330852.extension;
                case 381597795 -> Extension381597795.extension;
                case 383704885 -> Extension383704885.extension;
                case 387205844 -> Extension387205844.extension;
                case 388761042 -> Extension388761042.extension;
                case 389988296 -> Extension389988296.extension;
                case 394709859 -> Extension394709859.extension;
                case 401875543 -> Extension401875543.extension;
                case 408721389 -> Extension408721389.extension;
                case 408721390 -> Extension408721390.extension;
                case 410400906 -> Extension410400906.extension;
                case 412156452 -> Extension412156452.extension;
                case 427587276 -> Extension427587276.extension;
                case 428788994 -> Extension428788994.extension;
                case 432546775 -> Extension432546775.extension;
                case 443434441 -> Extension443434441.extension;
                case 450073971 -> Extension450073971.extension;
                case 462702848 -> Extension462702848.extension;
                case 488983251 -> Extension488983251.extension;
                case 489362936 -> Extension489362936.extension;
                case 492234561 -> Extension492234561.extension;
                case 494020468 -> Extension494020468.extension;
                case 498460702 -> Extension498460702.extension;
                // Any number not listed for bffc, including zero or a negative value, returns null
                // without trying any other class.
                default -> null;
            };
            // The first two cases read different fields of one holder, Extension285231755. A
            // holder's class name therefore gives only one of the numbers it serves; when a holder
            // has several fields, each field name carries its number.
            case "bffe" -> switch (number) {
                case 285231755 -> Extension285231755.extension285231755;
                case 285297337 -> Extension285231755.extension285297337;
                case 288976216 -> Extension288976216.extension;
                case 428580216 -> Extension428580216.extension;
                case 506424140 -> Extension506424140.extension;
                default -> null;
            };
            case "bfsw" -> switch (number) {
                case 52047593 -> Extension52047593.extension;
                case 60487319 -> Extension60487319.extension;
                default -> null;
            };
            case "bfze" -> switch (number) {
                case 1000 -> BfzeExtension1000.extension;
                default -> null;
            };
            case "bgiv" -> switch (number) {
                case 172660663 -> Extension172660663.extension;
                case 465100242 -> Extension465100242.extension;
                default -> null;
            };
            case "bgix" -> switch (number) {
                case 362120156 -> Extension362120156.extension;
                case 422589597 -> Extension422589597.extension;
                case 523554294 -> Extension523554294.extension;
                default -> null;
            };
            case "bgkv" -> switch (number) {
                case 196886555 -> Extension196886555.extension;
                case 273577170 -> Extension273577170.extension;
                case 328964737 -> Extension328964737.extension;
                case 413030470 -> Extension413030470.extension;
                case 421320458 -> Extension421320458.extension;
                case 423179876 -> Extension423179876.extension;
                case 426171394 -> Extension426171394.extension;
                case 426171395 -> Extension426171395.extension;
                case 426171396 -> Extension426171396.extension;
                default -> null;
            };
            // Small field numbers (76 to 492) are handled exactly like the large ones, since no
            // range check is made anywhere in the lookup.
            case "bgqv" -> switch (number) {
                case 76 -> Extension76.extension;
                case 119 -> Extension119.extension;
                case 196 -> Extension196.extension;
                case 282 -> Extension282.extension;
                case 303 -> Extension303.extension;
                case 323 -> Extension323.extension;
                case 328 -> Extension328.extension;
                case 492 -> Extension492.extension;
                default -> null;
            };
            case "bhcr" -> switch (number) {
                case 1084 -> Extension1084.extension;
                default -> null;
            };
            case "bhec" -> switch (number) {
                case 204756885 -> Extension204756885.extension;
                default -> null;
            };
            // Numbers 1 and 2 use differently named holders. Number 1 is also a brql number, with
            // a holder of its own.
            case "bhek" -> switch (number) {
                case 1 -> BhekExtension1.extension;
                case 2 -> Extension2.extension;
                default -> null;
            };
            // bjpo is a containing class here and also the holder of the extension served for bryd
            // number 169494678; the two roles are independent lookups.
            case "bjpo" -> switch (number) {
                case 999 -> Extension999.extension;
                default -> null;
            };
            case "bjzz" -> switch (number) {
                case 1000 -> BjzzExtension1000.extension;
                case 1001 -> BjzzExtension1001.extension;
                default -> null;
            };
            case "bkzg" -> switch (number) {
                case 230806702 -> Extension230806702.extension;
                case 288486286 -> Extension288486286.extension;
                case 299918355 -> Extension299918355.extension;
                case 318835310 -> Extension318835310.extension;
                case 330586086 -> Extension330586086.extension;
                case 398807183 -> Extension398807183.extension;
                default -> null;
            };
            case "bmad" -> switch (number) {
                case 125983101 -> Extension125983101.extension;
                default -> null;
            };
            // 49399797 and 171740502 are also bmqt numbers. For bmqt they resolve to
            // BmqtExtension49399797 in the fast-path table and to BmqtExtension171740502 in the
            // general table, so these Bmqr-prefixed holders serve bmqr only.
            case "bmqr" -> switch (number) {
                case 49399797 -> BmqrExtension49399797.extension;
                case 50195462 -> Extension50195462.extension;
                case 51431404 -> Extension51431404.extension;
                // 51805506 under bmqt resolves instead to a field of Extension283796991, so this
                // holder serves bmqr only.
                case 51805506 -> Extension51805506.extension;
                case 54681060 -> Extension54681060.extension;
                case 57988071 -> Extension57988071.extension;
                // Extension63434476 holds fields for more than one containing class: this one for
                // bmqr, extension343947961 for bmqt in the general table, and extension62381864
                // for bmqt in the fast-path table.
                case 63434476 -> Extension63434476.extension63434476;
                case 84078878 -> Extension84078878.extension;
                case 171740502 -> BmqrExtension171740502.extension;
                default -> null;
            };
            // Reached for bmqt numbers that the fast-path table in findLiteExtensionByNumber does
            // not list, or when this static method is called directly. Every number here is at
            // least 157271789, above the largest fast-path number 156617590, so the two bmqt
            // tables share no number. A direct call with bmqt and 2141 therefore returns null,
            // because that number lives only in the fast path.
            case "bmqt" -> switch (number) {
                case 157271789 -> Extension157271789.extension;
                // The consecutive numbers 157487820 and 157487821 come from two fields of one
                // holder; bffc's 157487823 uses an unrelated holder.
                case 157487820 -> Extension157487820.extension157487820;
                case 157487821 -> Extension157487820.extension157487821;
                case 157534306 -> Extension157534306.extension;
                case 157910660 -> Extension157910660.extension;
                case 161499331 -> Extension161499331.extension161499331;
                case 161499349 -> Extension161499331.extension161499349;
                case 164296548 -> Extension164296548.extension;
                case 164503419 -> Extension164503419.extension;
                case 166394028 -> Extension166394028.extension;
                case 168871446 -> Extension168871446.extension;
                // This holder's other field, extension37062, is served by the fast-path table for
                // bmqt number 37062.
                case 171740502 -> BmqtExtension171740502.extension171740502;
                case 173171611 -> Extension173171611.extension;
                case 173480988 -> Extension173480988.extension;
                case 173601832 -> Extension173601832.extension;
                case 173637591 -> Extension173637591.extension;
                case 174532213 -> Extension174532213.extension;
                case 174726510 -> Extension174726510.extension;
                case 174798783 -> Extension174798783.extension;
                case 175192281 -> Extension175192281.extension;
                case 175300096 -> Extension175300096.extension;
                case 176022625 -> Extension176022625.extension;
                case 176139786 -> Extension176139786.extension;
                case 178853284 -> Extension178853284.extension;
                case 179869979 -> Extension179869979.extension;
                case 180955899 -> Extension180955899.extension180955899;
                case 180981275 -> Extension180955899.extension180981275;
                case 181352772 -> Extension181352772.extension181352772;
                case 181397422 -> Extension181397422.extension;
                // Cases follow number order, not grouping by holder: 181529540 comes from
                // Extension181352772 and sits after 181397422, which has its own holder.
                case 181529540 -> Extension181352772.extension181529540;
                case 185935414 -> Extension185935414.extension;
                case 185946010 -> Extension185946010.extension;
                case 188360221 -> Extension188360221.extension;
                case 189272260 -> Extension189272260.extension;
                case 189943004 -> Extension189943004.extension;
                case 195330824 -> Extension195330824.extension;
                case 195777387 -> Extension195777387.extension195777387;
                case 196176225 -> Extension196176225.extension;
                case 196186429 -> Extension196186429.extension;
                case 196264004 -> Extension196264004.extension;
                // Extension195777387 supplies four bmqt numbers (195777387, 196501534, 197166996
                // and 197858775) through separately named fields, so changing that holder affects
                // all four cases.
                case 196501534 -> Extension195777387.extension196501534;
                case 197166996 -> Extension195777387.extension197166996;
                case 197791902 -> Extension197791902.extension;
                case 197791903 -> Extension197791903.extension;
                case 197858775 -> Extension195777387.extension197858775;
                case 202680135 -> Extension202680135.extension;
                case 207026475 -> Extension207026475.extension;
                case 207633543 -> Extension207633543.extension;
                case 207762353 -> Extension207762353.extension;
                case 209784134 -> Extension209784134.extension;
                case 211734746 -> Extension211734746.extension;
                case 219842647 -> Extension219842647.extension;
                case 219842878 -> Extension219842878.extension;
                case 219842956 -> Extension219842956.extension;
                case 219843012 -> Extension219843012.extension;
                case 220170735 -> Extension220170735.extension220170735;
                case 220361130 -> Extension220170735.extension220361130;
                case 224687714 -> Extension224687714.extension;
                case 229259147 -> Extension229259147.extension;
                case 235197762 -> Extension235197762.extension;
                case 236152783 -> Extension236152783.extension;
                case 244898970 -> Extension244898970.extension;
                case 246375195 -> Extension246375195.extension246375195;
                case 247323670 -> Extension246375195.extension247323670;
                case 250596672 -> Extension250596672.extension;
                case 250730390 -> Extension250730390.extension;
                case 252448159 -> Extension252448159.extension;
                case 252450612 -> Extension252450612.extension;
                case 253602307 -> Extension253602307.extension;
                case 253885845 -> Extension253885845.extension;
                case 259760887 -> Extension259760887.extension;
                case 260791572 -> Extension260791572.extension;
                case 265694204 -> Extension265694204.extension;
                case 266982641 -> Extension266982641.extension;
                case 268089666 -> Extension268089666.extension;
                case 268111171 -> Extension268111171.extension;
                // Extension283796991 also supplies bmqt number 51805506, through its
                // extension51805506 field in the fast-path table.
                case 283796991 -> Extension283796991.extension283796991;
                case 292202982 -> Extension292202982.extension;
                case 301667256 -> Extension301667256.extension;
                case 310393920 -> Extension310393920.extension;
                case 313238283 -> Extension313238283.extension;
                case 313245429 -> Extension313245429.extension;
                case 314774953 -> Extension314774953.extension;
                case 314979801 -> Extension314979801.extension;
                case 335953221 -> Extension335953221.extension;
                case 336748241 -> Extension336748241.extension;
                case 338077163 -> Extension338077163.extension;
                case 339306897 -> Extension339306897.extension;
                case 339329370 -> Extension339329370.extension;
                case 339688886 -> Extension339688886.extension;
                case 341525695 -> Extension341525695.extension;
                case 343935806 -> Extension343935806.extension;
                // Field of Extension63434476, whose other fields serve bmqr 63434476 and fast-path
                // bmqt 62381864.
                case 343947961 -> Extension63434476.extension343947961;
                case 345569764 -> Extension345569764.extension;
                case 345569787 -> Extension345569787.extension;
                case 357104971 -> Extension357104971.extension;
                case 358874198 -> Extension358874198.extension;
                case 361256913 -> Extension361256913.extension;
                case 361588638 -> Extension361588638.extension;
                case 363438807 -> Extension363438807.extension;
                case 364583829 -> Extension364583829.extension;
                case 380650365 -> Extension380650365.extension;
                case 401855120 -> Extension401855120.extension;
                case 401855122 -> Extension401855122.extension;
                case 404376390 -> Extension404376390.extension;
                case 420115721 -> Extension420115721.extension;
                case 424701016 -> Extension424701016.extension;
                case 425953177 -> Extension425953177.extension;
                case 449330433 -> Extension449330433.extension;
                case 500272857 -> Extension500272857.extension;
                case 500604390 -> Extension500604390.extension;
                case 514514525 -> Extension514514525.extension;
                default -> null;
            };
            // 251331939 here resolves to BoyxExtension251331939, not to the bffc holder for the
            // same number.
            case "boyx" -> switch (number) {
                case 251331939 -> BoyxExtension251331939.extension;
                case 258822359 -> Extension258822359.extension;
                default -> null;
            };
            // brnk holds three fields, extension504396738, extension504396739 and
            // extension504396740, served under brni, brno and brmm respectively.
            case "brmm" -> switch (number) {
                case 504396740 -> brnk.extension504396740;
                default -> null;
            };
            case "brms" -> switch (number) {
                case 409459387 -> Extension409459387.extension;
                case 409515602 -> Extension409515602.extension;
                // brni acts here as the holder of a brms extension, while "brni" below is also a
                // containing-class key with its own number.
                case 410667140 -> brni.extension;
                default -> null;
            };
            case "brni" -> switch (number) {
                case 504396738 -> brnk.extension504396738;
                default -> null;
            };
            // Lookup for brnk itself as the containing class, which maps only 1000. The extension
            // fields it holds for brmm, brni and brno do not make their numbers valid here, so
            // brnk with 504396738 returns null.
            case "brnk" -> switch (number) {
                case 1000 -> BrnkExtension1000.extension;
                default -> null;
            };
            case "brno" -> switch (number) {
                case 504396739 -> brnk.extension504396739;
                default -> null;
            };
            case "brql" -> switch (number) {
                case 1 -> BrqlExtension1.extension;
                default -> null;
            };
            case "brrw" -> switch (number) {
                case 389740320 -> Extension389740320.extension;
                default -> null;
            };
            case "brug" -> switch (number) {
                case 512985100 -> Extension512985100.extension;
                default -> null;
            };
            case "brvb" -> switch (number) {
                case 1001 -> BrvbExtension1001.extension;
                default -> null;
            };
            case "brwr" -> switch (number) {
                case 346458202 -> Extension346458202.extension;
                case 346458203 -> Extension346458203.extension;
                case 356511053 -> Extension356511053.extension;
                default -> null;
            };
            case "brxp" -> switch (number) {
                case 252911519 -> Extension252911519.extension;
                default -> null;
            };
            // Holders here include bjpo and brxp, which are also containing-class keys in this
            // switch, and the imported DirectUpdateProperties class.
            case "bryd" -> switch (number) {
                case 169494678 -> bjpo.extension;
                case 200077771 -> Extension200077771.extension;
                case 255496645 -> brxp.extension;
                case 284051629 -> Extension284051629.extension;
                case 305711371 -> Extension305711371.extension;
                // The imported message class carries the extension as a static field of its own,
                // so the matching import is needed for this case to compile.
                case 402418170 -> DirectUpdatePropertiesOuterClass$DirectUpdateProperties.extension;
                case 525000002 -> Extension525000002.extension;
                case 525000011 -> Extension525000011.extension;
                case 525000015 -> Extension525000015.extension;
                default -> null;
            };
            case "brzc" -> switch (number) {
                case 188911708 -> Extension188911708.extension;
                case 307697168 -> Extension307697168.extension;
                default -> null;
            };
            case "brze" -> switch (number) {
                case 188490103 -> Extension188490103.extension;
                case 212323971 -> Extension212323971.extension;
                case 386334485 -> Extension386334485.extension;
                default -> null;
            };
            case "brzh" -> switch (number) {
                case 169768054 -> Extension169768054.extension;
                case 172035250 -> Extension172035250.extension;
                default -> null;
            };
            case "brzu" -> switch (number) {
                case 158796298 -> Extension158796298.extension;
                case 158796327 -> Extension158796327.extension;
                case 168777401 -> Extension168777401.extension;
                case 259785414 -> Extension259785414.extension;
                case 525000030 -> Extension525000030.extension;
                default -> null;
            };
            case "bsfy" -> switch (number) {
                case 9 -> Extension9.extension;
                default -> null;
            };
            // Only number 3 is mapped; its holder is the imported IntersectionCriteria class.
            case "btit" -> switch (number) {
                case 3 -> IntersectionPropertiesOuterClass$IntersectionCriteria.extension;
                default -> null;
            };
            case "btlb" -> switch (number) {
                case 294000 -> Extension294000.extension;
                case 27423252 -> Extension27423252.extension;
                case 27801516 -> Extension27801516.extension;
                default -> null;
            };
            case "btlf" -> switch (number) {
                case 28599812 -> Extension28599812.extension;
                default -> null;
            };
            case "bxdf" -> switch (number) {
                case 6 -> Extension6.extension;
                default -> null;
            };
            // Fully qualified key: this class reports its package in getName(), unlike the short
            // keys, and the part after '$' must match exactly as well.
            case "com.google.protos.youtube.elements.CommandOuterClass$Command" -> switch (number) {
                case 169495254 -> Extension169495254.extension;
                case 170382629 -> Extension170382629.extension;
                case 170382656 -> Extension170382656.extension;
                case 170382688 -> Extension170382688.extension;
                case 170382720 -> Extension170382720.extension;
                case 170382760 -> Extension170382760.extension;
                case 182590845 -> Extension182590845.extension;
                case 183321338 -> Extension183321338.extension;
                case 194114827 -> Extension194114827.extension;
                case 197074932 -> Extension197074932.extension;
                case 202698262 -> Extension202698262.extension;
                case 206181248 -> Extension206181248.extension;
                case 206634270 -> Extension206634270.extension;
                case 220544256 -> Extension220544256.extension;
                case 221166232 -> Extension221166232.extension;
                case 221293762 -> Extension221293762.extension;
                case 225399221 -> Extension225399221.extension;
                case 230793507 -> Extension230793507.extension;
                case 234870342 -> Extension234870342.extension;
                case 234871417 -> Extension234871417.extension;
                case 241780379 -> Extension241780379.extension;
                // bsfy is the holder here, and it is also a containing-class key above, where it
                // maps number 9.
                case 278463287 -> bsfy.extension;
                case 281539545 -> Extension281539545.extension;
                case 285132689 -> Extension285132689.extension;
                case 290993185 -> Extension290993185.extension;
                case 303917309 -> Extension303917309.extension;
                case 314223858 -> Extension314223858.extension;
                case 315252720 -> Extension315252720.extension;
                case 315253727 -> Extension315253727.extension;
                case 315254111 -> Extension315254111.extension;
                case 325347951 -> Extension325347951.extension;
                case 329240327 -> Extension329240327.extension;
                case 336926123 -> Extension336926123.extension;
                // Holder is the imported ExecuteJSFunctionCommand class, which needs its import
                // just as DirectUpdateProperties does.
                case 342268478 -> ExecuteJsFunctionCommand$ExecuteJSFunctionCommand.extension;
                case 352829283 -> Extension352829283.extension;
                case 360463768 -> Extension360463768.extension;
                case 368511790 -> Extension368511790.extension;
                case 375538462 -> Extension375538462.extension;
                case 379658484 -> Extension379658484.extension;
                case 388804096 -> Extension388804096.extension;
                case 410903799 -> Extension410903799.extension;
                case 428067722 -> Extension428067722.extension;
                case 445532692 -> Extension445532692.extension;
                case 455760581 -> Extension455760581.extension;
                case 455760642 -> Extension455760642.extension;
                case 455760676 -> Extension455760676.extension;
                case 501637953 -> Extension501637953.extension;
                case 502982941 -> Extension502982941.extension;
                // 525000057 is also a SenderState number, answered there by
                // SenderStateExtension525000057; the prefixes keep the two holders distinct.
                case 525000057 -> CommandExtension525000057.extension;
                case 525000106 -> Extension525000106.extension;
                case 525000117 -> Extension525000117.extension;
                default -> null;
            };
            case "com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserver" -> switch (number) {
                case 424548931 -> Extension424548931.extension;
                default -> null;
            };
            case "com.google.protos.youtube.elements.SenderStateOuterClass$SenderState" -> switch (number) {
                case 193804845 -> Extension193804845.extension;
                case 194116769 -> Extension194116769.extension;
                case 196573526 -> Extension196573526.extension;
                case 198239242 -> Extension198239242.extension;
                case 409052762 -> Extension409052762.extension;
                // brvb is the holder here, and it is also a containing-class key that maps 1001.
                case 449848976 -> brvb.extension;
                case 455145426 -> Extension455145426.extension;
                case 455760611 -> Extension455760611.extension;
                case 461985397 -> Extension461985397.extension;
                case 463642931 -> Extension463642931.extension;
                case 472454038 -> Extension472454038.extension;
                case 472454357 -> Extension472454357.extension;
                case 501660940 -> Extension501660940.extension;
                case 525000054 -> Extension525000054.extension;
                case 525000057 -> SenderStateExtension525000057.extension;
                case 525000058 -> Extension525000058.extension;
                case 525000105 -> Extension525000105.extension;
                default -> null;
            };
            // A class name that matches no key returns null. There is no fallback by superclass or
            // interface, so every containing class that needs lookups must be listed under its
            // exact name.
            default -> null;
        };
    }

    /**
     * Public lookup override. It never touches instance state; it answers from a bmqt-only table
     * or delegates to the static general table.
     */
    @Override
    public final RuntimeExtension findLiteExtensionByNumber(final MessageLite containingTypeDefaultInstance,
                                                final int number)
    {
        // Extensions of "bmqt" not listed here fall through to the general lookup.
        if (containingTypeDefaultInstance.getClass().getName().equals("bmqt")) {
            // Fast-path table for bmqt. It covers numbers from 1090 up to 156617590, plus 2139 to
            // 2143 and 99999901 to 99999903. Its default re-enters the general lookup, so a bmqt
            // number is found whichever of the two tables lists it.
            return switch (number) {
                case 1090 -> Extension1090.extension;
                case 1130 -> Extension1130.extension;
                case 1618 -> Extension1618.extension;
                case 2067 -> Extension2067.extension;
                case 2075 -> Extension2075.extension;
                case 2085 -> Extension2085.extension;
                case 2193 -> Extension2193.extension;
                case 2195 -> Extension2195.extension;
                case 2202 -> Extension2202.extension;
                case 2278 -> Extension2278.extension;
                case 2366 -> Extension2366.extension;
                case 2709 -> Extension2709.extension;
                case 36905 -> Extension36905.extension;
                // Second field of BmqtExtension171740502, whose other field serves bmqt 171740502
                // in the general table.
                case 37062 -> BmqtExtension171740502.extension37062;
                case 49399797 -> BmqtExtension49399797.extension;
                case 50922968 -> Extension50922968.extension;
                // The same number under bmqr resolves to Extension51805506.extension instead.
                case 51805506 -> Extension283796991.extension51805506;
                case 58121298 -> Extension58121298.extension;
                case 58174010 -> Extension58174010.extension;
                case 58356580 -> Extension58356580.extension;
                case 58508690 -> Extension58508690.extension;
                case 61554017 -> Extension61554017.extension;
                // Third field of Extension63434476; its other fields serve bmqr 63434476 and
                // general-table bmqt 343947961.
                case 62381864 -> Extension63434476.extension62381864;
                case 64099105 -> Extension64099105.extension;
                // Under bffc, 65153809 resolves to BffcExtension65153809, so this holder serves
                // bmqt only.
                case 65153809 -> BmqtExtension65153809.extension;
                case 66439850 -> Extension66439850.extension;
                // Extension66930374 supplies both 66930374 and 76886494, with unrelated holders
                // listed between them.
                case 66930374 -> Extension66930374.extension66930374;
                case 76818770 -> Extension76818770.extension;
                case 76886494 -> Extension66930374.extension76886494;
                case 79129962 -> Extension79129962.extension;
                case 84813246 -> Extension84813246.extension;
                case 85201052 -> Extension85201052.extension;
                case 88254013 -> Extension88254013.extension;
                case 88571644 -> Extension88571644.extension;
                case 89145698 -> Extension89145698.extension;
                case 91739437 -> Extension91739437.extension;
                case 93737126 -> Extension93737126.extension;
                case 95587818 -> Extension95587818.extension;
                case 96140188 -> Extension96140188.extension;
                // Extension96222944 also supplies 129048258 further down this table.
                case 96222944 -> Extension96222944.extension96222944;
                case 96907215 -> Extension96907215.extension;
                case 97725940 -> Extension97725940.extension;
                case 102114592 -> Extension102114592.extension;
                case 102716411 -> Extension102716411.extension;
                case 106875026 -> Extension106875026.extension;
                // 106887036 and 106894322 are two fields of one holder.
                case 106887036 -> Extension106887036.extension106887036;
                case 106894322 -> Extension106887036.extension106894322;
                case 106944603 -> Extension106944603.extension;
                case 116174946 -> Extension116174946.extension;
                case 117777143 -> Extension117777143.extension;
                case 118391782 -> Extension118391782.extension;
                case 118821739 -> Extension118821739.extension;
                case 118826481 -> Extension118826481.extension;
                case 121478669 -> Extension121478669.extension;
                case 124318748 -> Extension124318748.extension;
                case 128361622 -> Extension128361622.extension;
                case 129048258 -> Extension96222944.extension129048258;
                case 130741768 -> Extension130741768.extension;
                case 131102739 -> Extension131102739.extension;
                case 133553674 -> Extension133553674.extension;
                case 133765738 -> Extension133765738.extension;
                case 135584744 -> Extension135584744.extension;
                case 135585854 -> Extension135585854.extension;
                case 135842323 -> Extension135842323.extension;
                case 136270664 -> Extension136270664.extension;
                case 136304013 -> Extension136304013.extension;
                case 139247564 -> Extension139247564.extension;
                // 142349960 and 142391083 share the holder Extension142349960.
                case 142349960 -> Extension142349960.extension142349960;
                case 142391083 -> Extension142349960.extension142391083;
                case 144754891 -> Extension144754891.extension;
                case 148775752 -> Extension148775752.extension;
                case 153515154 -> Extension153515154.extension;
                case 155765234 -> Extension155765234.extension;
                case 156478231 -> Extension156478231.extension;
                case 156617590 -> Extension156617590.extension;
                // These small numbers come after 156617590, out of ascending order. A switch
                // matches by value, so their placement changes no result, but a new case must not
                // repeat any label already here, which Java rejects at compile time.
                case 2139 -> Extension2139.extension;
                // The four consecutive numbers 2140 to 2143 are fields of one holder,
                // Extension2140.
                case 2140 -> Extension2140.extension2140;
                case 2141 -> Extension2140.extension2141;
                case 2142 -> Extension2140.extension2142;
                case 2143 -> Extension2140.extension2143;
                // 99999901 to 99999903 each have a separate holder.
                case 99999901 -> Extension99999901.extension;
                case 99999902 -> Extension99999902.extension;
                case 99999903 -> Extension99999903.extension;
                // Trace: bmqt with 157487821 misses every case here and calls
                // findExtensionByNumber. That method reads the class name again, enters the bmqt
                // case and returns Extension157487820.extension157487821. Bmqt with 5 misses both
                // tables and returns null.
                default -> findExtensionByNumber(containingTypeDefaultInstance, number);
            };
        }
        // Every other class goes straight to the general table. For example, bmqr with 49399797
        // returns BmqrExtension49399797.extension, and a class name with no key there returns
        // null.
        return findExtensionByNumber(containingTypeDefaultInstance, number);
    }
}
