/*
 * Client-only setup that gives the block a render layer, registers a renderer for its block-entity
 * type and appends five translated, coloured tooltip lines to stacks of the mod's item. Each step
 * reads static fields of DivineBeacon, so it works with the objects registered there.
 */
package prirotor;

import prirotor.entity.DivineBeaconBlockEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class DivineBeaconClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Register the block render layer for transparency
		BlockRenderLayerMap.INSTANCE.putBlock(DivineBeacon.DIVINE_BEACON_BLOCK, class_1921.method_23581());

		// Register the block entity renderer
		BlockEntityRendererRegistry.register(
				DivineBeacon.DIVINE_BEACON_BLOCK_ENTITY_TYPE,
				SimpleBlockEntityRenderer::new
		);

		// Register tooltip for the item
		ItemTooltipCallback.EVENT.register((stack, tooltipContext, type, lines) -> {
			// Only stacks of DIVINE_BEACON_ITEM are changed. The lines go after any lines the list
			// already holds, in the order of the add calls below, and each has its own formatting.
			if (stack.method_31574(DivineBeacon.DIVINE_BEACON_ITEM)) {
				// Add tooltip lines
				lines.add(class_2561.method_43471("item.divine-beacon-dujseugc.prirotor.tooltip")
						.method_27692(class_124.field_1065));
				lines.add(class_2561.method_43471("item.divine-beacon-dujseugc.prirotor.tooltip.placement")
						.method_27692(class_124.field_1080));
				lines.add(class_2561.method_43471("item.divine-beacon-dujseugc.prirotor.tooltip.activation")
						.method_27692(class_124.field_1075));
					lines.add(class_2561.method_43471("item.divine-beacon-dujseugc.prirotor.tooltip.effects")
						.method_27692(class_124.field_1076));
					lines.add(class_2561.method_43471("item.divine-beacon-dujseugc.prirotor.tooltip.range")
						.method_27692(class_124.field_1054));
			}
		});

		DivineBeacon.LOGGER.info("Divine Beacon Mod Client Initializer loaded.");
	}

	/**
	 * Registered so the block-entity type has a renderer; it keeps no state and draws nothing.
	 */
	@Environment(EnvType.CLIENT)
	public static class SimpleBlockEntityRenderer implements class_827<DivineBeaconBlockEntity> {
		public SimpleBlockEntityRenderer(class_5614.class_5615 context) {
			// Context is required by the renderer factory, but unused
		}

		/**
		 * The gold beam and the sparkles at its base are spawned as particles by
		 * DivineBeaconBlockEntity.tick on the server, so this method has no work to do.
		 */
		@Override
		public void method_3569(DivineBeaconBlockEntity blockEntity, float tickDelta, class_4587 matrices,
						  class_4597 vertexConsumers, int light, int overlay, class_243 cameraPos) {
			// Nothing to render; the beam is made of particles
		}
	}
}
