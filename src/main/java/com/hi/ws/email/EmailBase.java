/*
 * Supplies the address parts and status entries shared by the e-mail result types. Being abstract,
 * it is only created through a subclass. Its elements come first in the XML, in the propOrder
 * given here, before the subclass's own elements.
 */
package com.hi.ws.email;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailBase", propOrder = {
    "addressee",
    "displayName",
    "domainName",
    "fullEmailAddress",
    "status",
    "topLevelDomain"
})
public abstract class EmailBase {

    // Each String field stays null until its setter is called or its element is read. An element
    // absent from the XML therefore stays null, not empty.
    protected String addressee;
    protected String displayName;
    protected String domainName;
    protected String fullEmailAddress;
    // Created lazily by getStatus, which returns the live list. There is no setter, so updates go
    // through that list. A null entry is marshalled as a nil element.
    @XmlElement(nillable = true)
    protected List<EmailStatusObject> status;
    protected String topLevelDomain;

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String value) {
        this.addressee = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String value) {
        this.domainName = value;
    }

    public String getFullEmailAddress() {
        return fullEmailAddress;
    }

    public void setFullEmailAddress(String value) {
        this.fullEmailAddress = value;
    }

    public List<EmailStatusObject> getStatus() {
        if (status == null) {
            status = new ArrayList<EmailStatusObject>();
        }
        return this.status;
    }

    public String getTopLevelDomain() {
        return topLevelDomain;
    }

    public void setTopLevelDomain(String value) {
        this.topLevelDomain = value;
    }

}
