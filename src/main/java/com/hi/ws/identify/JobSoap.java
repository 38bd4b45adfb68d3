/*
 * Identifies a started job by jobId together with the dataSetId it runs on; StartJobResponse
 * returns it.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class JobSoap {
    /**
     * Value to copy into JobStatusRequest and NextLightGroupResultRequest to address this job.
     */
    protected String jobId;
    protected String dataSetId;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String value) {
        this.jobId = value;
    }

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }
}
