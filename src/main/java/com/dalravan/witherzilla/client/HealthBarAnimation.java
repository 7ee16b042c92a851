package com.dalravan.witherzilla.client;

public class HealthBarAnimation {
    private boolean barStart = false;
    private int barWidth = 6;
    private long lastUpdateTime = 0;
    private final long updateInterval = 20; // 更新间隔20ms

    public int updateAndGetWidth(int actualBarWidth) {
        long currentTime = System.currentTimeMillis();

        // At most one 2-pixel step per 20 ms; calls in between return the cached width,
        // capped like the result below.
        if (currentTime - lastUpdateTime < updateInterval) {
            return Math.min(barWidth, actualBarWidth);
        }

        lastUpdateTime = currentTime;

        if (!barStart) {
            if (barWidth < actualBarWidth) {
                barWidth += 2;
            } else {
                barStart = true;
            }
        } else {
            barWidth -= 2;
            if (barWidth <= 6) {
                barStart = false;
            }
        }

        // barWidth can overshoot: actual 11 steps 6, 8, 10, 12 and shows 11.
        return Math.min(barWidth, actualBarWidth);
    }
}
