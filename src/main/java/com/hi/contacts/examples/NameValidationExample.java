/*
 * Turns the command-line arguments into name-part values, sets an on-premise connection for the
 * current thread, calls the name service once and prints the traffic light, each suggestion with
 * its messages, and then the response-level messages. The connection is placed in
 * ConnectionInformationContext before invoke and removed right after it.
 */
package com.hi.contacts.examples;

import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.NameQuery;
import com.hi.contacts.services.NameResult;
import com.hi.contacts.services.NameServiceImpl;
import com.hi.contacts.services.model.NamePart;
import com.hi.contacts.services.model.NameSuggestion;

import java.util.EnumMap;
import java.util.Map;

/**
 * Validates one name through the name service of an on-premise server:
 * 
 * <pre>
 * NameValidationExample HOST:PORT "Mr. John A. Smith"
 * NameValidationExample HOST:PORT GivenName=Anna "FamilyName=de Vries"
 * </pre>
 */
public class NameValidationExample {

    public static void main(String[] args) {
        // The limit of 2 keeps any later colons in the port part, so "host:80:x" gives "host" and
        // "80:x".
        final String[] server = args[0].split(":", 2);
        final Map<NamePart, String> values = new EnumMap<NamePart, String>(NamePart.class);
        for (int i = 1; i < args.length; i++) {
            // Only the first '=' splits part from value, so "FamilyName=a=b" gives "a=b"; an
            // argument without '=' becomes the whole representation, and a later one replaces an
            // earlier one.
            final int index = args[i].indexOf('=');
            if (index == -1) {
                values.put(NamePart.Representation, args[i]);
            } else {
                // NamePart.valueOf matches the enum name exactly and case-sensitively, and throws
                // IllegalArgumentException for an unknown part.
                values.put(NamePart.valueOf(args[i].substring(0, index)), args[i].substring(index + 1));
            }
        }

        ConnectionInformationContext.setConnectionInformation(ConnectionInformation.onPremise(server[0], server[1]));
        final NameResult result = new NameServiceImpl().invoke(new NameQuery(values));
        ConnectionInformationContext.clearConnectionInformation();

        System.out.println("Traffic light: " + result.getTrafficLight());
        for (NameSuggestion suggestion : result.getSuggestions()) {
            System.out.println("Suggestion: " + suggestion.getValues());
            System.out.println("  Messages: " + suggestion.getStatusMessages());
        }
        System.out.println("Messages: " + result.getResponseLevelStatusMessages());
    }
}
