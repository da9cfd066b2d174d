// Stand-in for OPAC's PlayerConfigOptionSpec (OPAC is not available here): only the builder's
// comment, which the mod's mixin rewrites.
package xaero.pac.common.server.player.config;

public class PlayerConfigOptionSpec {
    public static class Builder {
        private String comment;

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public String getComment() {
            return comment;
        }
    }
}
