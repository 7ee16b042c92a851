/*
 * Prefixes s with a § code whose letter steps through a to f, wrapping around, advancing on a call
 * more than 100 ms after the last advance.
 */
package com.dalravan.witherzilla.util;

public class RandomText {
    private static int index=0;
    private static long lastUpdate=0;
    private static final String[] COLORS={"a","b","c","d","e","f"};
    public static String randomString(String s){
        long now=System.currentTimeMillis();
        if(now-lastUpdate>100){
            lastUpdate=now;
            index=(index+1)%COLORS.length;
        }
        return "§"+COLORS[index]+s;
    }
}
