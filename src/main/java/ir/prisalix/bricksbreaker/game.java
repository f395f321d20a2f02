package ir.prisalix.bricksbreaker;

/** The game activity module; the game's own screens are not part of this project. */
public class game {
}
