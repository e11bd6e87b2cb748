package com.hi.ws.phone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Only named by the ObjectFactory; no operation of the port uses it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "translate")
public class Translate {

}
