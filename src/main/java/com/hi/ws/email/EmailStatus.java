package com.hi.ws.email;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Written to the wire by constant name. Only INVALIDDOMAIN, INVALIDSYNTAX and INVALIDADDRESSEE
 * change the client's traffic light; VALID and CORRECTED are informative.
 */
@XmlType(name = "emailStatus")
@XmlEnum
public enum EmailStatus {

    /**
     * Reordering the constants does not change the wire form. Renaming one changes the text it
     * matches.
     */
    VALID,
    CORRECTED,
    INVALIDSYNTAX,
    INVALIDDOMAIN,
    INVALIDADDRESSEE;

}
