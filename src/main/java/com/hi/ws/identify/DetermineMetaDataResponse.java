/*
 * Answer holding job metadata on success or a failure otherwise; callers check the failure before
 * reading the metadata.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DetermineMetaDataResponse {
    protected JobMetaDataSoap jobMetaData;
    protected FailureResponse failureResponse;

    public JobMetaDataSoap getJobMetaData() {
        return jobMetaData;
    }

    public void setJobMetaData(JobMetaDataSoap value) {
        this.jobMetaData = value;
    }

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
