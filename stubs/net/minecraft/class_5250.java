package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's MutableText; translatable text is resolved from the loaded lang files. */
public final class class_5250 implements class_2561 {
    /** Each loaded mod's en_us.json, key to text. */
    static final Map<String, String> LANG = new HashMap<>();

    private final String text;
    /** Null for literal text. */
    private final Object[] args;

    class_5250(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        return this;
    }

    @Override
    public String toString() {
        return args == null ? text : String.format(LANG.getOrDefault(text, text), args);
    }
}
