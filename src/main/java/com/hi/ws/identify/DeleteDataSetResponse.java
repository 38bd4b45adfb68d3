/*
 * Carries only a failure, which is null when the delete succeeded.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DeleteDataSetResponse {
    protected FailureResponse failureResponse;

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
