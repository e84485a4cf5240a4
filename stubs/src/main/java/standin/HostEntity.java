// Stand-in game server (stubs/), not part of the plug-in: a living entity that a player can hit.
package standin;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;

public class HostEntity implements LivingEntity {
    private final EntityType type;
    private final double health;

    public HostEntity(EntityType type, double health) {
        this.type = type;
        this.health = health;
    }

    public EntityType getType() { return type; }
    /**
     * Fixed here; real health drops with damage.
     */
    public double getHealth() { return health; }

    /** A hostile mob: a zombie, a wither or a warden. */
    public static class HostMonster extends HostEntity implements Monster {
        public HostMonster(EntityType type, double health) { super(type, health); }
    }
}
