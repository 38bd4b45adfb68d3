/*
 * JAXB request naming a data set and its metadata by their ids. The metadata id has only a setter
 * here.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DetermineMetaDataRequest {
    protected String dataSetId;
    protected String dataSetMetaDataId;

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }

    public void setDataSetMetaDataId(String value) {
        this.dataSetMetaDataId = value;
    }
}
