/*
 * Reply of getRecords: the fetched DataSetRecordSoap records plus an optional FailureResponse.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetRecordsResponse {
    protected List<DataSetRecordSoap> dataSetRecord;
    protected FailureResponse failureResponse;

    public List<DataSetRecordSoap> getDataSetRecord() {
        // Lazily created like the other list getters, so a reply with no records yields an empty,
        // modifiable list rather than null.
        if (dataSetRecord == null) {
            dataSetRecord = new ArrayList<DataSetRecordSoap>();
        }
        return dataSetRecord;
    }

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
