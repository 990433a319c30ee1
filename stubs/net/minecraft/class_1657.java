// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private class_1799 mainHand = new class_1799(null, 0);
	private final class_1656 abilities = new class_1656();
	public class_2561 actionBar;

	/**
	 * One slot for any hand, unlike the game's two.
	 */
	public class_1799 method_5998(class_1268 hand) { return mainHand; }
	public void method_6122(class_1268 hand, class_1799 stack) { mainHand = stack; }
	public class_1656 method_31549() { return abilities; }

	public void method_7353(class_2561 message, boolean overlay) {
		if (overlay) {
			actionBar = message;
		}
	}
}
