/*
 * Draws an external OES texture scaled with bicubic (cubic B-spline) filtering instead of the
 * texture's bilinear one: the 4x4 texels around each fragment are weighted through four bilinear
 * reads. The texel grid is taken from the output size that setViewport gives.
 */
package unnamed;

public final class BicubicUpscaleFilter extends OesSizedFilter {

    public BicubicUpscaleFilter() {
        super("bicubic upscaling", "textureSize", "vec4 cubic(float v) {\n"
                + "  vec4 n = vec4(1.0, 2.0, 3.0, 4.0) - v;\n"
                + "  vec4 s = n * n * n;\n"
                + "  float x = s.x;\n"
                + "  float y = s.y - 4.0 * s.x;\n"
                + "  float z = s.z - 4.0 * s.y + 6.0 * s.x;\n"
                + "  return vec4(x, y, z, 6.0 - x - y - z) * (1.0 / 6.0);\n"
                + "}\n"
                + "void main() {\n"
                + "  vec2 coord = texCoordVar * textureSize - 0.5;\n"
                + "  vec2 f = fract(coord);\n"
                + "  coord -= f;\n"
                + "  vec4 xw = cubic(f.x);\n"
                + "  vec4 yw = cubic(f.y);\n"
                + "  vec4 c = coord.xxyy + vec2(-0.5, 1.5).xyxy;\n"
                + "  vec4 s = vec4(xw.xz + xw.yw, yw.xz + yw.yw);\n"
                + "  vec4 offset = (c + vec4(xw.yw, yw.yw) / s) / textureSize.xxyy;\n"
                + "  vec4 sample0 = texture2D(texture, offset.xz);\n"
                + "  vec4 sample1 = texture2D(texture, offset.yz);\n"
                + "  vec4 sample2 = texture2D(texture, offset.xw);\n"
                + "  vec4 sample3 = texture2D(texture, offset.yw);\n"
                + "  float sx = s.x / (s.x + s.y);\n"
                + "  float sy = s.z / (s.z + s.w);\n"
                + "  gl_FragColor = mix(mix(sample3, sample2, sx), mix(sample1, sample0, sx), sy);\n"
                + "}\n");
    }

    @Override
    float[] sizeUniformValue() {
        return viewportSize;
    }
}
