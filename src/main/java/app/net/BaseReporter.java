/*
 * Abstract base type for reporters; it declares no members.
 */
package app.net;

public abstract class BaseReporter {
}
