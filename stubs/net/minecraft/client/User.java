// Stand-in for Minecraft's User (Minecraft is not available here): the signed-in player.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
