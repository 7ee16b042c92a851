// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_215822_ = new TagKey<>(Registries.f_256747_, new ResourceLocation("dragon_transparent"));
    public static final TagKey<Block> f_13069_ = new TagKey<>(Registries.f_256747_, new ResourceLocation("dragon_immune"));
}
