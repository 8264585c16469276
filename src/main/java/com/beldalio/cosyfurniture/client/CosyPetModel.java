/*
 * Defines the box geometry and pose animation of the pets. createLayer builds a mesh for one kind
 * with seven named parts: head, body, four legs and tail. The constructor looks up those same
 * names in the baked root, so a part renamed in one place must be renamed in the other. setupAnim
 * runs each frame from the render state. It resets the pose, turns the head, swings the legs in
 * diagonal pairs, wags the tail, enlarges babies' heads and applies the sitting offsets. The kind
 * passed to the constructor should match the one the layer was built for, because the wag speed
 * and the sitting drop depend on it.
 */
package com.beldalio.cosyfurniture.client;

import com.beldalio.cosyfurniture.CosyPet;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Box model for the cosy pets: a head, a body, four legs and a tail. Each kind
 * (teddy, bunny, kitty) builds its own proportions and face details on the same
 * set of parts.
 */
public class CosyPetModel extends EntityModel<CosyPetRenderState> {
    // UV origins of the coloured detail patches in the texture.
    private static final int CREAM_U = 0, CREAM_V = 48;    // muzzle / bunny tail
    private static final int BLACK_U = 48, BLACK_V = 40;   // eye patches / teddy nose
    private static final int PINK_U = 48, PINK_V = 48;     // nose / ear inner

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart tail;
    /**
     * Picks the tail wag speed and the sitting drop in setupAnim.
     */
    private final CosyPet.Kind kind;

    /**
     * root must hold all seven children under the names used in createLayer.
     */
    public CosyPetModel(ModelPart root, CosyPet.Kind kind) {
        super(root);
        this.kind = kind;
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftFrontLeg = root.getChild("left_front_leg");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.tail = root.getChild("tail");
    }

    /**
     * Starts a cube list that samples the fur area at texture origin (0, 0). Detail boxes switch
     * to another patch with texOffs later in the chain.
     */
    private static CubeListBuilder fur() {
        return CubeListBuilder.create().texOffs(0, 0);
    }

    /** The four leg parts; front legs are square, hind legs take the depth {@code hindD}. */
    private static void legs(PartDefinition root, float x, float y, float frontZ, float hindZ,
                             float w, float h, float hindD) {
        // Each box is centred on its pivot in x and z and hangs h units down from it (y grows
        // downward). For the teddy (w 3, h 4, pivot y 20) a leg spans -1.5..1.5 and its bottom
        // sits at y 24.
        CubeListBuilder leg = fur().addBox(-w / 2, 0, -w / 2, w, h, w);
        CubeListBuilder hind = fur().addBox(-w / 2, 0, -hindD / 2, w, h, hindD);
        // Right legs sit at -x and left legs at +x. Both front legs share one builder, and so do
        // both hind legs.
        root.addOrReplaceChild("right_front_leg", leg, PartPose.offset(-x, y, frontZ));
        root.addOrReplaceChild("left_front_leg", leg, PartPose.offset(x, y, frontZ));
        root.addOrReplaceChild("right_hind_leg", hind, PartPose.offset(-x, y, hindZ));
        root.addOrReplaceChild("left_hind_leg", hind, PartPose.offset(x, y, hindZ));
    }

    /**
     * Builds the layer for one kind: body, head with its face details, legs and
     * tail, each sized and placed for that animal.
     */
    public static LayerDefinition createLayer(CosyPet.Kind kind) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        switch (kind) {
            case TEDDY -> {
                root.addOrReplaceChild("body", fur().addBox(-4, -3.5f, -5, 8, 7, 10),
                        PartPose.offset(0, 17, 0));
                // texOffs applies to every box after it until the next call. So here the black
                // patch covers the nose and both eye boxes that follow it.
                root.addOrReplaceChild("head", fur()
                                // Round-ish head: an oversized ball with a low-set muzzle.
                                .addBox(-3.5f, -3.5f, -5, 7, 7, 6)
                                .addBox(-4.5f, -5.5f, -2.5f, 2.5f, 2.5f, 1.5f)
                                .addBox(2.0f, -5.5f, -2.5f, 2.5f, 2.5f, 1.5f)
                                .texOffs(CREAM_U, CREAM_V).addBox(-1.5f, 0, -6.5f, 3, 2.5f, 1.5f)
                                .texOffs(BLACK_U, BLACK_V).addBox(-0.75f, 0, -6.8f, 1.5f, 1, 0.3f)
                                .addBox(-2.5f, -1.8f, -5.3f, 1, 1, 0.3f)
                                .addBox(1.5f, -1.8f, -5.3f, 1, 1, 0.3f),
                        PartPose.offset(0, 13, -5));
                // Short, sturdy legs on a chunky barrel body.
                legs(root, 2.5f, 20, -3, 3.5f, 3, 4, 3);
                root.addOrReplaceChild("tail", fur().addBox(-1, -1, 0, 2, 2, 1.5f),
                        PartPose.offset(0, 15, 5));
            }
            case BUNNY -> {
                root.addOrReplaceChild("body", fur().addBox(-3, -3, -4, 6, 5, 8),
                        PartPose.offset(0, 19, 1));
                // The button nose comes after the pink ear inners with no new texOffs, so it also
                // samples the pink patch.
                root.addOrReplaceChild("head", fur()
                                .addBox(-2.5f, -4, -4, 5, 5, 5)
                                // Long upright ears.
                                .addBox(-2.2f, -9, -1.5f, 1.6f, 5, 1)
                                .addBox(0.6f, -9, -1.5f, 1.6f, 5, 1)
                                .texOffs(PINK_U, PINK_V).addBox(-1.9f, -8.5f, -1.7f, 1, 4, 0.2f)
                                .addBox(0.9f, -8.5f, -1.7f, 1, 4, 0.2f)
                                // Button nose.
                                .addBox(-0.5f, -1, -4.3f, 1, 0.8f, 0.3f)
                                .texOffs(CREAM_U, CREAM_V).addBox(-1, -0.2f, -4.4f, 2, 1, 0.4f)
                                // Eye patches.
                                .texOffs(BLACK_U, BLACK_V).addBox(-2.0f, -2.5f, -4.3f, 1, 1, 0.3f)
                                .addBox(1.0f, -2.5f, -4.3f, 1, 1, 0.3f),
                        PartPose.offset(0, 16, -3));
                // Deeper hind legs on a lean body.
                legs(root, 1.8f, 21, -2, 3, 2, 3, 4);
                // Starts from create() rather than fur(). Since CREAM_U is 0, texOffs(0, CREAM_V)
                // makes the whole tail sample the cream patch.
                root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, CREAM_V)
                                .addBox(-1.5f, -1.5f, 0, 3, 3, 2), PartPose.offset(0, 17.5f, 5));
            }
            case KITTY -> {
                root.addOrReplaceChild("body", fur().addBox(-2.5f, -2.5f, -5, 5, 5, 10),
                        PartPose.offset(0, 16.5f, 0));
                // Here too the nose inherits the pink patch from the ear inners, then the muzzle
                // is cream and the eye patches black.
                root.addOrReplaceChild("head", fur()
                                .addBox(-3, -3, -4, 6, 5, 5)
                                // Small pointed ears.
                                .addBox(-3, -5, -1.5f, 2, 2, 1)
                                .addBox(1, -5, -1.5f, 2, 2, 1)
                                .texOffs(PINK_U, PINK_V).addBox(-2.6f, -4.6f, -1.7f, 1.2f, 1.4f, 0.2f)
                                .addBox(1.4f, -4.6f, -1.7f, 1.2f, 1.4f, 0.2f)
                                // Nose, then the muzzle.
                                .addBox(-0.5f, -0.2f, -4.8f, 1, 0.7f, 0.3f)
                                .texOffs(CREAM_U, CREAM_V).addBox(-1.5f, 0, -4.5f, 3, 2, 1)
                                .texOffs(BLACK_U, BLACK_V).addBox(-2, -1.5f, -4.3f, 1, 1, 0.3f)
                                .addBox(1, -1.5f, -4.3f, 1, 1, 0.3f),
                        PartPose.offset(0, 14, -5));
                // Long slim legs on a slender body.
                legs(root, 1.5f, 19, -3.5f, 3.5f, 2, 5, 2);
                // The 8-long tail is tilted by 0.7 radians about the x axis.
                root.addOrReplaceChild("tail", fur().addBox(-0.5f, -0.5f, 0, 1, 1, 8),
                        PartPose.offsetAndRotation(0, 14.5f, 5, 0.7f, 0, 0));
            }
            default -> {
            }
        }
        // A 64×64 texture leaves room for the detail patches at u and v 48.
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(CosyPetRenderState state) {
        super.setupAnim(state);
        // Resets before every change below. Without it the += offsets for sitting would pile up
        // from frame to frame.
        resetPose();
        // The state's head angles are in degrees and parts use radians.
        head.xRot = state.xRot * Mth.DEG_TO_RAD;
        head.yRot = state.yRot * Mth.DEG_TO_RAD;

        // Diagonal legs swing together.
        float pos = state.walkAnimationPos;
        float speed = state.walkAnimationSpeed;
        // At speed 0 the legs stay straight. At pos 0 and speed 1, swing is cos(0)·1.4 = 1.4 rad.
        float swing = Mth.cos(pos * 0.6662f) * 1.4f * speed;
        // The right hind and left front legs take opposite signs to their partners, so the
        // diagonal pairs move together.
        rightHindLeg.xRot = swing;
        leftHindLeg.xRot = -swing;
        rightFrontLeg.xRot = -swing;
        leftFrontLeg.xRot = swing;

        // The tail wags side to side.
        tail.yRot = Mth.sin(state.ageInTicks * (kind == CosyPet.Kind.KITTY ? 0.12f : 0.3f)) * 0.3f;

        // Babies get an oversized head.
        if (state.isBaby) {
            // Combined with the renderer's 0.6 scale for babies, the head ends up at 0.6 × 1.35 =
            // 0.81 of adult size, while the rest is drawn at 0.6.
            head.zScale = head.yScale = head.xScale = 1.35f;
        }

        // Sitting: settle the body down and tuck the legs in.
        if (state.sitting) {
            // A bunny drops 1.5 units and the other kinds drop 3.
            float drop = kind == CosyPet.Kind.BUNNY ? 1.5f : 3.0f;
            body.y += drop;
            body.xRot = -0.3f;
            // The head sinks 1.5 less than the body. That is 1.5 for teddy and kitty, and 0 for a
            // bunny, whose head stays put.
            head.y += drop - 1.5f;
            tail.y += drop;
            rightHindLeg.y += drop;
            leftHindLeg.y += drop;
            // This overrides the walking swing set above, folding the hind legs forward by about
            // 83 degrees while the front legs stay nearly straight.
            rightHindLeg.xRot = leftHindLeg.xRot = -1.45f;
            rightFrontLeg.xRot = leftFrontLeg.xRot = -0.15f;
        }
    }
}
