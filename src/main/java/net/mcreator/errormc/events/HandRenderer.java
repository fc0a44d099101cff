/*
 * Shifts and turns each first-person hand as it is drawn, using offsets that ViewbobProcedure
 * keeps in static fields. On every hand-render event the pose stack is moved by that hand's
 * translation, then turned about X, Y and Z in degrees.
 */
package net.mcreator.errormc.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.errormc.procedures.ViewbobProcedure;
import net.minecraft.world.InteractionHand;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderHandEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class HandRenderer {
    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        PoseStack pose = event.getPoseStack();

        // Any hand that is not the main hand takes the off-hand values.
        if (event.getHand() == InteractionHand.MAIN_HAND) {
            // Translating before rotating makes the turns pivot about the shifted origin.
            pose.translate(
                    (float) ViewbobProcedure.handMainX,
                    (float) ViewbobProcedure.handMainY,
                    (float) ViewbobProcedure.handMainZ
            );
            // The order X, Y, Z matters, because rotations do not commute and swapping them gives
            // a different final angle.
            pose.mulPose(Axis.XP.rotationDegrees((float) ViewbobProcedure.handMainRotX));
            pose.mulPose(Axis.YP.rotationDegrees((float) ViewbobProcedure.handMainRotY));
            pose.mulPose(Axis.ZP.rotationDegrees((float) ViewbobProcedure.handMainRotZ));
        } else {
            pose.translate(
                    (float) ViewbobProcedure.handOffX,
                    (float) ViewbobProcedure.handOffY,
                    (float) ViewbobProcedure.handOffZ
            );
            pose.mulPose(Axis.XP.rotationDegrees((float) ViewbobProcedure.handOffRotX));
            pose.mulPose(Axis.YP.rotationDegrees((float) ViewbobProcedure.handOffRotY));
            pose.mulPose(Axis.ZP.rotationDegrees((float) ViewbobProcedure.handOffRotZ));
        }
    }
}
