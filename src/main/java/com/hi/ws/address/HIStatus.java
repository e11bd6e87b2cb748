package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The functional status of a validation answer; the client receives it but reads nothing from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIStatus")
public class HIStatus {

}
