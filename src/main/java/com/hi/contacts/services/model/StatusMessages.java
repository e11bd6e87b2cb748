package com.hi.contacts.services.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The status messages of a result, in the order they were added.
 */
public final class StatusMessages implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<StatusMessage> _messages = new ArrayList<StatusMessage>();

    public void addMessage(StatusMessage message) {
        _messages.add(message);
    }

    public void addMessage(String code, String message) {
        addMessage(new StatusMessage(code, message));
    }

    /**
     * The other object's messages are appended in their order; later additions to it are not seen
     * here.
     */
    public void addAllMessages(StatusMessages messages) {
        _messages.addAll(messages._messages);
    }

    /**
     * The messages joined by "; ", e.g. "CLIENT-004: No email address specified, ...".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        for (StatusMessage message : _messages) {
            // The separator goes only between messages, so no messages yields the empty string.
            if (sb.length() != 0) {
                sb.append("; ");
            }
            sb.append(message);
        }
        return sb.toString();
    }
}
