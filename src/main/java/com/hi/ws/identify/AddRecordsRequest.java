/*
 * A JAXB message naming a data set and the records to add to it. Field access means the fields
 * themselves are bound to XML.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class AddRecordsRequest {
    protected String dataSetId;
    protected List<DataSetRecordSoap> dataSetRecord;

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }

    /**
     * Created on first use; there is no setter, so callers fill the returned live list.
     */
    public List<DataSetRecordSoap> getDataSetRecord() {
        if (dataSetRecord == null) {
            dataSetRecord = new ArrayList<DataSetRecordSoap>();
        }
        return dataSetRecord;
    }
}
