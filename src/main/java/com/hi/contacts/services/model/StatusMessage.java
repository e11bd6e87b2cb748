package com.hi.contacts.services.model;

import java.io.Serializable;

/**
 * A message about a result, with the code of its kind (may be null).
 */
public final class StatusMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _code;
    private final String _message;

    public StatusMessage(String code, String message) {
        _code = code;
        _message = message;
    }

    @Override
    public String toString() {
        // Without a code, only the message shows, e.g. "No email" rather than "CLIENT-004: No
        // email".
        if (_code == null) {
            return _message;
        }
        return _code + ": " + _message;
    }
}
