/*
 * Declares no requests; ApiClient creates a Retrofit proxy from it.
 */
package app.network;

public interface SogouService {
}
