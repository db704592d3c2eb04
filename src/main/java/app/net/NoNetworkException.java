/*
 * Unchecked exception raised by ApiClient when there is no network.
 */
package app.net;

public final class NoNetworkException extends RuntimeException {
}
