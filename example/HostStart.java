// The host's part: starts the mod as Fabric Loader does, then places, activates and ticks a beacon as the game does and prints what came back.
import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

/**
 * Runs the whole flow once, in order: later steps use the registries, listeners, world and player
 * that earlier steps filled.
 */
public class HostStart {
	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // as the game logs, even under mvn -q
		JsonObject mod = read("/fabric.mod.json", JsonObject.class);
		// Gson reads the lang file into a raw Map from translation key to English text, used below
		// to print tooltips and the action bar.
		Map<String, String> lang = read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class);
		// Main entrypoints run before client ones, the order the loader uses on a client.
		for (String side : List.of("main", "client")) {
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
				// Each entrypoint needs a public no-argument constructor, and a class that is
				// neither initializer fails the cast below.
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) {
					main.onInitialize();
				} else {
					((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}

		// The mod registers block, item and block entity type under one id, so one lookup per
		// registry finds each.
		class_2960 id = class_2960.method_60655(mod.get("id").getAsString(), "prirotor");
		class_1792 item = class_7923.field_41178.method_63535(id);
		System.out.println("Registered: " + class_7923.field_41175.method_63535(id) + ", " + item + ", " + class_7923.field_41181.method_63535(id));
		FabricItemGroupEntries functional = new FabricItemGroupEntries();
		// Runs every listener registered for that tab against a fresh entry list.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(l -> l.modifyEntries(functional));
		System.out.println("Functional tab: " + functional);
		List<class_2561> lines = new ArrayList<>();
		// All listeners share one list and get null context and type; below, a key absent from
		// en_us.json prints as null.
		ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(new class_1799(item), null, null, lines));
		lines.forEach(line -> System.out.println("Tooltip: " + lang.get(line.key()) + " (" + line.formatting() + ")"));

		class_3218 world = new class_3218();
		class_2338 centre = new class_2338(0, 64, 0), beacon = centre.method_10084();
		// i % 3 - 1 and i / 3 - 1 each run over -1..1, covering the 3x3 square; i = 5 gives offset
		// (1, 0, 0).
		for (int i = 0; i < 9; i++) {
			world.method_8501(centre.method_10069(i % 3 - 1, 0, i / 3 - 1), class_2246.field_10205.method_9564());
		}
		class_1657 player = new class_1657();
		player.method_5814(0.5, 65, 3.5);
		world.method_8649(player);
		// Clicks the centre gold block, so the beacon goes one above it, the position then
		// printed.
		System.out.println("Placed on gold: " + item.method_7884(new class_1838(world, centre, player)) + ", placed " + world.method_8321(beacon));
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8137));
		world.method_8320(beacon).method_55781(world, player, new class_3965(beacon));
		System.out.println("Used with a star: " + lang.get(player.actionBar.key()) + ", sounds " + world.sounds);

		class_1588 zombie = new class_1588();
		zombie.method_5814(6.5, 65, 6.5);
		world.method_8649(zombie);
		// Each tick runs the ticker of every block entity whose block gives one.
		for (int tick = 0; tick < 20; tick++) {
			world.method_18471();
		}
		System.out.println("After 20 ticks: player's effects " + Arrays.stream(class_1294.values()).map(player::method_6112).toList()
			+ ", zombie removed: " + zombie.method_31481() + ", particles: " + world.particles.size());
	}

	/**
	 * A missing resource makes InputStreamReader throw NullPointerException.
	 */
	private static <T> T read(String path, Class<T> type) {
		return new Gson().fromJson(new InputStreamReader(HostStart.class.getResourceAsStream(path)), type);
	}
}
