/*
 * Describes one suggested alternative address. It adds a float confidence level to the fields of
 * the shared base class.
 */
package com.hi.ws.email;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailAlternative", propOrder = {
    "confidenceLevel"
})
public class EmailAlternative
    extends EmailBase
{

    // This is a primitive, so an element missing from the XML leaves it at 0.0f rather than null.
    protected float confidenceLevel;

    public float getConfidenceLevel() {
        return confidenceLevel;
    }

    public void setConfidenceLevel(float value) {
        this.confidenceLevel = value;
    }

}
