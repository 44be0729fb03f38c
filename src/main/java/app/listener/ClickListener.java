/*
 * Single-method callback with no arguments and no return value.
 */
package app.listener;

public interface ClickListener {
    void onClick();
}
