/*
 * The GL filters FilterChain builds, one filter object per type. FilterChain.getFilter picks the
 * class by ordinal, so the order of the constants is the order of its switch: passthrough,
 * recomposition (the external texture drawn through its transform), sharpen, convolution,
 * bicubic upscaling and inverted colours. A ShaderInput names the type that draws it.
 */
package unnamed;

public enum FilterType {
    PASSTHROUGH,
    RECOMPOSITION,
    SHARPEN,
    CONVOLUTION,
    BICUBIC_UPSCALING,
    INVERT_COLOR;

    /**
     * The number the type is logged under (the s field of the gvs entry). The code gives no
     * numbers of its own, so it is the ordinal.
     */
    public final int id = ordinal();
}
