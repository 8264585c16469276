// Stands in for the game's EntityModel: model parts posed from a render state.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class EntityModel<S> {
    protected final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }

    public void setupAnim(S state) {
    }

    public final void resetPose() {
        root.getAllParts().forEach(ModelPart::resetPose);
    }
}
