package com.hi.ws.phone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Sent as an empty element; the client never sets anything on it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hint")
public class Hint {

}
