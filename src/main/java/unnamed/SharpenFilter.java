/*
 * Draws an external OES texture sharpened: each fragment is five times its own colour less its
 * four direct neighbours (the 3x3 kernel 0 -1 0 / -1 5 -1 / 0 -1 0), clamped, with alpha kept.
 * The neighbours lie one output pixel away, so setViewport sets the step.
 */
package unnamed;

public final class SharpenFilter extends OesSizedFilter {

    public SharpenFilter() {
        super("sharpen", "texelSize", "void main() {\n"
                + "  vec4 color = texture2D(texture, texCoordVar);\n"
                + "  vec3 neighbours = texture2D(texture, texCoordVar + vec2(texelSize.x, 0.0)).rgb\n"
                + "      + texture2D(texture, texCoordVar - vec2(texelSize.x, 0.0)).rgb\n"
                + "      + texture2D(texture, texCoordVar + vec2(0.0, texelSize.y)).rgb\n"
                + "      + texture2D(texture, texCoordVar - vec2(0.0, texelSize.y)).rgb;\n"
                + "  gl_FragColor = vec4(clamp(color.rgb * 5.0 - neighbours, 0.0, 1.0), color.a);\n"
                + "}\n");
    }

    @Override
    float[] sizeUniformValue() {
        return viewportTexelSize;
    }
}
