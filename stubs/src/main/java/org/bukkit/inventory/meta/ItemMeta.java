// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public interface ItemMeta {
    String getDisplayName();
    void setDisplayName(String name);
    boolean hasCustomModelData();
    int getCustomModelData();
    void setCustomModelData(Integer data);
    List<String> getLore();
    void setLore(List<String> lore);
    PersistentDataContainer getPersistentDataContainer();
}
