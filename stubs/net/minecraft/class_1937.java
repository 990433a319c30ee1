// Stand-in for Minecraft's World: blocks, block entities, entities, sounds played and stacks dropped.
package net.minecraft;

import java.util.*;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

public abstract class class_1937 {
	/**
	 * Mutable here; final in the game.
	 */
	public boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	private final List<class_1309> entities = new ArrayList<>();
	public final List<class_3417> sounds = new ArrayList<>();
	public final Map<class_2338, class_1799> drops = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	// 1.21.5's order: the old block entity's method_66473, its removal, the old block's method_66388
	public boolean method_8501(class_2338 pos, class_2680 state) {
		class_2680 old = method_8320(pos);
		blocks.put(pos, state);
		if (old != state) {
			class_2586 blockEntity = blockEntities.get(pos);
			if (blockEntity != null) {
				blockEntity.method_66473(pos, old);
				blockEntities.remove(pos);
			}
			old.method_26204().method_66388(old, (class_3218) this, pos, false);
			if (state.method_26204() instanceof class_2237 block) {
				blockEntity = block.method_10123(pos, state);
				blockEntity.field_11863 = this;
				blockEntities.put(pos, blockEntity);
			}
		}
		// True even for an unchanged state; the game returns false then.
		return true;
	}

	public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		// Counts an entity whose position point is in the box; the game tests its bounding box.
		return entities.stream().filter(e -> type.isInstance(e) && !e.method_31481() && box.method_1006(e.method_19538()))
			.map(type::cast).filter(predicate).toList();
	}

	public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public boolean method_8649(class_1309 entity) {
		return entities.add(entity);
	}

	public int method_8624(class_2902.class_2903 type, int x, int z) {
		return blocks.entrySet().stream().filter(e -> e.getKey().method_10263() == x && e.getKey().method_10260() == z
			&& !e.getValue().method_27852(class_2246.field_10124)).mapToInt(e -> e.getKey().method_10264() + 1).max().orElse(-64);
	}

	public Executor method_8503() {
		return Runnable::run;
	}

	public void method_18471() {
		for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
			class_2680 state = method_8320(blockEntity.method_11016());
			class_5558 ticker = ((class_2237) state.method_26204()).method_31645(this, state, blockEntity.type);
			if (ticker != null) {
				ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
			}
		}
	}
}
