package com.dalravan.witherzilla.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class WitherzillaUtilTest {
    private static void assertVec(double x, double y, double z, Vec3 actual) {
        assertEquals(x, actual.f_82479_, 1.0E-9);
        assertEquals(y, actual.f_82480_, 1.0E-9);
        assertEquals(z, actual.f_82481_, 1.0E-9);
    }

    @Test
    void rotateVectorTurnsAboutTheAxisByTheRightHandRule() {
        assertVec(0, 1, 0, WitherzillaUtil.rotateVector(new Vec3(1, 0, 0), new Vec3(0, 0, 1), 90));
        assertVec(0, 0, -1, WitherzillaUtil.rotateVector(new Vec3(1, 0, 0), new Vec3(0, 1, 0), 90));
        // a vector along the axis stays where it is; the result is always unit length
        assertVec(0, 1, 0, WitherzillaUtil.rotateVector(new Vec3(0, 5, 0), new Vec3(0, 1, 0), 37));
    }
}
