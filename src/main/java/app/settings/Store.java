/*
 * Defines an empty interface with no methods or constants.
 */
package app.settings;

public interface Store {

}
