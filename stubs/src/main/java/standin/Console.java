// Stand-in host (Minecraft/Forge are not available here): the console that takes a player's actions, one command a line.
package standin;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.mixin.MixinHost;

public class Console {
    private final Game game;
    private final PrintStream out;

    public Console(Game game, PrintStream out) {
        this.game = game;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        // the console prints UTF-8 whatever the locale
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        String folder = System.getProperty("witherzilla.world");
        Path world = folder != null ? Path.of(folder) : Files.createTempDirectory("witherzilla-world");
        Game game = new Game(world, System.out::println);
        Console console = new Console(game, System.out);
        console.printLoaded();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) console.run(line.trim());
        }
        if (folder == null) Game.delete(world);
    }

    public void printLoaded() {
        out.println("mod " + game.mod.modId);
        out.println("entity types " + ids(ForgeRegistries.ENTITY_TYPES));
        out.println("items " + ids(ForgeRegistries.ITEMS));
        out.println("sounds " + ids(ForgeRegistries.SOUND_EVENTS));
        List<String> realms = new ArrayList<>();
        for (ServerLevel level : game.server.m_129785_()) realms.add(level.m_46472_().m_135782_().toString());
        out.println("levels " + realms);
        for (String mixin : MixinHost.applied()) out.println("mixin " + mixin);
    }

    private static <V> List<String> ids(Iterable<V> registry) {
        List<String> ids = new ArrayList<>();
        for (V value : registry) ids.add(String.valueOf(registry instanceof net.minecraftforge.registries.IForgeRegistry<V> r ? r.getKey(value) : value));
        return ids;
    }

    /** Runs one command; a bad one prints an error and the console goes on. */
    public void run(String line) {
        String[] a = line.split("\\s+");
        try {
            switch (a[0]) {
                case "summon" -> summon(a);
                case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) game.tick(); }
                case "list" -> list();
                case "frame" -> Frame.render(game, out::println);
                case "give" -> {
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
                    if (item == null) throw new IllegalArgumentException("Unknown item " + a[1]);
                    ItemStack stack = new ItemStack(item);
                    game.player.m_8061_(EquipmentSlot.MAINHAND, stack);
                    // the client's hand shows the server's stack, as the slot updates keep it
                    game.client.f_91074_.m_8061_(EquipmentSlot.MAINHAND, stack);
                    // the player's tick gives the new stack its inventory tick before the player acts again
                    item.m_6883_(stack, game.player.m_9236_(), game.player, 0, true);
                    item.m_6883_(stack, game.client.f_91073_, game.client.f_91074_, 0, true);
                    out.println(game.player.m_21205_());
                }
                // The player's actions run on the client (the sounds the player hears are its own client's) and then on the server.
                case "use" -> {
                    held().m_7203_(game.client.f_91073_, game.client.f_91074_, InteractionHand.MAIN_HAND);
                    out.println(held().m_7203_(game.player.m_9236_(), game.player, InteractionHand.MAIN_HAND).m_19089_() + ", holding " + game.player.m_21205_());
                }
                case "release" -> {
                    for (int i = Integer.parseInt(a[1]); i > 0; i--) game.tick();
                    game.client.f_91074_.m_5810_();
                    game.player.m_5810_();
                    out.println("released, velocity " + game.player.m_20184_());
                }
                case "useon" -> {
                    Direction face = Direction.valueOf(a[4].toUpperCase());
                    held().m_6225_(new UseOnContext(game.client.f_91073_, game.client.f_91074_, InteractionHand.MAIN_HAND, pos(a, 1), face));
                    out.println(held().m_6225_(new UseOnContext(game.player.m_9236_(), game.player, InteractionHand.MAIN_HAND, pos(a, 1), face)) + ", holding " + game.player.m_21205_());
                }
                case "swing" -> {
                    held().onEntitySwing(game.player.m_21205_(), game.client.f_91074_);
                    held().onEntitySwing(game.player.m_21205_(), game.player);
                }
                case "hit" -> hit(Integer.parseInt(a[1]));
                case "tooltip" -> tooltip();
                case "fall" -> fall(Float.parseFloat(a[1]));
                case "setblock" -> {
                    var block = Blocks.BY_ID.get(a[4]);
                    if (block == null) throw new IllegalArgumentException("Unknown block " + a[4]);
                    game.player.m_9236_().setBlock(pos(a, 1), block.m_49966_());
                }
                case "tp" -> {
                    ServerLevel level = game.level(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(a[1])));
                    if (level == null) throw new IllegalArgumentException("Unknown dimension " + a[1]);
                    game.player.m_8999_(level, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
                }
                default -> throw new IllegalArgumentException("Unknown command " + a[0]);
            }
            game.client.handlePackets();
        } catch (RuntimeException e) {
            out.println("error: " + (e instanceof ArrayIndexOutOfBoundsException ? "missing argument" : e.getMessage()));
        }
    }

    private Item held() {
        if (game.player.m_21205_().m_41619_()) throw new IllegalArgumentException("Nothing in hand");
        return game.player.m_21205_().m_41720_();
    }

    private static BlockPos pos(String[] a, int from) { return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2])); }

    private void summon(String[] a) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
        if (type == null) throw new IllegalArgumentException("Unknown entity " + a[1]);
        ServerLevel level = game.player.m_284548_();
        Entity entity = type.m_20615_(level);
        if (a.length > 4) entity.m_7678_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
        else entity.m_7678_(game.player.m_20185_(), game.player.m_20186_(), game.player.m_20189_(), 0, 0);
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
        level.m_7967_(entity);
        out.println("#" + entity.m_19879_() + " " + a[1] + " " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_());
    }

    private void list() {
        out.println(game.player.m_9236_().m_46472_().m_135782_() + " " + game.player.m_20185_() + " " + game.player.m_20186_() + " " + game.player.m_20189_());
        out.println("weather " + weather(game.player.m_9236_()) + " client " + weather(game.client.f_91073_));
        for (Entity entity : game.player.m_9236_().allEntities()) {
            if (entity == game.player) continue;
            String health = entity instanceof LivingEntity living ? " " + number(living.m_21223_()) + "/" + number(living.m_21233_()) : "";
            Entity copy = game.client.f_91073_.m_6815_(entity.m_19879_());
            String client = copy == null ? "not on client" : "client" + (copy instanceof LivingEntity living ? " " + number(living.m_21223_()) + "/" + number(living.m_21233_()) : "");
            out.println("#" + entity.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + health + " " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_() + " " + client);
        }
        for (Entity copy : game.client.f_91073_.allEntities()) {
            if (game.player.m_9236_().m_6815_(copy.m_19879_()) == null) out.println("#" + copy.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(copy.m_6095_()) + " client only");
        }
    }

    private static String weather(Level level) { return "raining " + level.m_6106_().m_6534_() + " rain " + level.m_46722_(1.0F) + " thunder " + level.m_46661_(1.0F); }

    private static String number(float value) { return new java.math.BigDecimal(value).stripTrailingZeros().toPlainString(); }

    private void hit(int id) {
        Entity target = game.player.m_9236_().m_6815_(id);
        if (target == null) throw new IllegalArgumentException("No entity #" + id);
        ItemStack stack = game.player.m_21205_();
        Entity copy = game.client.f_91073_.m_6815_(id);
        if (copy != null) stack.m_41720_().onLeftClickEntity(stack, game.client.f_91074_, copy);
        if (stack.m_41619_() || !stack.m_41720_().onLeftClickEntity(stack, game.player, target)) {
            DamageSource attack = new DamageSource(game.player.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268464_), game.player);
            target.m_6469_(attack, (float) game.player.m_21133_(Attributes.f_22281_));
        }
        out.println("#" + id + (target instanceof LivingEntity living ? " health " + living.m_21223_() : "") + (target.m_213877_() ? " removed" : ""));
    }

    /** The held item's name, its own lines and its main-hand modifiers, then the ItemTooltipEvent's listeners. */
    private void tooltip() {
        ItemStack stack = game.client.f_91074_.m_21205_();
        List<Component> lines = new ArrayList<>();
        lines.add(stack.m_41786_());
        held().m_7373_(stack, game.client.f_91073_, lines, null);
        for (Map.Entry<Attribute, AttributeModifier> modifier : stack.m_41638_(EquipmentSlot.MAINHAND).entries()) {
            lines.add(Component.m_237113_(" ").m_7220_(Component.m_237110_("attribute.modifier.equals.0", game.client.f_91074_.m_21133_(modifier.getKey()), Component.m_237115_(modifier.getKey().m_22087_()))));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        for (Component line : lines) out.println(line.getString());
    }

    private void fall(float blocks) {
        LivingFallEvent event = new LivingFallEvent(game.player, blocks);
        if (!MinecraftForge.EVENT_BUS.post(event) && blocks > 3) {
            game.player.m_6469_(new DamageSource(game.player.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268671_), null), blocks - 3);
        }
        out.println("health " + game.player.m_21223_());
    }
}
