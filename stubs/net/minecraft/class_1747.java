// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_2338 pos = context.method_8037().method_10084();
		if (!world.method_8320(pos).method_27852(class_2246.field_10124)) {
			return class_1269.field_5814;
		}
		// Keeps the stack; the game uses up one item.
		world.method_8501(pos, block.method_9564());
		return class_1269.field_5812;
	}
}
