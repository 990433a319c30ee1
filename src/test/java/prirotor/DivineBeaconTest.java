/*
 * Checks the mod's start-up, placement, star activation, area effects, saving and star return on
 * breaking. The world tests build a 3x3 base at y 64, place the beacon by clicking its centre, and
 * read outcomes from action results, the player's action bar, effects and hand, and the world's
 * records of sounds, particles and drops. Registries and listener lists are static and shared;
 * only the two start tests call entrypoints, and the rest reach the mod through its static fields.
 */
package prirotor;

import static org.junit.jupiter.api.Assertions.*;
import static prirotor.DivineBeacon.*;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import prirotor.entity.DivineBeaconBlockEntity;

class DivineBeaconTest {
	private static final String BLOCK = "block.divine-beacon-dujseugc.prirotor.", ITEM = "item.divine-beacon-dujseugc.prirotor.";
	/**
	 * JUnit makes a new instance per test method, so each test gets an empty world with its own
	 * sounds, particles and drops.
	 */
	private final class_3218 world = new class_3218();
	private final class_2338 centre = new class_2338(0, 64, 0), beacon = centre.method_10084();

	/**
	 * Overwrites all nine blocks of the y 64 square around centre, so a second call resets a base
	 * that a test has changed.
	 */
	private void base(class_2248 block) {
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				world.method_8501(centre.method_10069(x, 0, z), block.method_9564());
			}
		}
	}

	private class_1657 player(double x, double z) {
		class_1657 player = new class_1657();
		player.method_5814(x, 65, z);
		world.method_8649(player);
		return player;
	}

	private static void giveStar(class_1657 player) {
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8137));
	}

	/**
	 * Always clicks centre, so the beacon goes to beacon; tests pass a null player when they read
	 * no message.
	 */
	private class_1269 place(class_1657 player) {
		return DIVINE_BEACON_ITEM.method_7884(new class_1838(world, centre, player));
	}

	private class_1269 use(class_1657 player) {
		return world.method_8320(beacon).method_55781(world, player, new class_3965(beacon));
	}

	private DivineBeaconBlockEntity beacon() {
		return (DivineBeaconBlockEntity) world.method_8321(beacon);
	}

	private void placeOnGold() {
		base(class_2246.field_10205);
		place(null);
	}

	/**
	 * The save test expects TickCounter 20 after this, one count per tick.
	 */
	private void tick20() {
		for (int i = 0; i < 20; i++) {
			world.method_18471();
		}
	}

	@Test
	void modStartRegistersBlockEntityTypeAndItemInFunctionalTab() {
		// Swaps stderr for a buffer so the greeting logged there can be read, and restores it
		// before the assertions.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		new DivineBeacon().onInitialize();
		System.setErr(err);
		assertTrue(log.toString().contains("Initializing Divine Beacon Mod!"));
		// One id finds all three registered objects, each the very object the mod's static fields
		// hold.
		class_2960 id = class_2960.method_60655(MOD_ID, "prirotor");
		assertSame(DIVINE_BEACON_BLOCK, class_7923.field_41175.method_63535(id));
		assertSame(DIVINE_BEACON_ITEM, class_7923.field_41178.method_63535(id));
		assertSame(DIVINE_BEACON_BLOCK_ENTITY_TYPE, class_7923.field_41181.method_63535(id));
		FabricItemGroupEntries functional = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(l -> l.modifyEntries(functional));
		// Equal to a one-element list, so the beacon item is the only entry that tab's listeners
		// add.
		assertEquals(List.of(DIVINE_BEACON_ITEM), functional);
	}

	@Test
	void clientStartSetsRenderLayerRendererAndTooltipOfTheBeaconItemOnly() {
		new DivineBeaconClient().onInitializeClient();
		assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(DIVINE_BEACON_BLOCK));
		assertTrue(BlockEntityRendererRegistry.FACTORIES.containsKey(DIVINE_BEACON_BLOCK_ENTITY_TYPE));
		assertTrue(DIVINE_BEACON_ITEM.method_7886(new class_1799(DIVINE_BEACON_ITEM)));
		List<class_2561> lines = new ArrayList<>();
		// Tooltips of both the beacon item and a star land in one list; all five expected lines
		// are the beacon item's, so the star gets none.
		for (class_1792 item : List.of(DIVINE_BEACON_ITEM, class_1802.field_8137)) {
			ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(new class_1799(item), null, null, lines));
		}
		String tooltip = ITEM + "tooltip";
		assertEquals(List.of(new class_2561(tooltip, class_124.field_1065), new class_2561(tooltip + ".placement", class_124.field_1080),
			new class_2561(tooltip + ".activation", class_124.field_1075), new class_2561(tooltip + ".effects", class_124.field_1076),
			new class_2561(tooltip + ".range", class_124.field_1054)), lines);
	}

	@Test
	void placingNeedsAWholeGoldOrQuartzBase() {
		class_1657 player = player(0.5, 3.5);
		base(class_2246.field_10205);
		// Only the middle block changes, to one that is not an accepted base.
		world.method_8501(centre, class_2246.field_10340.method_9564());
		assertEquals(class_1269.field_5814, place(player));
		assertEquals(new class_2561(ITEM + "invalid_base", class_124.field_1061), player.actionBar);

		base(class_2246.field_10205);
		// One corner of a gold base becomes field_10153, so the base is mixed; it is refused and
		// no block entity appears.
		world.method_8501(centre.method_10069(1, 0, -1), class_2246.field_10153.method_9564());
		assertEquals(class_1269.field_5814, place(player));
		assertNull(beacon());

		base(class_2246.field_10153);
		assertEquals(class_1269.field_5812, place(player));
		assertNotNull(beacon());
	}

	@Test
	void aNetherStarActivatesTheBeaconOnce() {
		placeOnGold();
		class_1657 player = player(0.5, 3.5);
		assertEquals(class_1269.field_5814, use(player));
		assertEquals(new class_2561(BLOCK + "needs_beacon", class_124.field_1061), player.actionBar);

		giveStar(player);
		assertEquals(class_1269.field_5812, use(player));
		assertEquals(0, player.method_5998(class_1268.field_5808).method_7947());
		assertTrue(beacon().isActive());
		assertEquals(List.of(class_3417.field_14703), world.sounds);
		assertEquals(List.of(class_2398.field_11207), world.particles);
		assertEquals(new class_2561(BLOCK + "activated", class_124.field_1065), player.actionBar);

		assertEquals(class_1269.field_5812, use(player));
		assertEquals(new class_2561(BLOCK + "already_active", class_124.field_1054), player.actionBar);

		// The block used for empty positions replaces the beacon; placing again gives a new,
		// inactive block entity.
		world.method_8501(beacon, class_2246.field_10124.method_9564());
		place(null);
		// With field_7477 set, the star stays in hand with count 1, yet the beacon activates.
		player.method_31549().field_7477 = true;
		giveStar(player);
		use(player);
		assertTrue(beacon().isActive());
		assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
	}

	@Test
	void activeBeaconBuffsPlayersAndSmitesMobsWithin80Blocks() {
		placeOnGold();
		// From the beacon, near is about 14 blocks away and far about 99, though far is within 80
		// along each axis; the mobs set below are about 21 and 100 away.
		class_1657 near = player(10.5, 10.5), far = player(70.5, 70.5);
		class_1588 nearMob = new class_1588(), farMob = new class_1588();
		nearMob.method_5814(-20, 65, 5);
		farMob.method_5814(70.5, 65, -70.5);
		world.method_8649(nearMob);
		world.method_8649(farMob);
		tick20();
		assertNull(near.method_6112(class_1294.field_5924));
		assertFalse(nearMob.method_31481());
		assertTrue(world.particles.isEmpty());

		giveStar(near);
		use(near);
		tick20();
		assertEquals(1, near.method_6112(class_1294.field_5924).method_5578());
		assertEquals(0, near.method_6112(class_1294.field_5907).method_5578());
		assertEquals(240, near.method_6112(class_1294.field_5925).method_5584());
		assertNull(far.method_6112(class_1294.field_5924));
		assertTrue(nearMob.method_31481());
		assertFalse(farMob.method_31481());
		// Some particle is dust, told apart from the activation particle by its type.
		assertTrue(world.particles.stream().anyMatch(class_2390.class::isInstance));
	}

	@Test
	void activeFlagAndTickCounterSurviveSaveAndLoad() {
		placeOnGold();
		// Activated directly, without a star, since only the saved state matters here.
		beacon().activate();
		tick20();
		class_2487 nbt = beacon().method_38244(null);
		DivineBeaconBlockEntity loaded = DIVINE_BEACON_BLOCK_ENTITY_TYPE.method_11032(beacon, world.method_8320(beacon));
		loaded.method_58690(nbt, null);
		assertTrue(loaded.isActive());
		// Comparing the whole map also shows that no other keys are saved.
		assertEquals(Map.of("Active", true, "TickCounter", 20), loaded.method_38244(null));
	}

	@Test
	void breakingGivesTheStarBackOnlyWhenActive() {
		placeOnGold();
		world.method_8501(beacon, class_2246.field_10124.method_9564());
		assertTrue(world.drops.isEmpty());

		place(null);
		beacon().activate();
		world.method_8501(beacon, class_2246.field_10124.method_9564());
		assertTrue(world.drops.get(beacon).method_31574(class_1802.field_8137));
		// drops keeps one stack per position, so size 1 means the star is the only drop.
		assertEquals(1, world.drops.size());
	}
}
