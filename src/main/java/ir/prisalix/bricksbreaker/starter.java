package ir.prisalix.bricksbreaker;

/** The starter service module; the game's own services are not part of this project. */
public class starter {
}
