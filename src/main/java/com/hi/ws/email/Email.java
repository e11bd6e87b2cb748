/*
 * Holds one e-mail result as bound by JAXB. It combines the inherited address fields with a list
 * of alternative addresses and an integer severity, all read and written directly through the
 * fields.
 */
package com.hi.ws.email;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "email", propOrder = {
    "alternatives",
    "severity"
})
public class Email
    extends EmailBase
{

    // Built on first read by getAlternatives and never replaced. There is no setter, so callers
    // change the returned list itself. Because the element is nillable, null entries appear as nil
    // elements.
    @XmlElement(nillable = true)
    protected List<EmailAlternative> alternatives;
    protected int severity;

    public List<EmailAlternative> getAlternatives() {
        if (alternatives == null) {
            alternatives = new ArrayList<EmailAlternative>();
        }
        return this.alternatives;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int value) {
        this.severity = value;
    }

}
