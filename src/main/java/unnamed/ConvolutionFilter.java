/*
 * Draws an external OES texture through a 3x3 convolution with the normalised binomial kernel
 * (1 2 1 / 2 4 2 / 1 2 1, over 16), a smoothing pass. The taps lie one pixel apart: of the size
 * updateDimensions gives when the kernel experiment is on (enabled) and a size was given, else of
 * the output size setViewport gives.
 */
package unnamed;

public final class ConvolutionFilter extends OesSizedFilter {

    /**
     * Experiment 45846590 as it was when the filter was built. The code does not show what it
     * changes in the filter, so it is kept and the filter draws the same either way.
     */
    final boolean convolutionFlag;
    /** Whether the kernel experiment (45837387) was on when built: only then updateDimensions is used. */
    public final boolean enabled;
    /** The size updateDimensions gave, in pixels; 0 until then. */
    public int width;
    public int height;
    /** One pixel of that size in texture units; null until updateDimensions runs. */
    public float[] dimensions;

    public ConvolutionFilter(boolean convolutionFlag, boolean enabled) {
        super("convolution", "texelSize", "void main() {\n"
                + "  vec4 color = texture2D(texture, texCoordVar);\n"
                + "  vec2 dx = vec2(texelSize.x, 0.0);\n"
                + "  vec2 dy = vec2(0.0, texelSize.y);\n"
                + "  vec3 sum = color.rgb * 4.0\n"
                + "      + (texture2D(texture, texCoordVar - dx).rgb + texture2D(texture, texCoordVar + dx).rgb\n"
                + "      + texture2D(texture, texCoordVar - dy).rgb + texture2D(texture, texCoordVar + dy).rgb) * 2.0\n"
                + "      + texture2D(texture, texCoordVar - dx - dy).rgb + texture2D(texture, texCoordVar + dx - dy).rgb\n"
                + "      + texture2D(texture, texCoordVar - dx + dy).rgb + texture2D(texture, texCoordVar + dx + dy).rgb;\n"
                + "  gl_FragColor = vec4(sum / 16.0, color.a);\n"
                + "}\n");
        this.convolutionFlag = convolutionFlag;
        this.enabled = enabled;
    }

    @Override
    float[] sizeUniformValue() {
        return enabled && dimensions != null ? dimensions : viewportTexelSize;
    }

    /** Sizes the kernel taps for a width by height picture. */
    public final void updateDimensions(int width, int height) {
        this.width = width;
        this.height = height;
        this.dimensions = new float[] {width > 0 ? 1.0f / width : 0.0f, height > 0 ? 1.0f / height : 0.0f};
    }
}
