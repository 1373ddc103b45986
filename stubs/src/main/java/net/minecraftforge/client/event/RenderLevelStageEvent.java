// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;
    private final PoseStack poseStack;
    private final Camera camera;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack, Camera camera) {
        this.stage = stage;
        this.poseStack = poseStack;
        this.camera = camera;
    }

    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public Camera getCamera() { return camera; }

    public static class Stage {
        /**
         * Only this stage exists here; Forge defines many, one per rendering point.
         */
        public static final Stage AFTER_TRANSLUCENT_BLOCKS = new Stage();
    }
}
