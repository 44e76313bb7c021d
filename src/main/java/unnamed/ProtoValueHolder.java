package unnamed;

public final class ProtoValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder{
    public static final ProtoValueHolder DEFAULT_INSTANCE = new ProtoValueHolder();
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private ProtoValueHolder() {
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
                Object[] objects = new Object[]{"c", "b", ProtoNode01.class, ProtoNode02.class, ProtoNode03.class, ProtoNode04.class, CacheConfig.class, ProtoNode05.class, ProtoNode06.class, ProtoNode07.class, ProtoNode08.class, ProtoNode09.class, ProtoNode10.class, ProtoNode11.class, ProtoNode12.class, ProtoNode13.class, ProtoNode14.class, ProtoNode15.class, ProtoNode16.class, ProtoNode17.class, ProtoNode18.class, ProtoNode19.class, ProtoNode20.class, ProtoNode21.class, ProtoNode22.class, ProtoNode23.class, ProtoNode24.class, ProtoNode25.class, ProtoNode26.class, ProtoNode27.class, ProtoNode28.class, ProtoNode29.class, ProtoNode30.class, ProtoNode31.class, ProtoNode32.class, ProtoNode33.class, ProtoNode34.class, ProtoNode35.class, ProtoNode36.class, ProtoNode37.class, ProtoNode38.class, ProtoNode39.class, ProtoNode40.class, ProtoNode41.class, ProtoNode42.class, ProtoNode43.class, ProtoNode44.class, ProtoNode45.class, ProtoNode46.class, ProtoNode47.class, ProtoNode48.class, ProtoNode49.class, ProtoNode50.class, ProtoNode51.class, ProtoNode52.class, ProtoNode53.class, ProtoNode54.class, ProtoNode55.class, ProtoNode56.class, ProtoNode57.class, ProtoNode58.class, ProtoNode59.class, ProtoNode60.class, ProtoNode61.class, ProtoNode62.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001?\u0001\u0000\u04b8\uf114\uf326\u0007?\u0000\u0000?\u04b8\u043c\u0000\u06fe\u043c\u0000\ue002\u1621\u043c\u0000\ueb38\u17f4\u043c\u0000\ue059\u1967\u043c\u0000\ue592\u1be6\u043c\u0000\ue28d\u1e70\u043c\u0000\uec4f\u1eb2\u043c\u0000\uef3c\u22b1\u043c\u0000\uf3cf\u26e0\u043c\u0000\uf449\u285b\u043c\u0000\uf86d\u28c9\u043c\u0000\ue845\u29a8\u043c\u0000\uec4a\u2af3\u043c\u0000\uf5ea\u2b94\u043c\u0000\uffb8\u2e1c\u043c\u0000\uea92\u2e55\u043c\u0000\uf914\u2faa\u043c\u0000\ue59e\u2fe0\u043c\u0000\ueb12\u3026\u043c\u0000\uf288\u3059\u043c\u0000\ufca3\u30c5\u043c\u0000\ufecd\u310e\u043c\u0000\uf227\u3500\u043c\u0000\ue727\u3764\u043c\u0000\ufd87\u3bfa\u043c\u0000\uf3c8\u4506\u043c\u0000\ued5c\u4760\u043c\u0000\uf492\u4933\u043c\u0000\uf1cb\u49fa\u043c\u0000\uf385\u4a2c\u043c\u0000\uff4d\u4a6e\u043c\u0000\ue90b\u4bd8\u043c\u0000\uf6fe\u52c7\u043c\u0000\uee40\u52d2\u043c\u0000\ufa48\u52d2\u043c\u0000\uf90f\u5a06\u043c\u0000\ue4a5\u5de4\u043c\u0000\ufe41\u5f69\u043c\u0000\ue0c5\u634e\u043c\u0000\ue417\u64aa\u043c\u0000\uee38\u67d7\u043c\u0000\ueb16\u68ea\u043c\u0000\ue969\u6b7c\u043c\u0000\uf59d\u763e\u043c\u0000\uedb0\u77f0\u043c\u0000\ue945\u7864\u043c\u0000\ue3a4\u7bf8\u043c\u0000\uea81\u8921\u043c\u0000\ue00f\u947b\u043c\u0000\ufaa3\u9591\u043c\u0000\ufc63\u98b7\u043c\u0000\ufcdd\ua137\u043c\u0000\ufe77\ua99e\u043c\u0000\ufa74\uab3d\u043c\u0000\ufa5c\uac72\u043c\u0000\ufe6c\uac91\u043c\u0000\ue14c\ub064\u043c\u0000\ue37d\ub582\u043c\u0000\ued1f\uc6c6\u043c\u0000\uf2b6\uc9cb\u043c\u0000\ue67b\ucdcb\u043c\u0000\uf114\uf326\u0007\u043c\u0000", objects);
            }
            case 3: {
                return new ProtoValueHolder();
            }
            case 4: {
                return new ProtoValueHolderBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(ProtoValueHolder.class);
            }
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoValueHolder.class, DEFAULT_INSTANCE);
    }
}
