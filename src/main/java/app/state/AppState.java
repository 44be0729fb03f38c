/*
 * Holds a volatile initialization flag and a static AppState reference.
 */
package app.state;

public class AppState {
    public volatile boolean initialized;
    public static AppState instance;
}
