// Stand-in for the Bukkit API (stubs/), not part of the plug-in: only the members the plug-in and the host call.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/** Keeps its meta: what is set on the meta from getItemMeta stays on the stack. */
public class ItemStack {
    private Material type;
    private ItemMeta meta = new Meta();

    /**
     * The amount is dropped, unlike Bukkit, whose stack keeps it.
     */
    public ItemStack(Material type, int amount) { this.type = type; }

    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    /**
     * Hands out the stack's own meta, so edits stick without setItemMeta, unlike Bukkit, which
     * returns a copy that must be set back.
     */
    public ItemMeta getItemMeta() { return meta; }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    private static final class Meta implements ItemMeta {
        private String displayName;
        private Integer customModelData;
        private List<String> lore;
        private final Data data = new Data();

        public String getDisplayName() { return displayName; }
        public void setDisplayName(String name) { displayName = name; }
        public boolean hasCustomModelData() { return customModelData != null; }
        public int getCustomModelData() { return customModelData; }
        public void setCustomModelData(Integer data) { customModelData = data; }
        public List<String> getLore() { return lore; }
        public void setLore(List<String> lore) { this.lore = lore; }
        public PersistentDataContainer getPersistentDataContainer() { return data; }
    }

    private static final class Data implements PersistentDataContainer {
        private final Map<NamespacedKey, Object> values = new HashMap<>();

        public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) { values.put(key, value); }

        @SuppressWarnings("unchecked")
        public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) { return (C) values.get(key); }
    }
}
