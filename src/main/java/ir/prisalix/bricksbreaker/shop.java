package ir.prisalix.bricksbreaker;

/** The shop activity module; the game's own screens are not part of this project. */
public class shop {
}
