package app;

/**
 * A pan target in absolute coordinates: MatrixUpdate carries it as its pan, and PointStateUpdater
 * hands it to the update's builder. No member of it is read.
 */
public final class Animator {
}
