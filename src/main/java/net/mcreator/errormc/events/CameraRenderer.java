package net.mcreator.errormc.events;

import net.mcreator.errormc.procedures.ViewbobProcedure;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class CameraRenderer {

    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        // Sum your global state to the computed angles
        // X = Pitch (Up/Down), Y = Yaw (Left/Right), Z = Roll (Tilt)

        event.setPitch(event.getPitch() + (float) ViewbobProcedure.camPitch);
        event.setYaw(event.getYaw() + (float) ViewbobProcedure.camYaw);
        event.setRoll(event.getRoll() + (float) ViewbobProcedure.camRoll);

    }
}
