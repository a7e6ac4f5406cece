package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's GameRules: boolean rules by name. */
public class class_1928 {
    public static final String field_19391 = "doMobLoot";

    final Map<String, Boolean> rules = new HashMap<>(Map.of(field_19391, true));

    public boolean method_8355(String key) {
        return rules.get(key);
    }
}
