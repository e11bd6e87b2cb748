package com.hi.contacts.datacleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.hi.contacts.services.model.AddressMappingChoice;
import com.hi.contacts.services.model.StatusMessages;
import com.hi.contacts.services.model.TrafficLight;

import org.eobjects.analyzer.beans.api.OutputColumns;
import org.junit.Test;

public class AddressTransformerTest {

    @Test
    public void outputColumnsFollowTheMappingChoice() {
        final AddressTransformer transformer = new AddressTransformer();
        final int[] mappedFields = { 6, 19, 25 };
        for (AddressMappingChoice choice : AddressMappingChoice.values()) {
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
}
