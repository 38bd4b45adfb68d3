/*
 * Request of startJob, wrapping the JobMetaDataSoap that configures the job.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class StartJobRequest {
    /**
     * Null until set; the job's data set, threshold and columns all come from this object.
     */
    protected JobMetaDataSoap jobMetaData;

    public JobMetaDataSoap getJobMetaData() {
        return jobMetaData;
    }

    public void setJobMetaData(JobMetaDataSoap value) {
        this.jobMetaData = value;
    }
}
