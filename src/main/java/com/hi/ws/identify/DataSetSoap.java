/*
 * JAXB form of a server data set, with its id, the id of its metadata and the metadata itself.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DataSetSoap {
    /**
     * Identifies the data set in later requests such as adding records or deleting it.
     */
    protected String dataSetId;
    /**
     * The server's own id for this data set's metadata, separate from the data set id.
     */
    protected String dataSetMetaDataId;
    protected DataSetMetaDataSoap dataSetMetaData;

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }

    public String getDataSetMetaDataId() {
        return dataSetMetaDataId;
    }

    public void setDataSetMetaDataId(String value) {
        this.dataSetMetaDataId = value;
    }

    public DataSetMetaDataSoap getDataSetMetaData() {
        return dataSetMetaData;
    }

    public void setDataSetMetaData(DataSetMetaDataSoap value) {
        this.dataSetMetaData = value;
    }
}
