package com.dalravan.witherzilla.item;

import com.dalravan.witherzilla.util.RainbowText;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Using this item wipes the stored entity data of every level and then passes kickMessage to every
 * player's f_8906_. The tooltip lines are display text only.
 */
public class MegaRemoverItem extends Item {
    public MegaRemoverItem() {
        super(new Properties()
            .m_41486_()
            .m_41487_(1)
        );
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level p_41422_, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, p_41422_, list, flag);

        list.add(RainbowText.red("----- 危险 -----"));
        list.add(RainbowText.rgb("----- 实体抹除的最终利器 -----"));
        list.add(RainbowText.red("----- 不稳定 -----"));
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Work only starts when m_5776_ is false and the user is a ServerPlayer. Otherwise the
        // method goes straight to the return below.
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            ServerLevel serverLevel = serverPlayer.m_284548_();

            // runAsync with no executor uses the common ForkJoin pool, so this method returns
            // before any file is touched. An exception thrown during deletion skips the messaging
            // loop and is only printed.
            CompletableFuture.runAsync(() -> {
                try {
                    deleteAllEntitiesFolders(serverLevel.m_7654_());

                    Component kickMessage = Component.m_237113_("请重新进入世界");
                    for (ServerPlayer p : serverLevel.m_7654_().m_6846_().m_11314_()) {
                        p.f_8906_.m_9942_(kickMessage);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // The held stack is returned as is; the item is never consumed.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    private static void deleteAllEntitiesFolders(MinecraftServer server) {
        // Iterate through all levels and delete their entities folder
        for (ServerLevel level : server.m_129785_()) {
            deleteEntitiesFolder(level);
        }
    }

    /**
     * Two folders named "entities" are removed: one under the level's own directory, named by its
     * key's path, and one directly under the root of f_8548_.
     */
    private static void deleteEntitiesFolder(ServerLevel level) {
        Path worldPath = level.m_7654_().m_129843_(LevelResource.f_78182_);
        Path entitiesPath = worldPath.resolve(level.m_46472_().m_135782_().m_135815_()).resolve("entities");


        Path rootEntitiesPath = level.f_8548_.m_129843_(LevelResource.f_78182_).resolve("entities");
        // An IOException from the first walk also skips the second folder, and it is then
        // discarded without output.
        try {
            if (Files.exists(entitiesPath)) {
                // Reverse path order puts children before their parent, e.g. entities/a before
                // entities, so each directory is already empty when File.delete reaches it. A
                // failed delete is printed and the walk continues.
                Files.walk(entitiesPath)
                        .sorted(Comparator.reverseOrder())
                        .map(Path::toFile)
                        .forEach(file -> {
                            if (!file.delete()) {
                                System.out.println("Failed to delete: " + file.getPath());
                            }
                        });
            }

            if (Files.exists(rootEntitiesPath)) {
                Files.walk(rootEntitiesPath)
                        .sorted(Comparator.reverseOrder())
                        .map(Path::toFile)
                        .forEach(file -> {
                            if (!file.delete()) {
                                System.out.println("Failed to delete: " + file.getPath());
                            }
                        });
            }
        } catch (IOException e) {
        }
    }

}
