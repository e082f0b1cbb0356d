/*
 * Holds one saved sell record as strings plus an int type. It uses a single home sales price where
 * the seller calculation record keeps seller-to-net, general and final prices. All values come
 * through the constructor, and afterward only city, state and county have setters. The type field
 * stays public, so callers may assign it directly. Nothing is parsed or validated, so the stored
 * text is exactly what the caller passed.
 */
package com.ixvonia.renetsheets.model;

public class SavedSellModel {
    private String id, home_sales_price, loan_type, current_loan_balance,
            current_interest_rate, listing_broker_fee, selling_broker_fee, repairs,
            property_taxes, city_transfer_tax1, hoa, title_insurance, other_home_warranty, other_disclosure_report,
            other_flood_certification, other_termite_inspection, other_repairs, closing_date, user_id, city, state, county, address;
    /**
     * This field is public and can be read through getType or directly; it has no setter, but the
     * field itself can be assigned.
     */
    public int type;


    /**
     * Takes twenty-four parameters, with city, state, county and address closing the list, so all
     * four location values must be passed in that order. Nearly every parameter is a String, so a
     * swapped pair still compiles.
     */
    public SavedSellModel(int type, String id, String home_sales_price, String loan_type, String current_loan_balance, String current_interest_rate, String listing_broker_fee, String selling_broker_fee, String repairs, String property_taxes, String city_transfer_tax1, String hoa, String title_insurance, String other_home_warranty, String other_disclosure_report, String other_flood_certification, String other_termite_inspection, String other_repairs, String closing_date, String user_id, String city, String state, String county, String address) {
        this.type = type;
        this.id = id;
        // Home sales price is the only price field here, so there is no separate final or net
        // figure to keep in step.
        this.home_sales_price = home_sales_price;
        this.loan_type = loan_type;
        this.current_loan_balance = current_loan_balance;
        this.current_interest_rate = current_interest_rate;
        this.listing_broker_fee = listing_broker_fee;
        this.selling_broker_fee = selling_broker_fee;
        this.repairs = repairs;
        this.property_taxes = property_taxes;
        this.city_transfer_tax1 = city_transfer_tax1;
        this.hoa = hoa;
        this.title_insurance = title_insurance;
        this.other_home_warranty = other_home_warranty;
        this.other_disclosure_report = other_disclosure_report;
        this.other_flood_certification = other_flood_certification;
        this.other_termite_inspection = other_termite_inspection;
        this.other_repairs = other_repairs;
        this.closing_date = closing_date;
        this.user_id = user_id;
        this.city = city;
        this.state = state;
        this.county = county;
        // Address is taken from the final parameter, which matches its place in this class's field
        // list.
        this.address = address;
    }

    public String getState() {
        return state;
    }

    /**
     * Only the location fields can be changed after construction; amounts and dates are fixed once
     * the object is built.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getType() {
        return type;
    }

    public String getCity_transfer_tax1() {
        return city_transfer_tax1;
    }

    public String getCurrent_interest_rate() {
        return current_interest_rate;
    }

    public String getClosing_date() {
        return closing_date;
    }

    public String getCurrent_loan_balance() {
        return current_loan_balance;
    }

    public String getAddress() {
        return address;
    }

    public String getHoa() {
        return hoa;
    }

    public String getId() {
        return id;
    }

    public String getListing_broker_fee() {
        return listing_broker_fee;
    }

    public String getOther_disclosure_report() {
        return other_disclosure_report;
    }

    public String getOther_flood_certification() {
        return other_flood_certification;
    }

    public String getOther_home_warranty() {
        return other_home_warranty;
    }

    public String getOther_repairs() {
        return other_repairs;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getLoan_type() {
        return loan_type;
    }

    public String getOther_termite_inspection() {
        return other_termite_inspection;
    }

    public String getProperty_taxes() {
        return property_taxes;
    }

    public String getRepairs() {
        return repairs;
    }

    public String getSelling_broker_fee() {
        return selling_broker_fee;
    }

    public String getTitle_insurance() {
        return title_insurance;
    }

    /**
     * Returns the stored text unchanged, or null if null was passed; callers doing arithmetic must
     * parse it.
     */
    public String getHome_sales_price() {
        return home_sales_price;
    }
}
