/*
 * Reply of jobStatus with the job's JobState and an optional FailureResponse.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class JobStatusResponse {
    /**
     * A reference type, so it is null when the reply has no status element; check for null before
     * switching on it.
     */
    protected JobState jobStatus;
    protected FailureResponse failureResponse;

    public JobState getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(JobState value) {
        this.jobStatus = value;
    }

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
