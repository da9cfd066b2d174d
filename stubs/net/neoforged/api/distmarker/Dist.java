// Stand-in for NeoForge's Dist (NeoForge is not available here): the two sides a mod can load on.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
