/*
 * Holds one field value together with its sequence number within a record.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class FieldSoap {
    /**
     * Primitive int, so an element missing from the XML leaves the number at 0.
     */
    protected int seqNoInRecord;
    protected String value;

    public int getSeqNoInRecord() {
        return seqNoInRecord;
    }

    public void setSeqNoInRecord(int value) {
        this.seqNoInRecord = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
