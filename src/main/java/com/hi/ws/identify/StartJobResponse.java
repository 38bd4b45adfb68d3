/*
 * Reply of startJob with the started JobSoap and an optional FailureResponse.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class StartJobResponse {
    /**
     * Its jobId is the handle for later jobStatus and nextLightGroupResult requests.
     */
    protected JobSoap job;
    protected FailureResponse failureResponse;

    public JobSoap getJob() {
        return job;
    }

    public void setJob(JobSoap value) {
        this.job = value;
    }

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
