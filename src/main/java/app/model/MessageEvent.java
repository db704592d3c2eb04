/*
 * Carries one string posted on EventBus, such as the logout signals.
 */
package app.model;

public class MessageEvent {
    private String value;

    public MessageEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
