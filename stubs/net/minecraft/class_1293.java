// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_1294 effect, int method_5584, int method_5578, boolean ambient, boolean showParticles) {}
