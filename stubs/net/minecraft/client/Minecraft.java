// Stand-in for Minecraft's client (Minecraft is not available here): the one game instance,
// made by the launcher with the player's user, and nothing of the game itself.
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }
}
