/*
 * Holds two data-set record IDs and an integer score for one duplicate pair, bound to XML field by
 * field; LightDuplicateGroupSoap collects these in its duplicatePair list.
 */
package com.hi.ws.identify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class DuplicatePairSoap {
    protected String dataSetRecordId1;
    protected String dataSetRecordId2;
    /**
     * Primitive, so a pair read without a score element keeps 0, which looks the same as a real
     * score of 0.
     */
    protected int score;

    public String getDataSetRecordId1() {
        return dataSetRecordId1;
    }

    public void setDataSetRecordId1(String value) {
        this.dataSetRecordId1 = value;
    }

    public String getDataSetRecordId2() {
        return dataSetRecordId2;
    }

    public void setDataSetRecordId2(String value) {
        this.dataSetRecordId2 = value;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int value) {
        this.score = value;
    }
}
