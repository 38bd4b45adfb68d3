/*
 * JAXB list of field definitions, one per data set column, in column order.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DataSetMetaDataSoap {
    protected List<FieldMetaDataSoap> fields;

    /**
     * Created on first use; createSession adds its fields to the returned live list.
     */
    public List<FieldMetaDataSoap> getFields() {
        if (fields == null) {
            fields = new ArrayList<FieldMetaDataSoap>();
        }
        return fields;
    }
}
