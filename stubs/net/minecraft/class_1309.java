// Stand-in for Minecraft's LivingEntity, with the Entity members called.
package net.minecraft;

import java.util.*;

public class class_1309 {
	private double x, y, z;
	private boolean removed;
	private final Map<class_1294, class_1293> effects = new HashMap<>();

	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_17682() { return 1.8f; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public boolean method_31481() { return removed; }
	public boolean method_5805() { return !removed; }
	public void method_31472() { removed = true; }
	/**
	 * Always replaces and returns true; the game may refuse an effect or keep a stronger one.
	 */
	public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
	public class_1293 method_6112(class_1294 effect) { return effects.get(effect); }
}
