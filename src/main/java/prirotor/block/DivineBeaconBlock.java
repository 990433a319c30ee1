/*
 * Block that owns a DivineBeaconBlockEntity and drives it in two ways. On the server, a ticker
 * forwards each tick to DivineBeaconBlockEntity.tick. Using the block with the activation item
 * (class_1802.field_8137) in the main hand turns an inactive beacon on. Activation consumes one
 * item unless the player's field_7477 ability is set, then plays a sound, bursts particles and
 * sends an overlay message. The other outcomes with a beacon entity only send a message.
 */
package prirotor.block;

import com.mojang.serialization.MapCodec;

import prirotor.DivineBeacon;
import prirotor.entity.DivineBeaconBlockEntity;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class DivineBeaconBlock extends class_2237 {
	public static final MapCodec<DivineBeaconBlock> CODEC = method_54094(DivineBeaconBlock::new);

	public DivineBeaconBlock(class_4970.class_2251 settings) {
		// Luminance 15 and method_22488 are applied here to whatever settings arrive, including
		// settings decoded through CODEC, so every instance has them.
		super(settings.method_9631(state -> 15).method_22488());
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new DivineBeaconBlockEntity(pos, state);
	}

	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// Client worlds get no ticker. The requested type is checked against the registered type,
		// so the lambda only ever receives a DivineBeaconBlockEntity.
		return world.field_9236 ? null : method_31618(type, DivineBeacon.DIVINE_BEACON_BLOCK_ENTITY_TYPE,
			(world1, pos, state1, blockEntity) -> DivineBeaconBlockEntity.tick(world1, pos, state1, blockEntity));
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		// The client returns at once with no effect; the server does all the work.
		if (world.field_9236) {
			return class_1269.field_5812;
		}

		class_2586 blockEntity = world.method_8321(pos);
		if (blockEntity instanceof DivineBeaconBlockEntity divineBeacon) {
			class_1799 heldItem = player.method_5998(class_1268.field_5808);

			// Check if player is holding a Nether Star
			if (heldItem.method_31574(class_1802.field_8137) && !divineBeacon.isActive()) {
				// The item is consumed before activate() runs; with field_7477 set, the stack is
				// left unchanged.
				if (!player.method_31549().field_7477) {
					heldItem.method_7934(1);
				}

				// Activate the beacon
				divineBeacon.activate();

				// Play activation sound
				world.method_8396(null, pos, class_3417.field_14703,
					class_3419.field_15245, 1.0f, 1.0f);

				// Spawn particles
				if (world instanceof class_3218 serverWorld) {
					serverWorld.method_65096(class_2398.field_11207,
						pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
						20, 0.5, 0.5, 0.5, 0.1);
				}

				player.method_7353(class_2561.method_43471("block.divine-beacon-dujseugc.prirotor.activated")
					.method_27692(class_124.field_1065), true);

				return class_1269.field_5812;
			} else if (divineBeacon.isActive()) {
				player.method_7353(class_2561.method_43471("block.divine-beacon-dujseugc.prirotor.already_active")
					.method_27692(class_124.field_1054), true);
				return class_1269.field_5812;
			} else {
				player.method_7353(class_2561.method_43471("block.divine-beacon-dujseugc.prirotor.needs_beacon")
					.method_27692(class_124.field_1061), true);
				// field_5814 is returned here, unlike the field_5812 result of the other two
				// branches.
				return class_1269.field_5814;
			}
		}

		// Reached when no block entity of this class is at pos, so the use passes with field_5811.
		return class_1269.field_5811;
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// Particles are handled by the block entity's tick method
	}
}
