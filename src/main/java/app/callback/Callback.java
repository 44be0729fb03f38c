package app.callback;

/**
 * Marker interface with no members; implementing it adds no methods to a class.
 */
public interface Callback {
}
