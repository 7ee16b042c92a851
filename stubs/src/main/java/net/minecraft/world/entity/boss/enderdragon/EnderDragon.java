// Stand-in of net.minecraft.world.entity.boss.enderdragon.EnderDragon (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhaseManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.pathfinder.BinaryHeap;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.phys.AABB;
import javax.annotation.Nullable;
import java.util.*;

public class EnderDragon extends Mob {
    public EnderDragon(EntityType<? extends EnderDragon> type, Level level) { super(type, level); }
    public BlockPos f_286933_;
    @Nullable public EndDragonFight f_31073_;
    public EnderDragonPhaseManager f_31074_;
    public int f_31075_;
    public Node[] f_31077_;
    public int[] f_31078_;
    public BinaryHeap f_31079_;
    public EnderDragonPart f_31080_;
    public EnderDragonPart f_31090_;
    public EnderDragonPart f_31091_;
    public EnderDragonPart f_31068_;
    public EnderDragonPart f_31069_;
    public EnderDragonPart f_31070_;
    public EnderDragonPart f_31071_;
    public EnderDragonPart f_31072_;
    public EnderDragonPart[] f_31089_;
    public float f_31081_;
    public float f_31082_;
    public boolean f_31083_;
    public float f_31085_;
    // its last 64 yaw and height samples, newest at f_31093_ (-1 before the first)
    public double[][] f_31092_ = new double[64][3];
    public int f_31093_ = -1;
    @Nullable public Player unlimitedLastHurtByPlayer;
    public static AttributeSupplier.Builder m_31167_() { return null; }
    public double[] m_31101_(int offset, float partialTick) { return f_31092_[(f_31093_ - offset) & 63].clone(); }
    public boolean m_31120_(EnderDragonPart part, DamageSource source, float amount) { return false; }
}
