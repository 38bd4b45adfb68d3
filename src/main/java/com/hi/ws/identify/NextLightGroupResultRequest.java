/*
 * Asks nextLightGroupResult for duplicate groups of one job, with two integer limits named
 * maxResults and maxPairs.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class NextLightGroupResultRequest {
    protected String jobId;
    /**
     * Both limits are primitives, so they are sent as 0 when never set.
     */
    protected int maxResults;
    protected int maxPairs;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String value) {
        this.jobId = value;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(int value) {
        this.maxResults = value;
    }

    public int getMaxPairs() {
        return maxPairs;
    }

    public void setMaxPairs(int value) {
        this.maxPairs = value;
    }
}
