/*
 * Builds and draws a fixed humanoid mesh for ChaosWitherEntity. createBodyLayer declares the part
 * tree on a 160 by 160 texture, giving each part its cube shapes, texture offsets and rest pose.
 * The constructor pulls each named part back out of the baked root into a field, and m_7695_ draws
 * the seven parts that sit directly on the root. The part names and parent chain in the
 * constructor must match those declared in createBodyLayer. m_6973_ writes nothing, so every part
 * keeps its rest pose. A skirt is built from twelve identical three-link chains fanned around the
 * vertical axis, plus one shorter extra chain.
 */
package com.dalravan.witherzilla.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Typed to ChaosWitherEntity and its subtypes so a renderer for that entity can use it; no method
 * here reads the entity argument.
 */
public class ModelCWGirl<T extends ChaosWitherEntity> extends EntityModel<T> {

	/**
	 * Keys this model's layer by the location witherzilla:chaos_wither with the layer name main;
	 * code that registers or bakes the layer and code that builds this model must use this same
	 * key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("witherzilla", "chaos_wither"), "main");
	/**
	 * Fields mirror the part tree: legs, body, blink, head and arms sit on the root; chest, panci
	 * and dress hang from body; hair and ear hang from head; shair hangs from hair; bone12 and
	 * bone13 hang from ear.
	 */
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;
	private final ModelPart body;
	private final ModelPart chest;
	private final ModelPart panci;
	private final ModelPart dress;
	/**
	 * bone2 through bone40, together with bone6 and bone, make up the dress chains: a chain head
	 * on dress, a middle link, then a leaf that carries the chain's only cube; the numbering skips
	 * 12 and 13, which belong to ear.
	 */
	private final ModelPart bone2;
	private final ModelPart bone3;
	private final ModelPart bone4;
	private final ModelPart bone5;
	private final ModelPart bone7;
	private final ModelPart bone8;
	private final ModelPart bone9;
	private final ModelPart bone10;
	private final ModelPart bone11;
	private final ModelPart bone14;
	private final ModelPart bone15;
	private final ModelPart bone16;
	private final ModelPart bone17;
	private final ModelPart bone18;
	private final ModelPart bone19;
	private final ModelPart bone20;
	private final ModelPart bone21;
	private final ModelPart bone22;
	private final ModelPart bone23;
	private final ModelPart bone24;
	private final ModelPart bone25;
	private final ModelPart bone26;
	private final ModelPart bone27;
	private final ModelPart bone28;
	private final ModelPart bone29;
	private final ModelPart bone30;
	private final ModelPart bone31;
	private final ModelPart bone32;
	private final ModelPart bone33;
	private final ModelPart bone34;
	private final ModelPart bone35;
	private final ModelPart bone36;
	private final ModelPart bone37;
	private final ModelPart bone38;
	private final ModelPart bone39;
	private final ModelPart bone40;
	private final ModelPart bone6;
	private final ModelPart bone;
	private final ModelPart blink;
	private final ModelPart head;
	private final ModelPart hair;
	private final ModelPart shair;
	private final ModelPart ear;
	private final ModelPart bone12;
	private final ModelPart bone13;
	private final ModelPart leftArm;
	private final ModelPart rightArm;

	/**
	 * Expects the root baked from createBodyLayer's definition, and each lookup must follow the
	 * same parent chain declared there; for example bone4 is reached through dress, bone2 and
	 * bone3 in turn.
	 */
	public ModelCWGirl(ModelPart root) {
		this.leftLeg = root.m_171324_("left_leg");
		this.rightLeg = root.m_171324_("right_leg");
		this.body = root.m_171324_("body");
		// chest, panci and dress are taken from body, not from root, because that is where
		// createBodyLayer added them.
		this.chest = this.body.m_171324_("chest");
		this.panci = this.body.m_171324_("panci");
		this.dress = this.body.m_171324_("dress");
		this.bone2 = this.dress.m_171324_("bone2");
		this.bone3 = this.bone2.m_171324_("bone3");
		this.bone4 = this.bone3.m_171324_("bone4");
		this.bone5 = this.dress.m_171324_("bone5");
		this.bone7 = this.bone5.m_171324_("bone7");
		this.bone8 = this.bone7.m_171324_("bone8");
		this.bone9 = this.dress.m_171324_("bone9");
		this.bone10 = this.bone9.m_171324_("bone10");
		this.bone11 = this.bone10.m_171324_("bone11");
		this.bone14 = this.dress.m_171324_("bone14");
		this.bone15 = this.bone14.m_171324_("bone15");
		this.bone16 = this.bone15.m_171324_("bone16");
		this.bone17 = this.dress.m_171324_("bone17");
		this.bone18 = this.bone17.m_171324_("bone18");
		this.bone19 = this.bone18.m_171324_("bone19");
		this.bone20 = this.dress.m_171324_("bone20");
		this.bone21 = this.bone20.m_171324_("bone21");
		this.bone22 = this.bone21.m_171324_("bone22");
		this.bone23 = this.dress.m_171324_("bone23");
		this.bone24 = this.bone23.m_171324_("bone24");
		this.bone25 = this.bone24.m_171324_("bone25");
		this.bone26 = this.dress.m_171324_("bone26");
		this.bone27 = this.bone26.m_171324_("bone27");
		this.bone28 = this.bone27.m_171324_("bone28");
		this.bone29 = this.dress.m_171324_("bone29");
		this.bone30 = this.bone29.m_171324_("bone30");
		this.bone31 = this.bone30.m_171324_("bone31");
		this.bone32 = this.dress.m_171324_("bone32");
		this.bone33 = this.bone32.m_171324_("bone33");
		this.bone34 = this.bone33.m_171324_("bone34");
		this.bone35 = this.dress.m_171324_("bone35");
		this.bone36 = this.bone35.m_171324_("bone36");
		this.bone37 = this.bone36.m_171324_("bone37");
		this.bone38 = this.dress.m_171324_("bone38");
		this.bone39 = this.bone38.m_171324_("bone39");
		this.bone40 = this.bone39.m_171324_("bone40");
		this.bone6 = this.dress.m_171324_("bone6");
		this.bone = this.bone6.m_171324_("bone");
		// blink is looked up on the root rather than under head, matching its declaration, so it
		// has its own pose and is drawn on its own.
		this.blink = root.m_171324_("blink");
		this.head = root.m_171324_("head");
		this.hair = this.head.m_171324_("hair");
		this.shair = this.hair.m_171324_("shair");
		this.ear = this.head.m_171324_("ear");
		this.bone12 = this.ear.m_171324_("bone12");
		this.bone13 = this.ear.m_171324_("bone13");
		this.leftArm = root.m_171324_("left_arm");
		this.rightArm = root.m_171324_("right_arm");
	}

	/**
	 * Declares the whole mesh at once; each part gets a name, a list of cubes with texture offsets
	 * and deformations, and a pose relative to its parent. Parts added with an empty cube list,
	 * such as dress and the first two links of each chain, exist only to stack offsets and
	 * rotations for the parts below them.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each leg has a thin 2×8×2 cube plus an 8×11×8 cube with a CubeDeformation of -2.9, which
		// pulls every face in by 2.9 and leaves about 2.2 by 5.2 by 2.2. Both legs share the
		// texture offset 81, 111 for that shrunk cube.
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(10, 58).m_171488_(-0.75F, -1.0F, -1.6F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(81, 111).m_171488_(-3.75F, -1.0F, -4.6F, 8.0F, 11.0F, 8.0F, new CubeDeformation(-2.9F)), PartPose.m_171419_(1.25F, 17.0F, 0.0F));

		// Placed at x -2.75 against the left leg's 1.25, with its cubes shifted by 0.75, so the
		// two legs stand apart at the same height of 17.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(26, 58).m_171488_(0.0F, -1.0F, -1.6F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(81, 111).m_171488_(-3.0F, -1.0F, -4.6F, 8.0F, 11.0F, 8.0F, new CubeDeformation(-2.9F)), PartPose.m_171419_(-2.75F, 17.0F, 0.0F));

		// The body pivot sits at y 14. The side pieces at x -3 and 2 reuse texture offset 0, 0,
		// and the lower pair at the same x values reuses 1, 46, so each mirrored pair draws from
		// one patch of the texture.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(12, 13).m_171488_(-2.0F, -9.0F, -2.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(17, 42).m_171488_(-2.0F, -5.0F, -3.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-3.0F, -4.0F, -3.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(2.0F, -4.0F, -3.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(10, 20).m_171488_(-3.0F, -6.0F, -2.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(1, 37).m_171488_(-2.0F, 0.9054F, -2.135F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(1, 46).m_171488_(2.0F, -1.0946F, -2.135F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(1, 46).m_171488_(-3.0F, -1.0946F, -2.135F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 14.0F, 0.0F));

		// Tilted -0.1745 radians, about -10 degrees, on X, around a pivot offset by 1 on y and -1
		// on z from the body pivot.
		body.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(37, 25).m_171488_(-3.0F, -5.9848F, -3.0F, 6.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, -1.0F, -0.1745F, 0.0F, 0.0F));

		// Turned -0.6109 radians, about -35 degrees, on X around the body pivot itself; its offset
		// is zero.
		body.m_171599_("panci", CubeListBuilder.m_171558_().m_171514_(21, 33).m_171488_(-2.0F, 1.6419F, -1.8106F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6109F, 0.0F, 0.0F));

		// dress holds no cubes; its pose shifts every chain by -1 on z relative to body, so
		// editing this one pose moves the whole skirt.
		PartDefinition dress = body.m_171599_("dress", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -1.0F));

		// First chain, at 0 radians. The head link drops 3 units, the middle link moves 5.2779 out
		// along z and tilts 0.7854 radians (45 degrees) on X, and the leaf turns -0.7854 on Y and
		// carries a 2×7×2 cube spanning y -7 to 0, so the stave leans away from the center.
		PartDefinition bone2 = dress.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 3.0F, 0.0F));

		PartDefinition bone3 = bone2.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone3.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// Each later chain copies the first but turns its head link a further -0.5236 radians, 30
		// degrees, on Y; this one is the second step at -30 degrees. Because the middle link's
		// outward move happens after that turn, each stave lands at a different point on the ring.
		PartDefinition bone5 = dress.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -0.5236F, 0.0F));

		PartDefinition bone7 = bone5.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone7.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone9 = dress.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -1.0472F, 0.0F));

		PartDefinition bone10 = bone9.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone10.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone14 = dress.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition bone15 = bone14.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone15.m_171599_("bone16", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone17 = dress.m_171599_("bone17", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -2.0944F, 0.0F));

		PartDefinition bone18 = bone17.m_171599_("bone18", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone18.m_171599_("bone19", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone20 = dress.m_171599_("bone20", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -2.618F, 0.0F));

		PartDefinition bone21 = bone20.m_171599_("bone21", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		// This leaf and bone28 use texture offsets 36, 45 and 52, 45 instead of 42, 35, so those
		// two staves take a different patch of the texture from the other ten.
		bone21.m_171599_("bone22", CubeListBuilder.m_171558_().m_171514_(36, 45).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// At -3.1416 radians, 180 degrees, this chain faces the opposite way from bone2.
		PartDefinition bone23 = dress.m_171599_("bone23", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -3.1416F, 0.0F));

		PartDefinition bone24 = bone23.m_171599_("bone24", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone24.m_171599_("bone25", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone26 = dress.m_171599_("bone26", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -3.6652F, 0.0F));

		PartDefinition bone27 = bone26.m_171599_("bone27", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone27.m_171599_("bone28", CubeListBuilder.m_171558_().m_171514_(52, 45).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone29 = dress.m_171599_("bone29", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -4.1888F, 0.0F));

		PartDefinition bone30 = bone29.m_171599_("bone30", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone30.m_171599_("bone31", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone32 = dress.m_171599_("bone32", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -4.7124F, 0.0F));

		PartDefinition bone33 = bone32.m_171599_("bone33", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone33.m_171599_("bone34", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition bone35 = dress.m_171599_("bone35", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -5.236F, 0.0F));

		PartDefinition bone36 = bone35.m_171599_("bone36", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone36.m_171599_("bone37", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// The twelfth chain, at -5.7596 radians or 330 degrees, closes the ring: twelve 30-degree
		// steps from 0 to 330 cover the full turn without landing on 0 twice.
		PartDefinition bone38 = dress.m_171599_("bone38", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.0F, -5.7596F, 0.0F));

		PartDefinition bone39 = bone38.m_171599_("bone39", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.7854F, 0.0F, 0.0F));

		bone39.m_171599_("bone40", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// An extra chain with only two links. bone6 drops 2 instead of 3 and applies both the
		// 45-degree X tilt and a 180-degree Y turn itself. Its leaf then combines the 5.2779 z
		// offset and the -0.7854 Y turn that the regular chains split across two links, and its
		// box starts at -2.76, -2.6, -2.5779 rather than -1, -7, -1.
		PartDefinition bone6 = dress.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.7854F, 3.1416F, 0.0F));

		bone6.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(-2.76F, -2.6F, -2.5779F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 5.2779F, 0.0F, -0.7854F, 0.0F));

		// A single 8×8×1 panel whose faces each pull in by 0.45. Its pivot is at y 6 and z 0,
		// against the head's 5 and -0.5, and it is a root part, so turning the head would not
		// carry it.
		partdefinition.m_171599_("blink", CubeListBuilder.m_171558_().m_171514_(79, 32).m_171488_(-4.0F, -6.5F, -4.0F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.45F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

		// The 8×8×8 head cube with a deformation of -0.5 comes out 7 units on each side, around a
		// pivot at y 5.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-4.0F, -5.5F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(0.0F, 5.0F, -0.5F));

		// hair has a zero offset and no rotation, so its many small cubes share the head's
		// coordinates. Several pieces mirror each other across x and share a texture offset; for
		// example, the 1×2×2 pieces at x -5 and 4 both use 112, 0.
		PartDefinition hair = head.m_171599_("hair", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(-4.0F, -5.5F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(80, 0).m_171488_(-3.0F, -6.5F, -3.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(80, 9).m_171488_(-4.0F, -4.5F, 3.0F, 8.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(112, 24).m_171488_(-2.0F, 0.5F, 3.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(80, 13).m_171488_(-2.0F, -4.5F, 4.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(80, 19).m_171488_(-1.0F, 3.5F, 4.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(90, 19).m_171488_(-2.0F, 2.5F, 3.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(104, 14).m_171488_(-1.0F, -2.5F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(98, 15).m_171488_(1.0F, -4.5F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(104, 12).m_171488_(-2.0F, -4.5F, -4.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(98, 17).m_171488_(-4.0F, -2.5F, -4.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(104, 16).m_171488_(3.0F, -2.5F, -4.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(104, 16).m_171488_(3.5F, -3.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(104, 16).m_171488_(-4.5F, -3.5F, -3.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(104, 9).m_171488_(-1.0F, -4.5F, -4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(98, 9).m_171488_(2.0F, -4.5F, -4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(98, 12).m_171488_(-4.0F, -4.5F, -4.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(112, 0).m_171488_(-4.5F, -4.5F, -2.0F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(112, 0).m_171488_(-5.0F, -2.5F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(112, 0).m_171488_(4.0F, -2.5F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(102, 18).m_171488_(-4.5F, -0.5F, -1.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(112, 20).m_171488_(-4.5F, 0.5F, 1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(124, 20).m_171488_(-4.5F, 1.5F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(102, 23).m_171488_(3.5F, -0.5F, -1.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(118, 20).m_171488_(3.5F, 0.5F, 1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(124, 22).m_171488_(3.5F, 1.5F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(112, 10).m_171488_(2.5F, -4.5F, -2.0F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(63, 49).m_171488_(-3.0F, -4.0F, 3.5F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(63, 49).m_171488_(-2.0F, -3.0F, 4.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// An 11×16×16 cube with a deformation of -5.1 shrinks to about 0.8 by 5.8 by 5.8. It is
		// tilted 0.829 radians, about 47.5 degrees, on X around a pivot offset by -2 on y and 1 on
		// z from hair.
		hair.m_171599_("shair", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-1.2F, -9.3961F, -11.1818F, 11.0F, 16.0F, 16.0F, new CubeDeformation(-5.1F)), PartPose.m_171423_(0.0F, -2.0F, 1.0F, 0.829F, 0.0F, 0.0F));

		// Besides three thin strips, ear carries two 9×9×8 cubes with a deformation of -2.9, each
		// left at about 3.2 by 3.2 by 2.2. They sit side by side at x -7.75 and -0.75 and use
		// texture offsets 31, 109 and 31, 133.
		PartDefinition ear = head.m_171599_("ear", CubeListBuilder.m_171558_().m_171514_(63, 34).m_171488_(-2.0F, -7.0F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(63, 34).m_171488_(-4.0F, -6.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(63, 34).m_171488_(3.0F, -6.0F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(31, 109).m_171488_(-7.75F, -12.0F, -4.1F, 9.0F, 9.0F, 8.0F, new CubeDeformation(-2.9F)).m_171514_(31, 133).m_171488_(-0.75F, -12.0F, -4.1F, 9.0F, 9.0F, 8.0F, new CubeDeformation(-2.9F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// bone12 and bone13 have no cubes and mirror each other: offsets at x 3 and -3, both at y
		// 18, with Z turns of -0.1309 and 0.1309 radians, about 7.5 degrees.
		ear.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171423_(3.0F, 18.0F, 0.0F, 0.0F, 0.0F, -0.1309F));

		ear.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, 18.0F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Both arms hang from y 10 at x 3 and -3 and tilt 0.3491 radians, about 20 degrees, on Z
		// with opposite signs. Each arm carries a thin 2×7×2 cube and an 8×10×8 cube with a
		// deformation of -2.7, which leaves about 2.6 by 4.6 by 2.6.
		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171488_(0.3421F, -1.9397F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(96, 77).m_171488_(-2.6453F, -3.8198F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(-2.7F)), PartPose.m_171423_(3.0F, 10.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-2.3421F, -1.9397F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(96, 58).m_171488_(-5.2151F, -3.9219F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(-2.7F)), PartPose.m_171423_(-3.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// The two 160 values set the texture size that every texture offset above is measured
		// against; changing the texture image's size means changing these values to match.
		return LayerDefinition.m_171565_(meshdefinition, 160, 160);
	}

	/**
	 * Because nothing is written to any part here, every pose stays as built in createBodyLayer,
	 * and limb swing and head yaw and pitch from the entity have no effect.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The model is static; no parts are animated.
	}

	/**
	 * Draws only the seven parts added to the root, in a fixed order; nested parts such as dress,
	 * hair and ear hang under body or head. The same light, overlay and color values go to every
	 * part, so any tint or fade applies evenly across the model.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.leftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.rightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.blink.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.leftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.rightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
