/*
 * Stands for Play services' experiment tokens in the version the app holds (the served
 * play-services-phenotype 17.0.0 has another: eight values, all fields private): a tag (c), a
 * direct token (d), four token lists (e to h), offline token ids (i), further tokens (j), int
 * tokens (k) and remote triggers (l), as ExperimentTokenHelper builds and reads them. b holds no
 * token; a(tokens, field) joins one token list of each of the tokens.
 */
package com.google.android.gms.phenotype;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ExperimentTokens {
    public static final ExperimentTokens b = new ExperimentTokens("", null, new byte[0][],
            new byte[0][], new byte[0][], new byte[0][], null, null, null, null);

    public final String c;
    public final byte[] d;
    public final byte[][] e;
    public final byte[][] f;
    public final byte[][] g;
    public final byte[][] h;
    public final int[] i;
    public final byte[][] j;
    public final int[] k;
    public final byte[][] l;

    public ExperimentTokens(String c, byte[] d, byte[][] e, byte[][] f, byte[][] g, byte[][] h,
            int[] i, byte[][] j, int[] k, byte[][] l) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /**
     * The list that field picks from each of the tokens, joined in list order; null when no token
     * has it (as the helper joins i, j, k and l).
     */
    public static byte[][] a(List tokens, Function<ExperimentTokens, byte[][]> field) {
        List<byte[]> joined = null;
        for (Object token : tokens) {
            byte[][] values = token != null ? field.apply((ExperimentTokens) token) : null;
            if (values != null) {
                if (joined == null) {
                    joined = new ArrayList<>();
                }
                for (byte[] value : values) {
                    joined.add(value);
                }
            }
        }
        return joined == null ? null : joined.toArray(new byte[0][]);
    }
}
