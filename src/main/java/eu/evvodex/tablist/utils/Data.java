package eu.evvodex.tablist.utils;

import eu.evvodex.tablist.Tablist;

public class Data {

    public final String TAB_HEAD;
    public final String TAB_FOOT;

    public Data(Tablist plugin) {
        // '&' color codes from the config become Minecraft section-sign codes
        this.TAB_HEAD = plugin.getConfig().getString("Messages.header").replace("&", "§");
        this.TAB_FOOT = plugin.getConfig().getString("Messages.footer").replace("&", "§");

    }
}
