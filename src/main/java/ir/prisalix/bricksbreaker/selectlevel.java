package ir.prisalix.bricksbreaker;

/** The selectlevel activity module; the game's own screens are not part of this project. */
public class selectlevel {
}
