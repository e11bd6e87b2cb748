package com.hi.contacts.datacleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hi.contacts.HostSupport;
import com.hi.contacts.services.model.AddressMappingChoice;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import java.util.List;

import org.eobjects.analyzer.beans.api.OutputColumns;
import org.junit.Test;

public class AddressTransformerTest {

    @Test
    public void outputColumnsFollowTheMappingChoice() {
        final AddressTransformer transformer = new AddressTransformer();
        // Indexed by the choice's ordinal. The expected count adds 2, for the traffic light column
        // in front and the messages column at the end, so the choice with ordinal 0 must give 6 +
        // 2 = 8 columns.
        final int[] mappedFields = { 6, 19, 25 };
        for (AddressMappingChoice choice : AddressMappingChoice.values()) {
            // The field is set directly, from the same package, so each choice is tested without
            // going through the host settings.
            transformer.mappingChoice = choice;
            final OutputColumns columns = transformer.getOutputColumns();
            final int count = columns.getColumnCount();
            assertEquals(mappedFields[choice.ordinal()] + 2, count);
            assertEquals("Traffic light (address)", columns.getColumnName(0));
            assertSame(TrafficLight.class, columns.getColumnType(0));
            assertEquals("Messages (address)", columns.getColumnName(count - 1));
            assertSame(StatusMessages.class, columns.getColumnType(count - 1));
            assertSame(String.class, columns.getColumnType(1));
        }
        transformer.mappingChoice = AddressMappingChoice.DETAILS;
        assertEquals("Administrative area", transformer.getOutputColumns().getColumnName(1));
        transformer.mappingChoice = AddressMappingChoice.ADDRESS_LINES;
        assertEquals("Address line 6", transformer.getOutputColumns().getColumnName(6));
    }

    private static List<String> cleanse(String csv, String... settings) throws Exception {
        final String[] all = new String[settings.length + 3];
        all[0] = "addressPartColumns=line1,line2,country";
        all[1] = "addressParts=FORMATTED_ADDRESS_LINE_1,FORMATTED_ADDRESS_LINE_2,COUNTRY_ISO_CODE";
        all[2] = "Connection=" + HostSupport.onPremise();
        System.arraycopy(settings, 0, all, 3, settings.length);
        // The header row is prepended here, so callers pass data rows only.
        return HostSupport.run("line1,line2,country\n" + csv, AddressTransformer.class, all);
    }

    @Test
    public void mapsTheSuggestionOntoEachMappingChoice() throws Exception {
        final String csv = "Damrak 1,1012 LG Amsterdam,NLD\n";
        List<String> lines = cleanse(csv, "Mapping=ADDRESS_LINES");
        // The row is also the assertion message, so a failure prints what the transformer actually
        // produced.
        assertTrue(lines.get(1), lines.get(1).startsWith("GREEN | Damrak 1 | 1012 LG Amsterdam | Netherlands |  |  |  | "));

        lines = cleanse(csv, "Mapping=DETAILS");
        assertTrue(lines.get(1), lines.get(1).startsWith(
                "GREEN |  | NL | Netherlands |  |  |  |  | 1 |  |  |  |  | 1012 LG |  | Amsterdam |  |  |  | Damrak | "));

        lines = cleanse(csv, "Mapping=ALL_FIELDS");
        // ALL_FIELDS prints the detail fields first and the address lines later in the same row,
        // which is why the second check uses contains.
        assertTrue(lines.get(1), lines.get(1).startsWith("GREEN | NL | Netherlands | Damrak |  | 1 |  | 1012 LG | Amsterdam | "));
        assertTrue(lines.get(1), lines.get(1).contains(" | Damrak 1 | 1012 LG Amsterdam | Netherlands |  |  |  | "));
    }

    @Test
    public void givesTheTopSuggestionOrEverySuggestionAsARow() throws Exception {
        // a German postal code without a country fits the format of several countries
        final String csv = "Unter den Linden 77,10117 Berlin,\n";
        List<String> lines = cleanse(csv, "Mapping=DETAILS");
        // Without the suggestion setting only the top suggestion is printed: the header plus one
        // row.
        assertEquals(2, lines.size());

        lines = cleanse(csv, "Mapping=DETAILS", "Suggestion Handling=SUGGESTIONS_AS_ROWS");
        // Now each suggestion gets its own row, more than three lines in all, with Germany first
        // and Spain second. Each row carries its score as a CLIENT-100 message.
        assertTrue(lines.size() > 3);
        assertTrue(lines.get(1), lines.get(1).startsWith("ORANGE |  | DE | Germany | "));
        assertTrue(lines.get(2), lines.get(2).startsWith("ORANGE |  | ES | Spain | "));
        assertTrue(lines.get(2), lines.get(2).contains("CLIENT-100: suggestion_score="));
    }

    @Test
    public void leavesTooLittleInputUnprocessed() throws Exception {
        // the service is not even called: its address here reaches nothing
        final List<String> lines = HostSupport.run("line1,country\n,NL\n", AddressTransformer.class,
                "addressPartColumns=line1,country", "addressParts=FORMATTED_ADDRESS_LINE_1,COUNTRY_ISO_CODE",
                "Connection=onpremise:localhost:" + HostSupport.freePort());
        // The expected row has 8 columns: NOT_PROCESSED, six empty fields and the message. That is
        // the width the first test expects for a 6-field mapping.
        assertEquals("NOT_PROCESSED |  |  |  |  |  |  | CLIENT-003: No address parts specified, returning empty result",
                lines.get(1));
    }
}
