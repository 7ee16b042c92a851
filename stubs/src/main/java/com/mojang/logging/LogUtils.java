// Stand-in of com.mojang.logging.LogUtils (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.logging;

import org.slf4j.Logger;
import java.util.*;

public class LogUtils {
    public static org.slf4j.Logger getLogger() { return null; }
}
