// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 extends HashMap<String, Object> {
	/**
	 * Keeps a Boolean; the game stores booleans as bytes.
	 */
	public void method_10556(String key, boolean value) { put(key, value); }
	public void method_10569(String key, int value) { put(key, value); }
	public boolean method_10545(String key) { return containsKey(key); }
	public Optional<Boolean> method_10577(String key) { return get(key) instanceof Boolean b ? Optional.of(b) : Optional.empty(); }
	public Optional<Integer> method_10550(String key) { return get(key) instanceof Integer i ? Optional.of(i) : Optional.empty(); }
}
