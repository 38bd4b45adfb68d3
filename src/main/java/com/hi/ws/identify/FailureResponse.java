/*
 * Carries one message string; GetRecordsResponse, JobStatusResponse, StartJobResponse and
 * NextLightGroupResultResponse hold it as failureResponse.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class FailureResponse {
    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }
}
