// Stand-in of net.minecraft.world.InteractionResultHolder (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world;

import java.util.*;

public class InteractionResultHolder<T> {
    public static <T> InteractionResultHolder<T> m_19090_(T value) { return null; }
    public static <T> InteractionResultHolder<T> m_19092_(T value, boolean isClientSide) { return null; }
    public static <T> InteractionResultHolder<T> m_19096_(T value) { return null; }
    public static <T> InteractionResultHolder<T> m_19098_(T value) { return null; }
    public static <T> InteractionResultHolder<T> m_19100_(T value) { return null; }
}
