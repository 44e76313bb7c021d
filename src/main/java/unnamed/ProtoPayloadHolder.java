package unnamed;

public final class ProtoPayloadHolder extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoPayloadHolder DEFAULT_INSTANCE = new ProtoPayloadHolder();
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private ProtoPayloadHolder() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"c", "b", DialogProto.class, ProtoNode63.class, ProtoNode64.class, ProtoNode65.class, ProtoNode66.class, ProtoNode67.class, ProtoNode68.class, ProtoNode69.class, ProtoNode70.class, ProtoNode71.class, ProtoNode72.class, ProtoNode73.class, ProtoNode74.class, ProtoNode75.class, BrowseRenderer.class, ProtoNode77.class, ProtoNode78.class, ProtoNode79.class, ProtoNode80.class, ProtoNode81.class, ProtoNode82.class, ProtoNode28.class, ProtoNode83.class, ProtoNode84.class, TransactionRenderer.class, ProtoNode86.class, ProtoNode87.class, ProtoNode88.class, ProtoNode89.class, ProtoNode90.class, ProtoNode91.class, ProtoNode92.class, ProtoNode93.class, ProtoNode94.class, ProtoNode95.class, ProtoNode96.class, ProtoNode97.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001%\u0001\u0000\uf321\u1e90\uefaa\uc8b4%\u0000\u0000%\uf321\u1e90\u043c\u0000\uf26a\u2912\u043c\u0000\ue607\u2a05\u043c\u0000\uf88a\u2cf8\u043c\u0000\uefcf\u2e35\u043c\u0000\uffe3\u2e92\u043c\u0000\uec67\u3080\u043c\u0000\ufa55\u30cf\u043c\u0000\uf3fb\u30fa\u043c\u0000\uf1ca\u37c4\u043c\u0000\ue422\u3892\u043c\u0000\ufddd\u38a7\u043c\u0000\uf5a4\u39d5\u043c\u0000\ufe0d\u39ec\u043c\u0000\ufe0a\u3fae\u043c\u0000\ue9e9\u416e\u043c\u0000\ue621\u4283\u043c\u0000\ufcb8\u4356\u043c\u0000\ue8cb\u4506\u043c\u0000\ue493\u48e4\u043c\u0000\ueb41\u48e5\u043c\u0000\uf492\u4933\u043c\u0000\ueb17\u4a9d\u043c\u0000\uf2cb\u4b18\u043c\u0000\ue684\u4b4c\u043c\u0000\ue923\u4da1\u043c\u0000\ue8a1\u52c7\u043c\u0000\uffd7\u52cb\u043c\u0000\ue60b\u56e4\u043c\u0000\uf175\u63f4\u043c\u0000\ueb32\u68ea\u043c\u0000\ue860\u77a6\u043c\u0000\uf396\u85bc\u043c\u0000\uf153\u8a6c\u043c\u0000\ue1c0\ua279\u043c\u0000\ufe79\ub146\u043c\u0000\uefaa\uc8b4\u043c\u0000", objects);
            }
            case 3: {
                return new ProtoPayloadHolder();
            }
            case 4: {
                return new ProtoPayloadHolderBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoPayloadHolder.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoPayloadHolder.class, DEFAULT_INSTANCE);
    }
}
