// Stands in for the game's PoseStack: keeps only the scale applied so far.
package com.mojang.blaze3d.vertex;

import net.minecraft.world.phys.Vec3;

public class PoseStack {
    private float x = 1, y = 1, z = 1;

    public void scale(float x, float y, float z) {
        this.x *= x;
        this.y *= y;
        this.z *= z;
    }

    public Vec3 getScale() {
        return new Vec3(x, y, z);
    }
}
