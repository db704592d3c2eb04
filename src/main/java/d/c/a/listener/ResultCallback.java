/*
 * Declares a listener that receives a list of strings through onResult and a separate completion
 * signal through onFinish.
 */
package d.c.a.listener;

import java.util.List;

public interface ResultCallback {

	void onResult(List<String> result);

	void onFinish();
}
