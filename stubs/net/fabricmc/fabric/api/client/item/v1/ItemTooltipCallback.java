// Stand-in for Fabric API's ItemTooltipCallback; context and type pass as plain objects.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface ItemTooltipCallback {
	Event<ItemTooltipCallback> EVENT = new Event<>();

	void getTooltip(class_1799 stack, Object context, Object type, List<class_2561> lines);
}
