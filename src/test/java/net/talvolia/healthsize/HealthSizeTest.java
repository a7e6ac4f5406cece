package net.talvolia.healthsize;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.talvolia.healthsize.size.BonusHearts;
import org.junit.jupiter.api.Test;

class HealthSizeTest {
    private static final String HEARTS = "join Steve\nop Steve\n/healthsize give Steve 2\n";
    private static final String EAT = "use Steve\ntick 32\n";
    private static final String DROP = "item 1 healthsize:heart_of_life";
    /** Steve, then zombies 2 to 31 with 5 health. */
    private static final String ZOMBIES = "join Steve\n" + "spawn zombie 5\n".repeat(30);

    /** Runs the lines through the launcher, as the start does, and returns what the game printed. */
    private static String run(String lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Launcher.run(new ByteArrayInputStream(lines.getBytes(UTF_8)), new PrintStream(out, true, UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return out.toString(UTF_8);
    }

    private static String eachZombie(String format) {
        StringBuilder lines = new StringBuilder();
        for (int id = 2; id <= 31; id++) {
            lines.append(String.format(format, id));
        }
        return lines.toString();
    }

    private static void assertHas(String out, String... expected) {
        for (String text : expected) {
            assertTrue(out.contains(text), out);
        }
    }

    @Test
    void startLoadsTheModAndItsMixins() throws Exception {
        Process start = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), Launcher.class.getName()).redirectErrorStream(true).start();
        start.getOutputStream().write("join Steve\nspawn zombie 8\ntick\nstatus\n".getBytes());
        start.getOutputStream().close();
        assertHas(new String(start.getInputStream().readAllBytes()), "Health = Size carregado",
                "Selecting config healthsize.mixins.json", "SCALE 2.0 ");
    }

    @Test
    void infoReportsHealthSizeAndBonus() {
        String info = "Health = Size\nVida: 20.0 / 20.0 (10.0 corações)\nTamanho: 1.00x\n"
                + "Corações bônus comidos: 0 (teto: 100 corações)\n";
        assertTrue(run("join Steve\nSteve: /healthsize\nSteve: /healthsize info\n").endsWith(info + info));
    }

    @Test
    void giveIsForOperators() {
        assertHas(run("join Steve\nSteve: /healthsize give Steve 2\nop Steve\nSteve: /healthsize give Steve 2"
                + "\nstatus\njoin Alex\n/healthsize give @a\n"), "Unknown or incomplete command",
                "Entregue 2 Coração(ões) da Vida para 1 player(s).", "[2 healthsize:heart_of_life]", "2 player(s).");
    }

    @Test
    void commandsRefuseBadCountsMissingPlayersAndTheConsole() {
        assertHas(run("join Steve\n/healthsize give Steve 0\n/healthsize give Steve 65\n/healthsize give Nobody 1\n"
                + "/healthsize info\nstatus\n"), "less than 1, found 0\nInteger must not be more than 64, found 65\n"
                + "No player was found\nA player is required", "inventory [] ");
    }

    @Test
    void sizeFollowsHealth() {
        assertHas(run("spawn zombie 20\njoin Steve\nattack Steve 1 16\nattack Steve Steve 10\ntick\nstatus\n"),
                "4.0/20.0 SCALE 1.0 STEP_HEIGHT 0.5\n2 Steve 10.0/20.0 SCALE 0.5 STEP_HEIGHT 0.25");
    }

    @Test
    void dragonPartsFollowItsScale() {
        assertHas(run("join Steve\nspawn ender_dragon 200\ntick 2\nstatus\nattack Steve 2 192\ntick 2\nstatus\n"),
                "SCALE 3.0 STEP_HEIGHT 1.5 getScale 3.0 head 0.0,3.0,-18.0 3.0x3.0 neck 0.0,3.0,-9.0 9.0x9.0 body "
                + "0.0,0.0,0.0 15.0x9.0", "getScale 2.0 head 0.0,2.0,-12.0 2.0x2.0");
    }

    @Test
    void dragonIsDrawnAtItsScale() {
        assertHas(run("spawn ender_dragon 200\ntick\nrender 1\n"), "dragon model drawn at scale 3.0 3.0 3.0");
    }

    @Test
    void scaleIsClampedAndArmorStandsAreLeftAlone() {
        assertHas(run("spawn zombie 40\nspawn zombie 0.5\nspawn ender_dragon 100\n"
                + "spawn armor_stand 20\njoin Alex\nattack Alex Alex 15\n" + HEARTS.replace('2', '6') + EAT.repeat(6)
                + "status\n"), "40.0 SCALE 5.0 ", "0.5 SCALE 0.2 STEP_HEIGHT 0.1\n", "100.0 SCALE 3.0 ",
                "20.0 SCALE 1.0 STEP_HEIGHT 0.6\n5 Alex 5.0/20.0 SCALE 0.5 ", "44.0 SCALE 2.0 ");
    }

    @Test
    void heartIsInFoodAndDrinkWithItsTooltip() {
        assertHas(run("creative food_and_drink\ntooltip\n"), "healthsize:heart_of_life\nHeart of Life (rare)\n"
                + "Eat it to gain 2 hearts of maximum health\nThe more health, the bigger you are\n");
    }

    @Test
    void eatingAHeartRaisesMaxHealth() {
        assertHas(run(HEARTS + "use Steve\ntick 31\nstatus\ntick\nstatus\n"),
                "bonus 0.0\nsound minecraft:entity.player.levelup ", "particles minecraft:heart x12 ",
                "[Steve] Maximum health is now 12 hearts\n1 Steve 24.0/24.0 ", "[1 healthsize:heart_of_life] bonus 4.0");
    }

    @Test
    void heartIsRefusedAtTheCap() {
        assertHas(run(HEARTS.replace("2", "46") + EAT.repeat(46) + "status\n"),
                "most hearts: 100\n1 Steve 200.0/200.0 SCALE 2.0 STEP_HEIGHT 1.0 inventory [1 ");
    }

    @Test
    void grantStopsAtTheCapAndHealsByWhatItGranted() {
        class_3222 player = new class_3222(new class_3218(System.out), "Steve");
        player.method_5996(class_5134.field_23716).method_6192(198.0);
        assertEquals(2.0, BonusHearts.grant(player, 4.0));
        assertEquals(200.0f, player.method_6063());
        assertEquals(22.0f, player.method_6032());
    }

    @Test
    void resetRemovesARealBonus() {
        assertHas(run(HEARTS + EAT + "Steve: /healthsize reset Steve\nstatus\n"), "removidos de 1 player(s).\n"
                + "1 Steve 20.0/20.0 ", "bonus 0.0");
    }

    @Test
    void bonusSurvivesRespawn() {
        assertHas(run(HEARTS + EAT + "kill Steve\nstatus\n"), "2 Steve 24.0/24.0 SCALE 1.0 STEP_HEIGHT 0.6 inventory [] bonus 4.0");
    }

    @Test
    void mobsThatPlayersKillSometimesDropAHeart() {
        int drops = run(ZOMBIES + eachZombie("attack Steve %d 5\n")).split(DROP).length - 1;
        assertTrue(drops > 0 && drops < 10, drops + " drops");
        assertHas(run(ZOMBIES + eachZombie("attack Steve %d 1\n") + eachZombie("kill %d\n")), DROP);
    }

    @Test
    void nothingDropsWithoutLootAPlayerKillOrForAPlayer() {
        String out = run("gamerule doMobLoot false\n" + ZOMBIES + eachZombie("attack Steve %d 5\n"))
                + run(ZOMBIES + eachZombie("kill %d\n")) + run("join Steve\njoin Alex\n" + eachZombie("attack Alex Steve 20\n"));
        assertTrue(!out.contains(DROP), out);
    }
}
