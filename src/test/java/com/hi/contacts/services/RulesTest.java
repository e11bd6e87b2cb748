/*
 * Exercises the static rules of TrafficLight, Country, AddressQuery and DuplicateDetectionResult
 * directly, building plain values in each test.
 */
package com.hi.contacts.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hi.contacts.services.model.AddressPart;
import com.hi.contacts.services.model.Country;
import com.hi.contacts.services.model.DuplicateDetectionResult;
import com.hi.contacts.services.model.DuplicateGroup;
import com.hi.contacts.services.model.DuplicatePair;
import com.hi.contacts.services.model.TrafficLight;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

/**
 * The rules the cleansing jobs and the duplicate exports rest on, without any service.
 */
public class RulesTest {

    @Test
    public void trafficLightFromDecisionStatusAndAccumulation() {
        // Matching ignores case, so "Green" gives GREEN.
        assertSame(TrafficLight.GREEN, TrafficLight.get("Green"));
        assertSame(TrafficLight.RED, TrafficLight.get("RED"));
        try {
            // An unknown status throws IllegalArgumentException; if nothing is thrown, fail ends
            // the test.
            TrafficLight.get("purple");
            fail("an unknown decision status must not pass");
        } catch (IllegalArgumentException e) {
            // expected
        }
        // accumulate keeps the worse of the two lights: GREEN with ORANGE gives ORANGE, RED stays
        // RED against ORANGE, and FAILURE outranks RED.
        assertSame(TrafficLight.ORANGE, TrafficLight.GREEN.accumulate(TrafficLight.ORANGE));
        assertSame(TrafficLight.RED, TrafficLight.RED.accumulate(TrafficLight.ORANGE));
        assertSame(TrafficLight.FAILURE, TrafficLight.RED.accumulate(TrafficLight.FAILURE));
    }

    @Test
    public void countryFoundByCodesAndNameOrDefault() {
        // Lookup accepts two- and three-letter codes and English names, ignoring case and
        // surrounding spaces; "Holland" and null find nothing.
        assertSame(Country.NETHERLANDS, Country.find("nl"));
        assertSame(Country.DENMARK, Country.find(" DNK "));
        assertSame(Country.GERMANY, Country.find("germany"));
        assertNull(Country.find("Holland"));
        assertNull(Country.find(null));
        // The two-argument form returns its default only when the code is not found, so "ES" still
        // gives SPAIN.
        assertSame(Country.FRANCE, Country.find("XX", Country.FRANCE));
        assertSame(Country.SPAIN, Country.find("ES", Country.FRANCE));
        assertEquals("GB", Country.UNITED_KINGDOM.get2LetterISOCode());
    }

    @Test
    public void addressQueryNormalisesCountryAndAppliesDefault() {
        // A given country code "DNK" is normalised to "DK", and the default FR is not used.
        AddressQuery query = new AddressQuery(Arrays.asList("Damrak 1", "DNK"),
                Arrays.asList(AddressPart.FORMATTED_ADDRESS_LINE_1, AddressPart.COUNTRY_ISO_CODE), Country.FRANCE);
        assertEquals("DK", query.get(AddressPart.COUNTRY_ISO_CODE));

        // An unknown country text stays as it is, and a query with only a country counts as empty.
        query = new AddressQuery(Arrays.asList("Atlantis"), Arrays.asList(AddressPart.COUNTRY_ISO_CODE), Country.FRANCE);
        assertEquals("Atlantis", query.get(AddressPart.COUNTRY_ISO_CODE));
        assertTrue("a country alone is too little", query.isEmpty());

        // Without any country column, the ISO code comes from the default, FR.
        query = new AddressQuery(Arrays.asList("Damrak", "1"),
                Arrays.asList(AddressPart.THOROUGHFARE, AddressPart.HOUSE_NUMBER), Country.FRANCE);
        assertEquals("FR", query.get(AddressPart.COUNTRY_ISO_CODE));

        // An unrecognised country name leaves the ISO code empty, and the default is not applied.
        query = new AddressQuery(Arrays.asList("Damrak", "Nederland"),
                Arrays.asList(AddressPart.THOROUGHFARE, AddressPart.COUNTRY_NAME), Country.FRANCE);
        assertEquals("", query.get(AddressPart.COUNTRY_ISO_CODE));
    }

    @Test
    public void duplicateResultSortedAndUniqueRecordsPerGroup() {
        final Object[] a = { "a" };
        final Object[] b = { "b" };
        final Object[] c = { "c" };
        // The ids of this pair are given in the order 2, 1.
        final DuplicateGroup small = new DuplicateGroup("small", new DuplicatePair("2", b, "1", a, 90));
        final DuplicateGroup large = new DuplicateGroup("large", new DuplicatePair("1", a, "2", b, 80),
                new DuplicatePair("2", b, "3", c, 70), new DuplicatePair("1", a, "3", c, 75));
        final DuplicateDetectionResult result = new DuplicateDetectionResult(Arrays.asList(small, large), 0);

        // Here "large" comes first, its lowest-scoring pair (70) comes first, and the small
        // group's pair comes back with "1" as its first id.
        final DuplicateDetectionResult sorted = result.sorted();
        assertEquals("large", sorted.getDuplicateGroup(0).getName());
        assertEquals(70, sorted.getDuplicateGroup(0).getDuplicatePair(0).getSimilarityScore());
        assertEquals("1", sorted.getDuplicateGroup(1).getDuplicatePair(0).getRecordId1());

        // The map goes from group name to record id to record; "large" holds ids 1, 2 and 3 once
        // each despite six references, and keeps the same array instances.
        final Map<String, Map<String, Object[]>> records = result.getUniqeRecordsInGroups();
        assertEquals(2, records.size());
        assertEquals(3, records.get("large").size());
        assertSame(c, records.get("large").get("3"));
        assertEquals(2, records.get("small").size());
    }
}
