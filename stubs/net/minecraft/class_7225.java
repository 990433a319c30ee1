// Stand-in for Minecraft's RegistryWrapper and WrapperLookup.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {}
}
