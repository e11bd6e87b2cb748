/*
 * Runs PhoneTransformer over phone numbers with an optional country column and GERMANY as the
 * default country. With interpretation on, each row gets nine columns that split the number into
 * its parts; with interpret=false, only four columns remain.
 */
package com.hi.contacts.datacleaner;

import static org.junit.Assert.assertEquals;

import com.hi.contacts.HostSupport;

import java.util.List;

import org.junit.Test;

public class PhoneTransformerTest {

    /**
     * The rows are a Dutch number, a number with the unknown country "Atlantis", and an empty
     * number.
     */
    private static final String CSV = "phone,country\n020 5551234,NL\n030 1234567,Atlantis\n,NL\n";

    @Test
    public void interpretsNumbersInTheirCountry() throws Exception {
        final List<String> lines = HostSupport.run(CSV, PhoneTransformer.class, "phoneNumberColumn=phone",
                "countryCodeColumn=country", "defaultCountry=GERMANY", "Connection=" + HostSupport.onPremise());

        // Nine columns: the light, the formatted number, the line type, five number parts and the
        // messages.
        assertEquals(9, lines.get(0).split(" \\| ").length);
        assertEquals("GREEN | +31 20 555 1234 | FIXED_LINE | 00 | 31 | 0 | 20 | 5551234 | PHONE-010: Valid number of NL",
                lines.get(1));
        // an unknown country code falls back to the default country
        assertEquals("GREEN | +49 30 1234567 | FIXED_LINE | 00 | 49 | 0 | 30 | 1234567 | PHONE-010: Valid number of DE",
                lines.get(2));
        // An empty number is not processed, and every part column stays null.
        assertEquals("NOT_PROCESSED | null | null | null | null | null | null | null"
                + " | CLIENT-005: No phone number specified, returning empty result", lines.get(3));
    }

    @Test
    public void leavesOutThePartsWithoutInterpretation() throws Exception {
        // No country column is given here, so the default country applies to the rows.
        final List<String> lines = HostSupport.run(CSV, PhoneTransformer.class, "phoneNumberColumn=phone",
                "defaultCountry=GERMANY", "interpret=false", "Connection=" + HostSupport.onPremise());

        assertEquals("Traffic light (phone) | Formatted phone number | Line type | Messages (phone)", lines.get(0));
        assertEquals("GREEN | +49 30 1234567 | FIXED_LINE | PHONE-010: Valid number of DE", lines.get(2));
    }
}
