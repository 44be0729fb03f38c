package app.matrix.update;

/**
 * The controller that applies MatrixUpdates to a view matrix; ControllerHolder asks its provider
 * for one. No member of it is called.
 */
public class MatrixController {
}
