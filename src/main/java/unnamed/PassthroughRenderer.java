/*
 * Draws with one fixed full-screen quad built once in the static block, ignoring whatever input
 * the caller passes.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PassthroughRenderer extends OesTextureRenderer implements FrameRenderer {
	private static final ShaderInput passthroughInput;

	static {
		ShaderInputBuilder builder = new ShaderInputBuilder();
		Float minusOne = -1.0f;
		Float one = 1.0f;
		// Corners ordered bottom-left, bottom-right, top-left, top-right, with texture coordinates
		// 0 to 1 matching them.
		builder.positions = ImmutableList.of(minusOne, minusOne, one, minusOne, minusOne, one, one, one);
		Float zero = 0.0f;
		builder.texCoords = ImmutableList.of(zero, zero, one, zero, zero, one, one, one);
		builder.positionComponents = 2;
		builder.texCoordComponents = 2;
		builder.drawMode = 5;
		builder.vertexCount = 7;
		builder.filterType = FilterType.PASSTHROUGH;
		passthroughInput = builder.build();
	}

	@Override
	public final void drawFrame(ShaderInput ignoredInput, int i) {
		// The fixed input is never null, so the parent's null check cannot fail here.
		super.drawFrame(passthroughInput, i);
	}
}
