/*
 * Single-method callback that hands its implementer one boolean value.
 */
package app.listener;

public interface BooleanListener {
    void onToggle(boolean enable);
}
