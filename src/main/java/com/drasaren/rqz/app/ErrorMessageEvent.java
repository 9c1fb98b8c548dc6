package com.drasaren.rqz.app;

/**
 * Carries an error text for MainActivity to show as a toast; posted sticky, and removed once
 * shown.
 */
public class ErrorMessageEvent {

    private final String message;

    public ErrorMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
