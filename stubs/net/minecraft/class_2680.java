// Stand-in for Minecraft's BlockState: its block, and use that goes to the block.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
	public boolean method_27852(class_2248 block) {
		return method_26204 == block;
	}

	public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
		return method_26204.method_55766(this, world, hit.method_17777(), player, hit);
	}
}
