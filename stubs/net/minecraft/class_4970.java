// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.*;

public abstract class class_4970 {
	protected abstract MapCodec<? extends class_4970> method_53969();

	protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
		return new MapCodec<>();
	}

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {}

	protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {}

	/**
	 * Each setter ignores its argument here; the game keeps them on the settings.
	 */
	public static class class_2251 {
		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_9629(float hardness, float resistance) { return this; }
		public class_2251 method_9626(class_2498 sounds) { return this; }
		public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
		public class_2251 method_22488() { return this; }
		public class_2251 method_63500(class_5321<class_2248> key) { return this; }
	}
}
