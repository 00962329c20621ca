/*
 * Tests the SprintingMobs plugin on an in-process StandInServer with a proxy player and a proxy
 * mob, checking the mob's movement-speed base value and the log output. Each test enables the
 * plugin and then sets the player sprinting. chase() fires a targeting event and advances one
 * tick. Later tick() calls let the plugin's scheduled tasks run.
 */
package software.talnefen.sprintingmobs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.StandInServer.Entity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.junit.Before;
import org.junit.Test;

public class SprintingMobsTest {

    private final List<String> messages = new ArrayList<>();
    /**
     * Constructing it installs it as Bukkit's static server. JUnit builds a new test instance per
     * test, so each test gets fresh listeners and tasks.
     */
    private final StandInServer server = new StandInServer();
    private final SprintingMobs plugin = new SprintingMobs();
    private final Entity player = new Entity(0.1);
    /**
     * Every proxy spawned from this handler shares these fields, so a mob respawned as another
     * type keeps its current speed.
     */
    private final Entity mob = new Entity(0.23);

    @Before
    public void enable() {
        // List.add always returns true, so the filter records each message and still lets the
        // logger publish it.
        Bukkit.getLogger().setFilter(record -> messages.add(record.getMessage()));
        plugin.onEnable();
        player.sprinting = true;
    }

    private void chase(Class<? extends Mob> type) throws Exception {
        // One tick runs only the tasks that were scheduled with a delay of at most one tick.
        server.target(mob.spawn(type), player.spawn(Player.class));
        server.tick(1);
    }

    @Test
    public void enableAndDisableLogNameAndVersion() {
        plugin.onDisable();
        // The list must hold exactly these two lines in this order, so any other log line breaks
        // the test.
        assertEquals(List.of("SprintingMobs has been successfully enabled!",
                "Successfully disabled SprintingMobs v1.0.0"), messages);
    }

    @Test
    public void sprintBoostsZombieOnceAndWalkResetsIt() throws Exception {
        chase(Zombie.class);
        // 0.299 is 0.23 × 1.3; the tolerance absorbs the rounding of that double product.
        assertEquals(0.299, mob.speed, 1e-9);
        server.tick(20);
        // The speed is unchanged after 20 more sprinting ticks, so the boost is applied once and
        // does not compound.
        assertEquals(0.299, mob.speed, 1e-9);
        player.sprinting = false;
        server.tick(20);
        // A delta of 0 requires the base value to be restored exactly, not recomputed.
        assertEquals(0.23, mob.speed, 0);
    }

    @Test
    public void lostTargetResetsSpeed() throws Exception {
        chase(Zombie.class);
        // The same handler with a null target fires an event that has no target, the way a lost
        // chase does.
        server.target(mob.spawn(Zombie.class), null);
        server.tick(20);
        assertEquals(0.23, mob.speed, 0);
    }

    @Test
    public void unlistedMobAndBabyZombieKeepSpeed() throws Exception {
        chase(Mob.class);
        mob.adult = false;
        chase(Zombie.class);
        // A single check covers both chases because the plain Mob and the baby Zombie share the
        // mob's speed field.
        assertEquals(0.23, mob.speed, 0);
    }
}
