/*
 * JAXB request that createSession fills with one field per column before calling createDataSet.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CreateDataSetRequest {
    protected DataSetMetaDataSoap dataSetMetaData;

    public DataSetMetaDataSoap getDataSetMetaData() {
        return dataSetMetaData;
    }

    public void setDataSetMetaData(DataSetMetaDataSoap value) {
        this.dataSetMetaData = value;
    }
}
