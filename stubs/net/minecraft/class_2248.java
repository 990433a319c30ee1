// Stand-in for Minecraft's Block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 {
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(class_4970.class_2251 settings) {}

	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return method_54094(class_2248::new);
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		// One stack per position; the game spawns item entities.
		world.drops.put(pos, stack);
	}
}
