/*
 * Pairs a field name with an integer weight for a job; JobMetaDataSoap holds a list of these as
 * columnInfoList.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class FieldInfoForJobSoap {
    protected String fieldName;
    /**
     * Primitive, so a weight never set goes out as 0.
     */
    protected int weight;

    public void setFieldName(String value) {
        this.fieldName = value;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int value) {
        this.weight = value;
    }
}
