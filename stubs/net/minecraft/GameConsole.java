package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.talvolia.healthsize.size.BonusHearts;

/** Stand-in for the Minecraft client with its integrated server and one world, run by the lines of shared/console.md. */
public final class GameConsole implements BiConsumer<InputStream, PrintStream> {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private class_3218 world;

    /** Loads each mod's en_us.json, as the client's resources do. */
    public GameConsole(List<String> modIds) {
        for (String modId : modIds) {
            InputStream lang = getClass().getResourceAsStream("/assets/" + modId + "/lang/en_us.json");
            if (lang != null) {
                new JsonParser().parse(new InputStreamReader(lang)).getAsJsonObject().entrySet()
                        .forEach(entry -> class_5250.LANG.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
    }

    @Override
    public void accept(InputStream in, PrintStream out) {
        world = new class_3218(out);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        new BufferedReader(new InputStreamReader(in)).lines().map(String::trim)
                .filter(line -> !line.isEmpty() && !line.startsWith("#")).forEach(line -> {
                    try {
                        line(line, line.split("\\s+"));
                    } catch (CommandSyntaxException e) {
                        out.println(e.getMessage());
                    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                        out.println("Can't read line '" + line + "': " + e.getMessage());
                    }
                });
    }

    private void line(String line, String[] words) throws CommandSyntaxException {
        int typed = line.indexOf(": /");
        if (line.startsWith("/")) {
            dispatcher.execute(line.substring(1), new class_2168(world, null, 4));
        } else if (typed > 0) {
            class_3222 player = player(line.substring(0, typed));
            dispatcher.execute(line.substring(typed + 3), new class_2168(world, player, player.permissionLevel));
        } else switch (words[0]) {
            case "join" -> world.add(new class_3222(world, words[1]));
            case "op" -> player(words[1]).permissionLevel = 4;
            case "spawn" -> {
                float health = Float.parseFloat(words[2]);
                world.add(switch (words[1]) {
                    case "zombie" -> new class_1309(world, "zombie", null, health);
                    case "armor_stand" -> new class_1531(world, health);
                    case "ender_dragon" -> new class_1510(world, health);
                    default -> throw new IllegalArgumentException("unknown kind");
                });
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    for (class_1297 entity : world.entities) {
                        if (entity instanceof class_1309 living) {
                            living.tick();
                        }
                    }
                    ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
                }
            }
            case "attack" -> {
                class_1309 target = living(words[2]);
                target.attacker = player(words[1]);
                target.method_6033(target.method_6032() - Float.parseFloat(words[3]));
                if (target.method_6032() <= 0.0f) {
                    die(target, new class_1282(target.attacker));
                }
            }
            case "kill" -> die(living(words[1]), new class_1282(null));
            case "use" -> {
                class_3222 player = player(words[1]);
                player.inventory.get(0).item.method_7836(world, player, class_1268.field_5808);
            }
            case "gamerule" -> {
                if (!words[2].matches("true|false")
                        || world.rules.rules.replace(words[1], Boolean.parseBoolean(words[2])) == null) {
                    throw new IllegalArgumentException("no such rule or value");
                }
            }
            case "seed" -> world.random.random.setSeed(Long.parseLong(words[1]));
            case "status" -> world.entities.forEach(entity -> world.out.println(entity instanceof class_3222 player
                    ? player + " bonus " + BonusHearts.getBonus(player) : entity));
            case "tooltip" -> {
                for (class_1792 item : class_7923.field_41178) {
                    world.out.println(class_2561.method_43471("item." + item.id.namespace() + "." + item.id.path())
                            + " (" + item.rarity + ")");
                    item.method_67187(new class_1799(item), null, null, world.out::println, null);
                }
            }
            case "creative" -> {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(new class_5321<>(class_7706.field_41061.registry(),
                        class_2960.method_60655("minecraft", words[1]))).invoker().modifyEntries(entries);
                entries.items.forEach(item -> world.out.println(item.id));
            }
            case "render" -> {
                if (!(living(words[1]) instanceof class_1510 dragon)) {
                    throw new IllegalArgumentException("not a dragon");
                }
                class_895 renderer = new class_895(world.out);
                class_10015 state = new class_10015();
                renderer.method_62420(dragon, state, 1.0f);
                renderer.method_3918(state, new class_4587(), null, 0xF000F0);
            }
            default -> throw new IllegalArgumentException("unknown line");
        }
    }

    /** Dying: the event fires and the entity leaves the world; a player respawns at once as a new player. */
    private void die(class_1309 entity, class_1282 source) {
        entity.method_6033(0.0f);
        world.out.println(entity.id + " " + entity.kind + " died");
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(entity, source);
        entity.removed = world.entities.remove(entity);
        if (entity instanceof class_3222 old) {
            class_3222 player = new class_3222(world, old.name);
            player.permissionLevel = old.permissionLevel;
            ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
            world.add(player);
            ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
        }
    }

    /** The living entity with this id, or the player with this name. */
    private class_1309 living(String target) {
        for (class_1297 entity : world.entities) {
            if (entity instanceof class_1309 living && (target.equals(String.valueOf(entity.id))
                    || entity instanceof class_1657 player && player.name.equals(target))) {
                return living;
            }
        }
        throw new IllegalArgumentException("no entity " + target);
    }

    private class_3222 player(String name) {
        if (living(name) instanceof class_3222 player) {
            return player;
        }
        throw new IllegalArgumentException("not a player");
    }
}
