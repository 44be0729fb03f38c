package app;

/**
 * A pan target in scaled coordinates, the other kind of pan a MatrixUpdate may carry. No member of
 * it is read.
 */
public final class ScaledPan {
}
