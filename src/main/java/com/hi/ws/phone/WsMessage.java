/*
 * Binds wsMessage with JAXB field access: code then remark, both plain strings passed through
 * unchanged by the accessors. Either one is null when its element was absent.
 */
package com.hi.ws.phone;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One finding of the service: a code and a readable remark.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsMessage", propOrder = {
    "code",
    "remark"
})
public class WsMessage {

    protected String code;
    protected String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

}
