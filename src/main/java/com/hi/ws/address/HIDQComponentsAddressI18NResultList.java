package com.hi.ws.address;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The suggestions of a validation answer, best first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIDQComponentsAddressI18NResultList", propOrder = {
    "item"
})
public class HIDQComponentsAddressI18NResultList {

    // This stays null until unmarshalling or getItem fills it.
    protected List<HIDQComponentsAddressI18NResult> item;

    // Created on first access and changed in place; there is no setter.
    public List<HIDQComponentsAddressI18NResult> getItem() {
        if (item == null) {
            item = new ArrayList<HIDQComponentsAddressI18NResult>();
        }
        return this.item;
    }

}
