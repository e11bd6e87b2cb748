/*
 * Pairs a suggested e-mail address with a StatusMessages instance that the constructor creates for
 * this suggestion alone. getStatusMessages returns that same instance, so messages added through
 * it stay attached to this suggestion.
 */
package com.hi.contacts.services.model;

import java.io.Serializable;

/**
 * Contains a suggestion of an e-mail address.
 */
public final class EmailSuggestion implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _emailAddress;
    private final StatusMessages _statusMessages;

    public EmailSuggestion(String emailAddress) {
        _emailAddress = emailAddress;
        _statusMessages = new StatusMessages();
    }

    public String getEmailAddress() {
        return _emailAddress;
    }

    public StatusMessages getStatusMessages() {
        return _statusMessages;
    }

    @Override
    public String toString() {
        return "EmailSuggestion[emailAddress=" + _emailAddress + ", statusMessages=" + _statusMessages + "]";
    }
}
