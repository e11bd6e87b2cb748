package com.hi.ws.address;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The hints of a validation request; the client always sends it empty and the service reads no
 * options from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HIWorldwideOptionList")
public class HIWorldwideOptionList {

}
