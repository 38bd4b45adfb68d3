/*
 * Answer to createDataSet: the new data set on success, or a failure that createSession checks
 * before using the data set.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CreateDataSetResponse {
    /**
     * Passed to the new session as the server's handle on this data set.
     */
    protected DataSetSoap dataSet;
    protected FailureResponse failureResponse;

    public DataSetSoap getDataSet() {
        return dataSet;
    }

    public void setDataSet(DataSetSoap value) {
        this.dataSet = value;
    }

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
