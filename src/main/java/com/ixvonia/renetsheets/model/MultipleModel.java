/*
 * Holds one offer row as four strings: a number, a name, an amount and a sell value. The
 * constructor sets them, and matching getters and setters read or replace them; nothing is parsed
 * or checked.
 */
package com.ixvonia.renetsheets.model;

public class MultipleModel {
    private String offername,offeramount,offersell,offnumber;

    /**
     * The number comes first here, unlike the field declaration order. All four parameters are
     * Strings, so swapped arguments compile and go unnoticed.
     */
    public MultipleModel(String offnumber, String offername, String offeramount, String offersell) {
        this.offnumber = offnumber;
        this.offername = offername;
        this.offeramount = offeramount;
        this.offersell = offersell;
    }

    public void setOffername(String offername) {
        this.offername = offername;
    }

    public void setOfferamount(String offeramount) {
        this.offeramount = offeramount;
    }

    public void setOffersell(String offersell) {
        this.offersell = offersell;
    }

    public void setOffnumber(String offnumber) {
        this.offnumber = offnumber;
    }

    public String getOfferamount() {
        return offeramount;
    }

    public String getOffername() {
        return offername;
    }

    public String getOffersell() {
        return offersell;
    }

    public String getOffnumber() {
        return offnumber;
    }
}
