/*
 * Describes one field by its name and a data-type string.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class FieldMetaDataSoap {
    protected String name;
    /**
     * With field access JAXB reads this field directly, so it is marshalled even though the class
     * offers no getter for it.
     */
    protected String dataType;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setDataType(String value) {
        this.dataType = value;
    }
}
