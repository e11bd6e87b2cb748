/*
 * Root element interpretResponse of anonymous type; having no fields, it keeps nothing of what a
 * received element contains.
 */
package com.hi.ws.name;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "interpretResponse", namespace = "http://www.humaninference.com/HIqualityNameWorldwide")
public class InterpretResponse {

}
