// Stand-in for Minecraft's BlockEntityType.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder.Factory;

public record class_2591<T extends class_2586>(Factory<? extends T> factory) {
	public T method_11032(class_2338 pos, class_2680 state) {
		return factory.create(pos, state);
	}
}
