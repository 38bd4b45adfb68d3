/*
 * One duplicate group from nextLightGroupResult: a group ID, a name, and the DuplicatePairSoap
 * pairs inside it.
 */
package com.hi.ws.identify;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class LightDuplicateGroupSoap {
    protected String groupId;
    protected String name;
    protected List<DuplicatePairSoap> duplicatePair;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String value) {
        this.groupId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<DuplicatePairSoap> getDuplicatePair() {
        // Created empty on first call, so a group with no pairs returns an empty list; pairs are
        // added through the returned list, as no setter exists.
        if (duplicatePair == null) {
            duplicatePair = new ArrayList<DuplicatePairSoap>();
        }
        return duplicatePair;
    }
}
