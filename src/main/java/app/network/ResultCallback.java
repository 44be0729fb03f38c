/*
 * Receives either a request's result or an error message from network callbacks.
 */
package app.network;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(String err);
}
