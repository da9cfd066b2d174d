// Stand-in for Minecraft's Screen (Minecraft is not available here): a titled screen that
// renders nothing.
package net.minecraft.client.gui.screens;

public class Screen {
    public final String title;

    public Screen(String title) {
        this.title = title;
    }
}
