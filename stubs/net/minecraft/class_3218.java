// Stand-in for Minecraft's ServerWorld: keeps the particles spawned.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
	public final List<Object> particles = new ArrayList<>();

	public int method_65096(Object effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(effect);
		return count;
	}
}
