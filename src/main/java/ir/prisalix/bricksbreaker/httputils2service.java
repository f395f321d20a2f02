package ir.prisalix.bricksbreaker;

/** The httputils2service service module; the game's own services are not part of this project. */
public class httputils2service {
}
