/*
 * Reply of nextLightGroupResult: a list of LightDuplicateGroupSoap groups and an optional
 * FailureResponse.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class NextLightGroupResultResponse {
    protected List<LightDuplicateGroupSoap> duplicateGroup;
    protected FailureResponse failureResponse;

    public List<LightDuplicateGroupSoap> getDuplicateGroup() {
        // Never returns null; an empty list means the reply held no group elements.
        if (duplicateGroup == null) {
            duplicateGroup = new ArrayList<LightDuplicateGroupSoap>();
        }
        return duplicateGroup;
    }

    public FailureResponse getFailureResponse() {
        return failureResponse;
    }

    public void setFailureResponse(FailureResponse value) {
        this.failureResponse = value;
    }
}
