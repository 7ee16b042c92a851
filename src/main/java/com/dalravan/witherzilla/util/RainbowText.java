package com.dalravan.witherzilla.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class RainbowText {
    private static final String[] COLORS={"c","6","e","a","b","9","d"};
    /**
     * Each character gets the next colour of the cycle, and the cycle's start moves on every 100 ms, so the colours run
     * along the text from call to call.
     */
    public static MutableComponent rgb(String s){
        int start=(int)(System.currentTimeMillis()/100%COLORS.length);
        StringBuilder builder=new StringBuilder();
        int[] codePoints=s.codePoints().toArray();
        for(int i=0;i<codePoints.length;i++){
            builder.append('§').append(COLORS[(start+i)%COLORS.length]).appendCodePoint(codePoints[i]);
        }
        return Component.m_237113_(builder.toString());
    }
    public static MutableComponent red(String s){
        return Component.m_237113_("§c"+s);
    }
}
