/*
 * Holds a static instance slot and a Listener field, with no methods.
 */
package app.splash;

import app.callback.Listener;

public class SplashManager {

    public static SplashManager instance;
    public Listener callback;

}
