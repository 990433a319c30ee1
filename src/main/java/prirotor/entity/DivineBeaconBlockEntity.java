package prirotor.entity;

import prirotor.DivineBeacon;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

/**
 * Holds the activation flag and a tick counter, both saved to NBT. Only activate() and loading set
 * active; nothing here turns it off.
 */
public class DivineBeaconBlockEntity extends class_2586 {
	private boolean active = false;
	private int tickCounter = 0;
	private static final int EFFECT_RADIUS = 80;
	private static final int TICK_INTERVAL = 20; // Apply effects every second

	public DivineBeaconBlockEntity(class_2338 pos, class_2680 state) {
		super(DivineBeacon.DIVINE_BEACON_BLOCK_ENTITY_TYPE, pos, state);
	}

	public static void tick(class_1937 world, class_2338 pos, class_2680 state, DivineBeaconBlockEntity blockEntity) {
		if (world.field_9236 || !blockEntity.active) {
			return;
		}

		// Counts only while active. The counter is saved, so the 4- and 20-tick cadences carry on
		// after a reload.
		blockEntity.tickCounter++;

		// Spawn beam particles (more frequently for smoother effect)
		if (world instanceof class_3218 serverWorld) {
			if (blockEntity.tickCounter % 4 == 0) { // Every 4 ticks for smoother beam
				// Beam runs from one above the block to 16 above the column's heightmap top, one
				// particle every 2 blocks: beacon at y=64 with top 70 gives y=65..85, 11
				// particles.
				int beamHeight = world.method_8624(class_2902.class_2903.field_13202, pos.method_10263(), pos.method_10260()) + 16;

				// Create column beam particles
				for (int y = pos.method_10264() + 1; y < beamHeight; y += 2) {
					// Custom colored beam
					var beamColor = new class_2390(
						0xFFCC33, // Gold color
						1.2f // Size
					);

					serverWorld.method_65096(
						beamColor,
						pos.method_10263() + 0.5, y + 0.25, pos.method_10260() + 0.5,
						1, // count
						0.02, 0, 0.02, // minimal spread for perfect beam
						0 // speed
					);
				}

				// Add small particles at base
				for (int i = -1; i <= 1; i++) {
					// 3x3 grid of particles centred on the block, 0.9 below its base.
					for (int j = -1; j <= 1; j++) {
						double particleX = pos.method_10263() + 0.5 + i;
						double particleY = pos.method_10264() - 0.9;
						double particleZ = pos.method_10260() + 0.5 + j;

						// Simple reliable particle
						serverWorld.method_65096(
							class_2398.field_11207,
							particleX, particleY, particleZ,
							1, 0.1, 0, 0.1, 0
						);
					}
				}
			}
		}

		// Apply effects every second
		if (blockEntity.tickCounter % TICK_INTERVAL != 0) {
			// 20 is a multiple of 4, so every effect tick is also a beam tick.
			return;
		}

		// Cube 160 blocks wide centred on pos; the squared distance checks below trim it to a
		// sphere of radius 80.
		class_238 area = new class_238(pos.method_10263() - EFFECT_RADIUS, pos.method_10264() - EFFECT_RADIUS,
			pos.method_10260() - EFFECT_RADIUS, pos.method_10263() + EFFECT_RADIUS, pos.method_10264() + EFFECT_RADIUS,
			pos.method_10260() + EFFECT_RADIUS);

		// Buff players
		List<class_1657> players = world.method_8390(class_1657.class, area, p -> true);
		for (class_1657 player : players) {
			double squaredDistance = pos.method_19770(player.method_19538());
			// 80 * 80 = 6400; comparing squared values avoids a square root.
			if (squaredDistance <= EFFECT_RADIUS * EFFECT_RADIUS) {
				// Apply strong buffs
				player.method_6092(new class_1293(
					class_1294.field_5924,
					40, // Duration: 2 seconds (re-applied every second for persistence)
					1, // Amplifier: level II
					true, // Ambient (less particles)
					false // Show particles
				));

				// Duration 40 with a reapply every 20 ticks keeps the effect from lapsing between
				// passes.
				player.method_6092(new class_1293(
					class_1294.field_5907,
					40,
					0, // Level I
					true,
					false
				));

				player.method_6092(new class_1293(
					class_1294.field_5925,
					240, // 12 seconds duration
					0, // Level I
					true,
					false
				));
			}
		}

		// Smite hostile mobs
		List<class_1588> hostileMobs = world.method_8390(class_1588.class, area, mob ->
			!mob.method_31481() && mob.method_5805()
		);
		for (class_1588 mob : hostileMobs) {
			double squaredDistance = pos.method_19770(mob.method_19538());
			// Same sphere test as for players; the mark is applied at once, while removal is
			// deferred.
			if (squaredDistance <= EFFECT_RADIUS * EFFECT_RADIUS) {
				// Mark the mob before it is smitten
				mob.method_6092(new class_1293(
					class_1294.field_5912,
					60, // Duration: 3 seconds
					0, // Level I
					false,
					false
				));

				// Execute death on main thread
				world.method_8503().execute(() -> {
					// Checked again because the task runs later; by then the mob may be gone, for
					// example removed by a task queued from another beacon in range.
					if (!mob.method_31481() && mob.method_5805()) {
						if (world instanceof class_3218 serverWorld) {
							// Particles to show divine light striking
							serverWorld.method_65096(
								class_2398.field_11207,
								mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
								15, // count
								0.3, 0.3, 0.3, // spread
								0.1 // speed
							);

							// Add a second, smaller burst of particles
							serverWorld.method_65096(
								class_2398.field_17909,
								mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
								3, // count
								0.1, 0.1, 0.1, // spread
								0.0 // speed
							);
						}

						// Play strike sound effect (quieter and higher pitch)
						world.method_8396(null, mob.method_24515(),
							class_3417.field_14879,
							class_3419.field_15251, 0.5f, 1.8f);

						// Discard the mob
						mob.method_31472();
					}
				});
			}
		}
	}

	public void activate() {
		// Marks the block entity dirty so the new flag is saved.
		this.active = true;
		this.method_5431();
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public void method_66473(class_2338 pos, class_2680 oldState) {
		// Drops one activation item at pos when an active beacon is removed, and only in a server
		// world.
		if (active && field_11863 instanceof class_3218 serverWorld) {
			// Give back the activation item when an active beacon is removed
			class_2248.method_9577(serverWorld, pos, new class_1799(class_1802.field_8137));
		}
	}

	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
		super.method_11007(nbt, registryLookup);
		// Key names must match those read in method_11014.
		nbt.method_10556("Active", active);
		nbt.method_10569("TickCounter", tickCounter);
	}

	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
		super.method_11014(nbt, registryLookup);
		// Missing keys leave the defaults, so data without them loads as inactive with counter 0.
		if (nbt.method_10545("Active")) {
			this.active = nbt.method_10577("Active").orElse(false);
		}
		if (nbt.method_10545("TickCounter")) {
			this.tickCounter = nbt.method_10550("TickCounter").orElse(0);
		}
	}
}
