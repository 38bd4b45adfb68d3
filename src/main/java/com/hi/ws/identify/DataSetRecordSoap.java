/*
 * JAXB form of one record: its id, its line number and its field values.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DataSetRecordSoap {
    protected String recordId;
    /**
     * Counts from one; this class only sets it and offers no getter.
     */
    protected int onebasedLineNo;
    protected List<FieldSoap> fields;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String value) {
        this.recordId = value;
    }

    public void setOnebasedLineNo(int value) {
        this.onebasedLineNo = value;
    }

    /**
     * Created on first use, so callers add fields to the returned live list.
     */
    public List<FieldSoap> getFields() {
        if (fields == null) {
            fields = new ArrayList<FieldSoap>();
        }
        return fields;
    }
}
