/*
 * Lets the block item be placed only when it is used on a 3x3 horizontal square of one allowed
 * base block type. The placement method checks the square first and passes the use on to the
 * parent only when the check succeeds. Otherwise it returns a failure and tells the player on the
 * server side.
 */
package prirotor.item;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class DivineBeaconItem extends class_1747 {
    public DivineBeaconItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        
        // The base is the block that was clicked, not the position where the new block would go.
        class_2680 baseBlock = world.method_8320(context.method_8037());
        
        if (!isValidBase(baseBlock, world, context.method_8037())) {
            // The player is null-checked and the message is sent only when the world flag is
            // false, so the translated warning is sent once and not from both sides.
            if (player != null && !world.field_9236) {
                player.method_7353(class_2561.method_43471("item.divine-beacon-dujseugc.prirotor.invalid_base")
                        .method_27692(class_124.field_1061), true);
            }
            // Failing here stops the parent placement logic from running at all.
            return class_1269.field_5814;
        }

        return super.method_7884(context);
    }

    private boolean isValidBase(class_2680 centerBlock, class_1937 world, class_2338 centerPos) {
        // 检查中心是否是允许的基座方块
        if (!centerBlock.method_27852(class_2246.field_10205) && !centerBlock.method_27852(class_2246.field_10153)) {
            return false;
        }

        // 获取中心方块的类型
        class_2248 baseType = centerBlock.method_26204();

        // 检查周围8个方块是否都与中心方块相同
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 checkPos = centerPos.method_10069(x, 0, z);
                class_2680 checkState = world.method_8320(checkPos);
                
                // The first mismatch ends the check, so a single wrong block anywhere in the
                // square rejects the base.
                if (!checkState.method_27852(baseType)) {
                    return false;
                }
            }
        }

        return true;
    }
}
