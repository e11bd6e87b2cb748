/*
 * Runs EmailTransformer through HostSupport.run over a small CSV, reached through the configured
 * service connection, and checks the output lines as " | "-joined text with the header line first.
 * The cases cover a valid address, a repaired one, an empty cell, a malformed addressee, several
 * addresses in one cell and a service that cannot be reached.
 */
package com.hi.contacts.datacleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hi.contacts.HostSupport;

import java.util.List;

import org.junit.Test;

public class EmailTransformerTest {

    @Test
    public void cleansesEmails() throws Exception {
        // The three rows are a valid address, one with a dot where the at sign belongs, and an
        // empty cell; a repaired row can yield more than one output line.
        final List<String> lines = HostSupport.run("id,email\n1,john.doe@example.com\n2,john.doe.example.com\n3,\n",
                EmailTransformer.class, "emailColumn=email", "Connection=" + HostSupport.onPremise());

        assertEquals("Traffic light (email) | Suggested email | Messages (email)", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("GREEN | john.doe@example.com | "));
        // the best repair becomes the suggestion, the other ones follow as rows of their own
        assertTrue(lines.get(2), lines.get(2).startsWith("RED | john.doe@example.com | "));
        // Only the repaired rows carry the score of the suggestion among their messages.
        assertTrue(lines.get(2), lines.get(2).contains("CLIENT-100: suggestion_score="));
        assertTrue(lines.get(3), lines.get(3).startsWith("RED | john@doe.example.com | "));
        // The empty row is read from the end, because the test does not fix how many repair lines
        // come before it.
        assertEquals("NOT_PROCESSED | null | CLIENT-004: No email address specified, returning empty result",
                lines.get(lines.size() - 1));
    }

    @Test
    public void lowersTheLightForAnAddresseeOrSeveralAddresses() throws Exception {
        final List<String> lines = HostSupport.run("email\njohn doe@example.com\na@b.com; c@d.org\n",
                EmailTransformer.class, "emailColumn=email", "Connection=" + HostSupport.onPremise());

        // not RED: the input stays the suggestion, the repairs follow
        assertEquals("ORANGE | john doe@example.com | 220: Addressee 'john doe' is not valid", lines.get(1));
        assertTrue(lines.get(2), lines.get(2).startsWith("ORANGE | johndoe@example.com | "));
        assertEquals("ORANGE | a@b.com | 100: Email address is valid; Input contains more than 1 email address, found 2",
                lines.get(lines.size() - 1));
    }

    @Test
    public void failsWhenTheServiceIsDown() throws Exception {
        // freePort gives a port that nothing listens on, so the call fails and the row is reported
        // as FAILURE with the ConnectException; only the header and that one row are output.
        final List<String> lines = HostSupport.run("email\njohn.doe@example.com\n", EmailTransformer.class,
                "emailColumn=email", "Connection=onpremise:localhost:" + HostSupport.freePort());

        assertEquals(2, lines.size());
        assertTrue(lines.get(1), lines.get(1).startsWith("FAILURE | null | CLIENT-34: ConnectException: "));
    }
}
