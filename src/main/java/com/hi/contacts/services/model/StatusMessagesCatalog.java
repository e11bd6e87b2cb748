/*
 * Collects client-side status messages as code and text pairs: fixed constants for missing input
 * and search outcomes, plus static factories that build a message from a score or from a caught
 * exception. Each exception factory logs the exception at error level and then reduces it to one
 * line of text through createMessage, which falls back to the cause's message when the exception
 * has none. The private constructor and static members mean the class is used without instances.
 */
package com.hi.contacts.services.model;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default catalog of status messages
 */
public final class StatusMessagesCatalog {

    /**
     * Only the exception factories use this logger; the constants and SUGGESTION_SCORE log
     * nothing.
     */
    private static final Logger logger = LoggerFactory
            .getLogger(StatusMessagesCatalog.class);

    // Client status responses for missing input: CLIENT-001 - CLIENT-008

    public static final StatusMessage NO_COUNTRY = new StatusMessage(
            "CLIENT-001", "No valid country specified, returning empty result");
    public static final StatusMessage NO_NAME_PARTS = new StatusMessage(
            "CLIENT-002",
            "No name or name parts specified, returning empty result");
    public static final StatusMessage NO_ADDRESS_PARTS = new StatusMessage(
            "CLIENT-003", "No address parts specified, returning empty result");
    public static final StatusMessage NO_EMAIL = new StatusMessage(
            "CLIENT-004", "No email address specified, returning empty result");
    public static final StatusMessage NO_PHONE = new StatusMessage("CLIENT-005",
            "No phone number specified, returning empty result");
    public static final StatusMessage NO_IBAN = new StatusMessage("CLIENT-006",
            "No IBAN specified, returning empty result");
    public static final StatusMessage NO_TENANT = new StatusMessage(
            "CLIENT-007", "No tenant specified, returning empty result");
    public static final StatusMessage NO_SEARCH_INPUT = new StatusMessage(
            "CLIENT-008", "No search input specified, returning empty result");

    /**
     * A new message is built on each call because the text embeds the score. A score of 87 gives
     * "suggestion_score=87", and a null score gives "suggestion_score=null".
     */
    public static StatusMessage SUGGESTION_SCORE(Number score) {
        return new StatusMessage("CLIENT-100", "suggestion_score=" + score);
    }

    public static final StatusMessage POSSIBLE_COMPANY = new StatusMessage(
            "CLIENT-101", "Input was found to be a possible company name");
    public static final StatusMessage SEARCH_FAILURE = new StatusMessage(
            "CLIENT-102", "Search failed. Please check the logfiles on the server.");
    public static final StatusMessage NOT_ENOUGH_SEARCH_DATA = new StatusMessage(
            "CLIENT-103", "Not enough search data provided to be able to search (code -102).");
    public static final StatusMessage NO_SEARCH_RESULT = new StatusMessage(
            "CLIENT-104", "Search data not specific enough, maximum evaluation was exceeded (code -100).");

    public static final StatusMessage NO_SUGGESTIONS_IN_RESPONSE = new StatusMessage(
            "CLIENT-201", "No suggestions in response");

    // Exception based messages: CLIENT-31 - CLIENT-35

    public static StatusMessage SOAP_FAULT(Exception e) {
        // Each call writes one error log entry with the stack trace in addition to returning the
        // message, so calling a factory twice for the same exception logs it twice.
        logger.error("Creating message for SOAP fault exception", e);
        final String message = createMessage(e);
        return new StatusMessage("CLIENT-31", message);
    }

    public static StatusMessage XML_STREAM_EXCEPTION(XMLStreamException e) {
        logger.error("Creating message for XML stream exception", e);
        String message = createMessage(e);
        return new StatusMessage("CLIENT-32", message);
    }

    public static StatusMessage READ_TIMED_OUT(SocketTimeoutException e) {
        logger.error("Response not recieved from server", e);
        String message = createMessage(e);
        return new StatusMessage("CLIENT-33", message);
    }

    public static StatusMessage SOCKET_EXCEPTION(SocketException e) {
        logger.error("Socket exception occurred", e);
        String message = createMessage(e);
        return new StatusMessage("CLIENT-34", message);
    }

    public static StatusMessage UNKNOWN_HOST_EXCEPTION(UnknownHostException e) {
        logger.error("Unknown host of server", e);
        String message = createMessage(e);
        return new StatusMessage("CLIENT-35", message);
    }

    /**
     * Recurses down the cause chain while the message is null or empty, adding a class-name prefix
     * at every level. For example, a SocketException with an empty message whose cause is an
     * UnknownHostException with message "host" yields "SocketException: UnknownHostException:
     * host".
     */
    private static String createMessage(Throwable throwable) {
        String message = throwable.getMessage();

        if (message == null || message.length() == 0) {
            // try the cause
            if (throwable.getCause() != null) {
                message = createMessage(throwable.getCause());
            }
        }

        if (message != null) {
            // Replacing the two-character CR LF sequence first turns a Windows line break into one
            // space rather than two. The later passes catch lone line feeds and carriage returns,
            // so the text stays on one line.
            message = message.replaceAll("\r\n", " ");
            message = message.replaceAll("\n", " ");
            message = message.replaceAll("\r", " ");
        }

        // When the exception has no message and no cause, the text ends in "null", or ends right
        // after the colon if the message was empty.
        return throwable.getClass().getSimpleName() + ": " + message;
    }

    private StatusMessagesCatalog() {
    }
}
