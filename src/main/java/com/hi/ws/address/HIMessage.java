package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only ObjectFactory names this type; nothing reads or writes its content, so it is bound empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIMessage")
public class HIMessage {

}
