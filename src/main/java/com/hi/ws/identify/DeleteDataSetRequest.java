/*
 * JAXB request naming, by its id, the data set to delete on the server.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DeleteDataSetRequest {
    protected String dataSetId;

    public String getDataSetId() {
        return dataSetId;
    }

    public void setDataSetId(String value) {
        this.dataSetId = value;
    }
}
