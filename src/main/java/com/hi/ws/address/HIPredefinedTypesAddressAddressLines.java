package com.hi.ws.address;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The unstructured address lines, one item per line, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIPredefinedTypesAddressAddressLines", propOrder = {
    "item"
})
public class HIPredefinedTypesAddressAddressLines {

    protected List<String> item;

    // Created on first access and changed in place; there is no setter.
    public List<String> getItem() {
        // A null list means no lines were set or received. Returning an empty list here spares
        // callers a null check.
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }

}
