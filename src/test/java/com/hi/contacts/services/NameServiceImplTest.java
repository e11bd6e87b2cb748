/*
 * Calls NameServiceImpl directly with a query holding only the Representation part. Beforehand it
 * places the on-premise host and port in ConnectionInformationContext, and the @After method
 * clears them again.
 */
package com.hi.contacts.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hi.contacts.HostSupport;
import com.hi.contacts.security.ConnectionInformation;
import com.hi.contacts.security.ConnectionInformationContext;
import com.hi.contacts.services.model.NamePart;
import com.hi.contacts.services.model.NameSuggestion;
import com.hi.contacts.services.model.TrafficLight;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class NameServiceImplTest {

    /**
     * The connection text is split on ":", so "onpremise:localhost:1234" gives host "localhost" at
     * index 1 and port "1234" at index 2.
     */
    private static NameResult validate(String connection, String name) {
        final String[] server = connection.split(":");
        ConnectionInformationContext.setConnectionInformation(ConnectionInformation.onPremise(server[1], server[2]));
        return new NameServiceImpl().invoke(new NameQuery(Collections.singletonMap(NamePart.Representation, name)));
    }

    @After
    public void clearConnection() {
        // Removes the connection information set by validate so that it does not carry over into
        // the next test.
        ConnectionInformationContext.clearConnectionInformation();
    }

    @Test
    public void validatesAPersonsName() throws Exception {
        final NameResult result = validate(HostSupport.onPremise(), "Mrs. Anna van der Berg");
        assertSame(TrafficLight.GREEN, result.getTrafficLight());
        // The first suggestion holds the split name, with the particles kept in the family name,
        // and the gender.
        final NameSuggestion suggestion = result.getSuggestions().get(0);
        assertEquals("Anna", suggestion.get(NamePart.GivenName));
        assertEquals("van der Berg", suggestion.get(NamePart.FamilyName));
        assertEquals("Female", suggestion.get(NamePart.Gender));
        assertTrue(suggestion.getStatusMessages().toString().contains("CLIENT-100: suggestion_score="));
    }

    @Test
    public void dropsACompanyName() throws Exception {
        final NameResult result = validate(HostSupport.onPremise(), "Acme Trading B.V.");
        // A company name gives RED and no suggestions, and the reason is reported only at response
        // level.
        assertSame(TrafficLight.RED, result.getTrafficLight());
        assertTrue(result.getSuggestions().isEmpty());
        assertTrue(result.getResponseLevelStatusMessages().toString().startsWith(
                "CLIENT-101: Input was found to be a possible company name"));
    }

    @Test
    public void leavesAnEmptyQueryUnprocessed() throws Exception {
        // the service is not even called: its address here reaches nothing
        final NameResult result = validate("onpremise:localhost:" + HostSupport.freePort(), " ");
        // A blank name counts as empty, so the result is NOT_PROCESSED.
        assertSame(TrafficLight.NOT_PROCESSED, result.getTrafficLight());
        assertEquals("CLIENT-002: No name or name parts specified, returning empty result",
                result.getResponseLevelStatusMessages().toString());
    }
}
