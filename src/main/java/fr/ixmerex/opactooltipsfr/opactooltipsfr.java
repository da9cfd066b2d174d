package fr.ixmerex.opactooltipsfr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's shared logger; the client class logs through it.
public class opactooltipsfr {
    public static final Logger LOGGER = LoggerFactory.getLogger("opac_tooltips_fr");
}
