package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry: keeps each registered value under its key. */
public class class_2378<T> implements Iterable<T> {
    private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key, entry);
        return entry;
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
