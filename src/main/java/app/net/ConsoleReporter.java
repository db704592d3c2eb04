/*
 * Reporter whose log method takes data, an error and a code and has an empty body.
 */
package app.net;

public class ConsoleReporter extends BaseReporter {
	public void log(Object data, String error, String code) {
	}
}
