package unnamed;

import com.google.protobuf.Internal;

public final class Settings2 extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final Settings2 DEFAULT_INSTANCE;
    /** Hides the ad badge (AdTextPresenter); no file tells which field it is, so none is parsed into it. */
    public boolean adBadgeHidden;
    public boolean logTerminationPhaseEvents;
    /* The slot builder's settings (AdSlotBuilder): forecasting slots without break id, Watch While
     * slots (break requests, Watch While, duplicate ad ids, the frequency cap in ms, skipping) and
     * dropping live stream break slots without a cue point; unparsed, as above. */
    public boolean useForecastAd;
    public boolean breakRequestEnabled;
    public boolean watchWhileEnabled;
    public boolean allowDuplicateAdId;
    public long frequencyCapMs;
    public boolean skipWatchWhile;
    public boolean lsbsEnabled;
    /**
     * The player config the instream slot builder reads its trigger flags from (InstreamSlotBuilder;
     * PlayerConfigMessage.DEFAULT_INSTANCE when unset) and whether an ad's fallback slots are the
     * watch-next slot alone (InstreamAdSlotsSupplier). No file tells which fields they are, so none
     * is parsed into them.
     */
    public PlayerConfigMessage playerConfig;
    public boolean watchNextSlotsEnabled;
    /**
     * The interstitial overlay colour ("red", "gray", "hidden") and whether a pending cue counts
     * (PlaybackStateReporter); no file tells which fields they are, so none is parsed into them.
     */
    public String overlayColor;
    public boolean cueEnabled;
    /*
     * The ad engagement panel flags (BelowPlayerImmersiveRenderingAdapter): whether panels marked
     * blocked are skipped, and the engagement age (ms) below which an ad's entry is blocked, set
     * when bit 0x80000000 of bitField0_ is. No file tells which fields they are, so none is parsed
     * into them.
     */
    public boolean skipBlockedPanels;
    public int bitField0_;
    public int skipBlockedPanelsThreshold_;
    /*
     * The player flags the ad break request slot reads (AdBreakFulfillmentHandler and
     * AdBreakFulfillmentFunction): the response store updated on the background executor, the
     * frequency cap (checked, applied, its length in ms) and the report of a response without
     * player-bytes slots. No file tells which shrunk field each is, so none is parsed into them.
     */
    public boolean useBackgroundExecutor;
    public boolean frequencyCheckEnabled;
    public boolean frequencyCapApplies;
    public long frequencyCapMillis;
    public boolean ensureSlotBytes;
    /**
     * Whether a server-rendered ad's overlay identifiers are collected, an empty one then failing
     * the layout (ServerRenderingAdStep). None is parsed into it, as above.
     */
    public boolean collectIdentifiers;
    /*
     * The watch-while ad slot flags (WatchWhileAdsSlotsSupplier): a forecasting preroll slot built
     * for the ad alone, pause ads and the length (ms) of a pause break's extra triggers, no
     * mid-roll window kept open until the next break, and the player-bytes delay (ms), its check
     * and the layout code it requires (-1: any). None is parsed into them, as above.
     */
    public boolean forecastingEnabled;
    public boolean pauseAdsEnabled;
    public long pauseDurationMs;
    public boolean skipMidRollDelay;
    public long playerBytesDelayMs;
    public boolean playerBytesCheckEnabled;
    public int requiredLayoutCode;
    /*
     * The ad flags AdBreakUtils and AdPlaybackController read: eligibility by the player flag, the
     * creative-view commands on entering and leaving fullscreen (and for skippable ads), the
     * warning instead of a failure for a mid-roll without an offset, the check of a slot's
     * extension before it plays, post-roll queueing, unlisted mid-rolls and the post-roll form
     * factor check. None is parsed into, as above.
     */
    public boolean honorFlaggedEligibility;
    public boolean playCreativeViewOnEnterFullscreen;
    public boolean playCreativeViewOnExitFullscreen;
    public boolean playCreativeViewOnExitFullscreenForSkippables;
    public boolean logMidrollOffsetFailures;
    public boolean checkSlotExtension;
    public boolean enablePostRollQueueing;
    public boolean allowUnlistedMidRoll;
    public boolean checkPostRollFormFactor;
    /* The cue point flags AdCuePointHandler reads; unparsed, as above. */
    public boolean cueForwardingEnabled;
    public boolean overlapGuardEnabled;
    public boolean adsTrackingEnabled;
    public boolean adsNetworkEnabled;
    public boolean skipDuplicateCheck;
    public boolean mediaCommonFilterEnabled;
    /* The local video ad settings AdFactory reads (the ad feature flag, the long-video threshold in ms); unparsed, as above. */
    public boolean adFeatureEnabled;
    public long longVideoThresholdMillis;
    /*
     * The ad trigger gates AdTriggerAdapter reads: the watch-while gate and its limit on the time
     * since the last user activity (ms, 0 or less: none), the display-mode filter, and the
     * playback's own position for a DAI slot; unparsed, as above.
     */
    public boolean enforceWatchWhileGate;
    public long maxWatchWhileLact;
    public boolean enforceDisplayModeFilter;
    public boolean useVideoPlaybackPosition;
    /*
     * The ad progress line flags ReviewAdPresenter reads: impressions logged on bind, the
     * accessibility label, the link with its icon, and touches not passed through; unparsed, as above.
     */
    public boolean impressionLoggingEnabled;
    public boolean accessibilityLabelEnabled;
    public boolean linkIconEnabled;
    public boolean touchPassthroughDisabled;
    public int b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public boolean u;
    public boolean v;
    public boolean w;
    public boolean x;
    public boolean y;
    public int z;
    private int cA;
    private int cB;
    private int cC;
    private int cD;
    private int cE;
    private int cF;
    private int cG;
    private int cH;
    private int cI;
    public boolean A;
    public boolean B;
    public boolean C;
    public boolean D;
    public int E;
    public int F;
    public boolean G;
    public boolean H;
    public boolean I;
    public boolean J;
    public boolean K;
    public boolean L;
    public boolean M;
    public boolean N;
    public boolean O;
    public boolean P;
    public boolean Q;
    public boolean R;
    public boolean S;
    public boolean T;
    public boolean U;
    public boolean V;
    public boolean W;
    public boolean X;
    public boolean Y;
    public boolean Z;
    public boolean aA;
    public boolean aB;
    public boolean aC;
    public boolean aD;
    public boolean aE;
    public boolean aF;
    public boolean aG;
    public boolean aH;
    public boolean aI;
    public boolean aJ;
    public boolean aK;
    public boolean aL;
    public boolean aM;
    public long aN;
    public long aO;
    public boolean aP;
    public boolean aQ;
    public long aR;
    public boolean aS;
    public int aT;
    public int aU;
    public float aV;
    public String aW;
    public boolean aX;
    public long aY;
    public boolean aZ;
    public boolean aa;
    public boolean ab;
    public boolean ac;
    public boolean ad;
    public boolean ae;
    public boolean af;
    public boolean ag;
    public boolean ah;
    public boolean ai;
    public boolean aj;
    public boolean ak;
    public boolean al;
    public boolean am;
    public boolean an;
    public boolean ao;
    public boolean ap;
    public boolean aq;
    public boolean ar;
    public boolean as;
    public boolean at;
    public boolean au;
    public boolean av;
    public boolean aw;
    public boolean ax;
    public boolean ay;
    public boolean az;
    public long ba;
    public boolean bb;
    public boolean bc;
    public long bd;
    public long be;
    public boolean bf;
    public boolean bg;
    public boolean bh;
    public boolean bi;
    public boolean bj;
    public boolean bk;
    public boolean bl;
    public boolean bm;
    public boolean bn;
    public boolean bo;
    public boolean bp;
    public long bq;
    public int br;
    public boolean bs;
    public boolean bt;
    public boolean bu;
    public boolean bv;
    public boolean bw;
    public boolean bx;
    public boolean by;
    public int bz;
    private int cn;
    private int co;
    private int cp;
    private int cq;
    private int cr;
    private int cs;
    private int ct;
    private int cu;
    private int cv;
    private int cw;
    private int cx;
    private int cy;
    private int cz;
    public boolean bA;
    public boolean bB;
    public boolean bC;
    public boolean bD;
    public boolean bE;
    public boolean bF;
    public boolean bG;
    public boolean bH;
    public boolean bI;
    public boolean bJ;
    public boolean bK;
    public boolean bL;
    public boolean bM;
    public boolean bN;
    public boolean bO;
    public boolean bP;
    public float bQ;
    public boolean bR;
    public boolean bS;
    public boolean bT;
    public boolean bU;
    public boolean bV;
    public boolean bW;
    public float bX;
    public int bY;
    public boolean bZ;
    public int ca;
    public Internal.ProtobufList cb;
    public boolean cc;
    public boolean cd;
    public boolean ce;
    public boolean cf;
    public boolean cg;
    public String cj;
    public boolean ch;
    public boolean ci;
    public boolean ck;
    public boolean cl;
    public boolean cm;

    private Settings2() {
        emptyIntList();
        emptyProtobufList();
        this.aW = "";
        this.cb = emptyProtobufList();
        emptyProtobufList();
        this.cj = "";
    }

    static {
        Settings2 defaultInstance = new Settings2();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(Settings2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 3 -> new Settings2();
            case 6 -> getParserForClass(Settings2.class);
            case 5 -> DEFAULT_INSTANCE;
            case 2 -> {
                String cnName = "cn";
                String coName = "co";
                String cpName = "cp";
                String cqName = "cq";
                String crName = "cr";
                String csName = "cs";
                String ctName = "ct";
                String cuName = "cu";
                String cvName = "cv";
                String cwName = "cw";
                String cxName = "cx";
                String cyName = "cy";
                String czName = "cz";
                String cAName = "cA";
                String cBName = "cB";
                String cCName = "cC";
                String cDName = "cD";
                String bName = "b";
                String cEName = "cE";
                String cFName = "cF";
                String cGName = "cG";
                String cHName = "cH";
                String cIName = "cI";
                String cName = "c";
                String dName = "d";
                String eName = "e";
                String fName = "f";
                String gName = "g";
                String hName = "h";
                String iName = "i";
                String jName = "j";
                String kName = "k";
                String oName = "o";
                String nName = "n";
                String pName = "p";
                String qName = "q";
                String rName = "r";
                String sName = "s";
                String lName = "l";
                String uName = "u";
                String vName = "v";
                String wName = "w";
                String xName = "x";
                String AName = "A";
                String BName = "B";
                String GName = "G";
                String mName = "m";
                String tName = "t";
                String HName = "H";
                String QName = "Q";
                String RName = "R";
                String SName = "S";
                String CName = "C";
                String EName = "E";
                String FName = "F";
                String TName = "T";
                String UName = "U";
                String VName = "V";
                String WName = "W";
                String IName = "I";
                String yName = "y";
                String zName = "z";
                String XName = "X";
                String NName = "N";
                String OName = "O";
                String PName = "P";
                String YName = "Y";
                String JName = "J";
                String KName = "K";
                String LName = "L";
                String aeName = "ae";
                String afName = "af";
                String acName = "ac";
                String adName = "ad";
                String ahName = "ah";
                String MName = "M";
                String aiName = "ai";
                String ayName = "ay";
                String aaName = "aa";
                String aIName = "aI";
                String aJName = "aJ";
                String aKName = "aK";
                String ajName = "aj";
                String abName = "ab";
                String aMName = "aM";
                String aNName = "aN";
                String aOName = "aO";
                String aPName = "aP";
                String akName = "ak";
                String alName = "al";
                String amName = "am";
                String aSName = "aS";
                String aTName = "aT";
                String aUName = "aU";
                String aVName = "aV";
                String aWName = "aW";
                String aZName = "aZ";
                String bgName = "bg";
                String ZName = "Z";
                String bhName = "bh";
                String baName = "ba";
                String aRName = "aR";
                String anName = "an";
                String apName = "ap";
                String biName = "bi";
                String aoName = "ao";
                String bjName = "bj";
                String bkName = "bk";
                String aqName = "aq";
                String arName = "ar";
                String bnName = "bn";
                String bbName = "bb";
                String bcName = "bc";
                String bdName = "bd";
                String beName = "be";
                String asName = "as";
                String boName = "bo";
                String atName = "at";
                String auName = "au";
                String bfName = "bf";
                String bpName = "bp";
                String bqName = "bq";
                String avName = "av";
                String awName = "aw";
                String aLName = "aL";
                String aXName = "aX";
                String blName = "bl";
                String agName = "ag";
                String bsName = "bs";
                String buName = "bu";
                String axName = "ax";
                String bvName = "bv";
                String byName = "by";
                String bzName = "bz";
                String aYName = "aY";
                String bAName = "bA";
                String brName = "br";
                String azName = "az";
                String DName = "D";
                String aAName = "aA";
                String aBName = "aB";
                String aQName = "aQ";
                String bBName = "bB";
                String aCName = "aC";
                String bCName = "bC";
                String aFName = "aF";
                String aDName = "aD";
                String aGName = "aG";
                String aHName = "aH";
                String aEName = "aE";
                String bDName = "bD";
                String bEName = "bE";
                String bFName = "bF";
                String bGName = "bG";
                String bHName = "bH";
                String bIName = "bI";
                String bJName = "bJ";
                String bKName = "bK";
                String bLName = "bL";
                String bMName = "bM";
                String bNName = "bN";
                String bPName = "bP";
                String bQName = "bQ";
                String bRName = "bR";
                String bmName = "bm";
                String bSName = "bS";
                String bTName = "bT";
                String bUName = "bU";
                String bVName = "bV";
                String bYName = "bY";
                String bZName = "bZ";
                String caName = "ca";
                String cbName = "cb";
                String btName = "bt";
                String bwName = "bw";
                String ccName = "cc";
                String bOName = "bO";
                String cdName = "cd";
                String bWName = "bW";
                String bXName = "bX";
                String ceName = "ce";
                String bxName = "bx";
                String cgName = "cg";
                String chName = "ch";
                String cfName = "cf";
                String ciName = "ci";
                String cjName = "cj";
                String ckName = "ck";
                String clName = "cl";
                String cmName = "cm";
                Object[] objects = {cnName, coName, cpName, cqName, crName, csName, ctName, cuName, cvName, cwName, cxName, cyName, czName, cAName, cBName, cCName, cDName, bName, cEName, cFName, cGName, cHName, cIName, cName, dName, eName, fName, gName, hName, iName, jName, kName, oName, nName, pName, qName, rName, sName, lName, uName, vName, wName, xName, AName, BName, GName, mName, tName, HName, QName, RName, SName, CName, EName, FName, TName, UName, VName, WName, IName, yName, zName, XName, NName, OName, PName, YName, JName, KName, LName, aeName, afName, acName, adName, ahName, MName, aiName, ayName, aaName, aIName, aJName, aKName, ajName, abName, aMName, aNName, aOName, aPName, akName, alName, amName, aSName, aTName, aUName, aVName, aWName, aZName, bgName, ZName, bhName, baName, aRName, anName, apName, biName, aoName, bjName, bkName, aqName, arName, bnName, bbName, bcName, bdName, beName, asName, boName, atName, auName, bfName, bpName, bqName, avName, awName, aLName, aXName, blName, agName, bsName, buName, axName, bvName, byName, bzName, aYName, bAName, brName, azName, DName, aAName, aBName, aQName, bBName, aCName, bCName, aFName, aDName, aGName, aHName, aEName, bDName, bEName, bFName, bGName, bHName, bIName, bJName, bKName, bLName, bMName, bNName, bPName, bQName, bRName, bmName, bSName, bTName, bUName, bVName, bYName, bZName, caName, cbName, btName, bwName, ccName, bOName, cdName, bWName, bXName, ceName, bxName, cgName, chName, cfName, ciName, cjName, ckName, clName, cmName};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0001\u00a7\0\u00173\u0366\u00a7\0\u0001\u00003\u1007\u00114\u1007\u0012q\u1007 |\u1007)\u0087\u10073\u0088\u10074\u008c\u10078\u008d\u10079\u0092\u1007=\u00aa\u1007b\u00ab\u1007Y\u00ac\u1007c\u00b4\u1007p\u00b5\u1007q\u00b6\u1007r\u00ba\u1007M\u00ea\u1007\u0086\u00ef\u1007\u008b\u00f2\u1007\u0090\u00f5\u1007\u0093\u010b\u1007\u009b\u010d\u1007\u00a8\u0119\u1007\u00bc\u0125\u1007O\u0129\u1007s\u012a\u1007\u00c8\u013a\u1007\u0102\u0141\u1007\u0106\u0148\u1007\u010b\u014e\u1007\u00b0\u014f\u1004\u00b2\u0150\u1004\u00b3\u0153\u1007\u010c\u0158\u1007\u0114\u0165\u1007\u0122\u0167\u1007\u0124\u016b\u1007\u00c9\u016f\u1007\u0094\u0170\u1004\u0095\u0177\u1007\u012a\u0181\u1007\u00f6\u018b\u1007\u00f7\u018c\u1007\u00f8\u0194\u1007\u0142\u019d\u1007\u00e2\u01b3\u1007\u00e5\u01b4\u1007\u00e7\u01c2\u1007\u017b\u01d1\u1007\u0184\u01e0\u1007\u016e\u01e1\u1007\u016f\u01f0\u1007\u0193\u01f4\u1007\u00eb\u01fe\u1007\u0195\u020d\u1007\u01b4\u0216\u1007\u0161\u0219\u1007\u01c1\u021a\u1007\u01c2\u021d\u1007\u01c5\u0223\u1007\u0196\u0234\u1007\u0165\u0239\u1007\u01df\u023c\u1002\u01e2\u023d\u1002\u01e3\u023e\u1007\u01e4\u023f\u1007\u0197\u0240\u1007\u0198\u0245\u1007\u0199\u0246\u1007\u01eb\u0247\u1004\u01ec\u0248\u1004\u01ed\u0249\u1001\u01ee\u0253\u1008\u01f8\u0254\u1007\u01fc\u0255\u1007\u0203\u0256\u1007\u015c\u025c\u1007\u0209\u025d\u1002\u01fd\u025f\u1002\u01e7\u0260\u1007\u019a\u0266\u1007\u019c\u0267\u1007\u020d\u0268\u1007\u019b\u0269\u1007\u020e\u026a\u1007\u020f\u026e\u1007\u019d\u026f\u1007\u019e\u0275\u1007\u021d\u0276\u1007\u01fe\u0277\u1007\u01ff\u0278\u1002\u0200\u0279\u1002\u0201\u027a\u1007\u019f\u027b\u1007\u021e\u027e\u1007\u01a0\u027f\u1007\u01a1\u0284\u1007\u0202\u0286\u1007\u0225\u0287\u1002\u0226\u0297\u1007\u01a2\u0298\u1007\u01a3\u0299\u1007\u01db\u029c\u1007\u01f9\u029d\u1007\u0210\u029f\u1007\u0185\u02a1\u1007\u022b\u02a8\u1007\u0232\u02ab\u1007\u01a4\u02b2\u1007\u0237\u02b9\u1007\u023d\u02be\u1004\u023f\u02c0\u1002\u01fb\u02c7\u1007\u0245\u02cc\u1004\u0227\u02cd\u1007\u01b8\u02ce\u1007\u00b1\u02d0\u1007\u01b9\u02d2\u1007\u01ba\u02d3\u1007\u01e5\u02d4\u1007\u0249\u02d7\u1007\u01bb\u02d8\u1007\u024c\u02d9\u1007\u01be\u02dc\u1007\u01bc\u02df\u1007\u01bf\u02e0\u1007\u01c0\u02e5\u1007\u01bd\u02e9\u1007\u0255\u02ea\u1007\u0256\u02eb\u1007\u0257\u02f9\u1007\u0263\u0304\u1007\u026c\u0305\u1007\u026d\u0307\u1007\u026f\u0309\u1007\u0271\u0310\u1007\u0275\u0314\u1007\u0278\u0315\u1007\u0279\u0317\u1007\u027f\u0318\u1001\u0280\u0319\u1007\u0281\u031c\u1007\u0218\u0322\u1007\u0287\u0324\u1007\u0289\u0326\u1007\u028b\u032a\u1007\u028f\u032b\u1004\u0292\u032f\u1007\u0295\u0330\u1004\u0296\u0331\u001a\u0333\u1007\u0230\u0337\u1007\u023a\u0344\u1007\u02a4\u0345\u1007\u027b\u0346\u1007\u02a5\u0347\u1007\u0290\u0348\u1001\u0291\u0349\u1007\u02a6\u034a\u1007\u023b\u034c\u1007\u02a8\u034e\u1007\u02ac\u034f\u1007\u02a7\u0359\u1007\u02b5\u035d\u1008\u02b9\u0361\u1007\u02bf\u0365\u1007\u02c1\u0366\u1007\u02c2", objects);
            }
            case 4 -> new ToggleBuilder();
            default -> null;
        };
    }

}
