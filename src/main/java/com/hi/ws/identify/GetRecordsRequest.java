/*
 * Request for getRecords, naming a data set and the record IDs to fetch from it.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetRecordsRequest {
    protected String dataSetId;
    protected List<String> dataSetRecordIds;

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }

    public List<String> getDataSetRecordIds() {
        // Built on the first call, so the getter never returns null; with no setter, IDs are added
        // to this returned list.
        if (dataSetRecordIds == null) {
            dataSetRecordIds = new ArrayList<String>();
        }
        return dataSetRecordIds;
    }
}
