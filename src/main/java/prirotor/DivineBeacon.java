/*
 * Static initializers create and register the mod's block, its block-entity type and its item,
 * each under a key with the path "prirotor" in the MOD_ID namespace. Field order matters: the
 * block-entity builder and the item factory both read DIVINE_BEACON_BLOCK, so that field must be
 * initialized first. onInitialize only logs and adds the item to one creative tab. The client
 * initializer, the block and the block entity read these static fields.
 */
package prirotor;

import prirotor.block.DivineBeaconBlock;
import prirotor.entity.DivineBeaconBlockEntity;
import prirotor.item.DivineBeaconItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DivineBeacon implements ModInitializer {
	/**
	 * Namespace of all three registry keys and the logger's name; the translation keys in the
	 * client and block classes repeat this string literally, so a change here must be made there
	 * too.
	 */
	public static final String MOD_ID = "divine-beacon-dujseugc";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Register Block
	public static final class_5321<class_2248> DIVINE_BEACON_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "prirotor"));
	/**
	 * The key is set on the settings through method_63500 as well as passed to the registry call.
	 * Luminance 15 for every state is also applied again by the DivineBeaconBlock constructor.
	 */
	public static final class_2248 DIVINE_BEACON_BLOCK = class_2378.method_39197(class_7923.field_41175, DIVINE_BEACON_BLOCK_KEY,
		new DivineBeaconBlock(class_4970.class_2251.method_9637()
			.method_9629(3.0f, 3.0f)
			.method_9626(class_2498.field_11533)
			.method_9631(state -> 15)
			.method_22488()
			.method_63500(DIVINE_BEACON_BLOCK_KEY)));

	// Register Block Entity Type using the builder API
	public static final class_5321<class_2591<?>> DIVINE_BEACON_BLOCK_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41255, class_2960.method_60655(MOD_ID, "prirotor"));
	/**
	 * DivineBeaconBlockEntity's constructor reads this field, so block entities can only be
	 * created after this class has finished initializing.
	 */
	public static final class_2591<DivineBeaconBlockEntity> DIVINE_BEACON_BLOCK_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41181,
			DIVINE_BEACON_BLOCK_ENTITY_TYPE_KEY,
			FabricBlockEntityTypeBuilder.create(DivineBeaconBlockEntity::new, DIVINE_BEACON_BLOCK).build()
	);

	// Register Item
	public static final class_5321<class_1792> DIVINE_BEACON_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "prirotor"));
	public static final class_1792 DIVINE_BEACON_ITEM = registerItem(DIVINE_BEACON_ITEM_KEY,
			settings -> new DivineBeaconItem(DIVINE_BEACON_BLOCK, settings.method_7889(64)),
			new class_1792.class_1793().method_63686(DIVINE_BEACON_ITEM_KEY).method_7889(64));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Divine Beacon Mod!");

		// Add the item to its creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(DIVINE_BEACON_ITEM);
		});
	}

	/**
	 * The key is attached to the settings before the factory runs, so the item is built with it.
	 * The registry call hands back the item it registered, which keeps the caller's concrete type
	 * T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		T item = factory.apply(settings.method_63686(key));
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
