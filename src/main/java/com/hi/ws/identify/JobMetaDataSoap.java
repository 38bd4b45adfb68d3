/*
 * Job settings sent inside StartJobRequest: the data set to run on, a float threshold, a flag
 * named enableSuggestAnything and a list of weighted columns.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class JobMetaDataSoap {
    protected String dataSetId;
    /**
     * Primitive float, so a threshold never set goes out as 0.0.
     */
    protected float threshold;
    protected boolean enableSuggestAnything;
    protected List<FieldInfoForJobSoap> columnInfoList;

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }

    public float getThreshold() {
        return threshold;
    }

    public void setThreshold(float value) {
        this.threshold = value;
    }

    public void setEnableSuggestAnything(boolean value) {
        this.enableSuggestAnything = value;
    }

    public List<FieldInfoForJobSoap> getColumnInfoList() {
        // Created on first access; columns are configured by adding FieldInfoForJobSoap items to
        // the returned list, as there is no setter.
        if (columnInfoList == null) {
            columnInfoList = new ArrayList<FieldInfoForJobSoap>();
        }
        return columnInfoList;
    }
}
