/*
 * A JAXB type named detailedNameResult with no fields, so it carries no content.
 */
package com.hi.ws.name;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detailedNameResult")
public class DetailedNameResult {

}
