/*
 * Hooks the player-config option builder so each comment handed to setComment is run through
 * OpacCommentTranslator first, rewriting argument 1 at the method head.
 */
package fr.ixmerex.opactooltipsfr.mixin;

import fr.ixmerex.opactooltipsfr.OpacCommentTranslator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * The target is named by a string rather than a class literal, and remap = false keeps Mixin from
 * remapping these names.
 */
@Mixin(targets = "xaero.pac.common.server.player.config.PlayerConfigOptionSpec$Builder", remap = false)
public abstract class OpacSetCommentMixin {
    // Replaces the comment passed to setComment with its translation before the builder stores it.
    @ModifyVariable(
            method = "setComment(Ljava/lang/String;)Lxaero/pac/common/server/player/config/PlayerConfigOptionSpec$Builder;",
            at = @At("HEAD"),
            argsOnly = true,
            index = 1,
            remap = false
    )
    private String opacfr$translateSetCommentArg(String comment) {
        // Whatever translate returns, unchanged text included, is what setComment receives in
        // place of the caller's argument.
        return OpacCommentTranslator.translate(comment);
    }
}
