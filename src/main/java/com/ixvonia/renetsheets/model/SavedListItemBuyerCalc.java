/*
 * Carries one saved calculation record as plain strings, with an int type tag alongside. The long
 * constructor takes the buyer-side values and the location fields. The seller-side values and the
 * names, offers, desired payment, terms and monthly insurance fields stay null there and are
 * filled only by their setters. Every getter returns the stored reference unchanged, and no value
 * is parsed, validated or formatted, so numbers and dates stay in whatever text form the caller
 * supplied.
 */
package com.ixvonia.renetsheets.model;

public class SavedListItemBuyerCalc {
    /**
     * The long constructor sets these fields. All are Strings, so a price such as 350000 or a rate
     * such as 6.5 is kept as text, and any arithmetic must parse it first.
     */
    private String id, home_price, loan_type, down_payment,
            loan_amount, interest_rate, term, pmi, misc, home_owners_insurance,
            property_taxes, city_transfer_tax, hoa, title_escrow, closing_date, user_id, created_at, address, city, state, county;
    /**
     * No constructor assigns these seller-side values; they stay null until the matching setter
     * runs, so a reader must check for null on a record built by either constructor.
     */
    private String general_sales_price, seller_to_net, final_sales_price, home_sales_price, current_loan_balance,
            current_interest_rate, listing_broker_fee, selling_broker_fee, repairs, city_transfer_tax1,
            city_transfer_tax2, title_insurance, other_home_warranty, other_disclosure_report, other_flood_certification,
            other_termite_inspection, other_repairs;
    /**
     * Both constructors leave these null until set. The field terms is separate from term, and
     * each has its own accessor pair.
     */
    private String names, offers, desired_monthly_payment, terms, monthly_insurance;
    /**
     * This field is public and has no getter or setter in this class, so callers read and write it
     * directly; the no-argument constructor leaves it at 0.
     */
    public int type;

    /**
     * Leaves every String field null and type at 0, so a record built this way has content only
     * through the setters called afterward.
     */
    public SavedListItemBuyerCalc() {
    }

    /**
     * Takes twenty-two parameters, mostly Strings, so the compiler cannot catch two swapped
     * arguments. City, state, county and address come last in that order, which differs from the
     * field declaration order, where address precedes city.
     */
    public SavedListItemBuyerCalc(int type, String id, String home_price, String loan_type, String down_payment, String loan_amount, String interest_rate, String term, String pmi, String misc, String home_owners_insurance, String property_taxes, String city_transfer_tax, String hoa, String title_escrow, String closing_date, String user_id, String created_at, String city, String state, String county, String address) {
        this.type = type;
        this.id = id;
        this.home_price = home_price;
        this.loan_type = loan_type;
        this.down_payment = down_payment;
        this.loan_amount = loan_amount;
        this.interest_rate = interest_rate;
        this.term = term;
        this.pmi = pmi;
        this.misc = misc;
        this.home_owners_insurance = home_owners_insurance;
        this.property_taxes = property_taxes;
        this.city_transfer_tax = city_transfer_tax;
        this.hoa = hoa;
        this.title_escrow = title_escrow;
        this.closing_date = closing_date;
        this.user_id = user_id;
        this.created_at = created_at;
        // Address is assigned from the final parameter. A caller that passes address before city,
        // as the fields list them, would store each location value in the wrong field.
        this.address = address;
        this.city = city;
        this.state = state;
        this.county = county;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setters only replace the reference, with no trimming or format check, so an empty string
     * stays empty rather than becoming null.
     */
    public void setHome_price(String home_price) {
        this.home_price = home_price;
    }

    public void setLoan_type(String loan_type) {
        this.loan_type = loan_type;
    }

    public void setDown_payment(String down_payment) {
        this.down_payment = down_payment;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public void setInterest_rate(String interest_rate) {
        this.interest_rate = interest_rate;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setPmi(String pmi) {
        this.pmi = pmi;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setHome_owners_insurance(String home_owners_insurance) {
        this.home_owners_insurance = home_owners_insurance;
    }

    public void setProperty_taxes(String property_taxes) {
        this.property_taxes = property_taxes;
    }

    public void setCity_transfer_tax(String city_transfer_tax) {
        this.city_transfer_tax = city_transfer_tax;
    }

    public void setHoa(String hoa) {
        this.hoa = hoa;
    }

    public void setTitle_escrow(String title_escrow) {
        this.title_escrow = title_escrow;
    }

    public void setClosing_date(String closing_date) {
        this.closing_date = closing_date;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Getters return exactly what the constructor or the last setter stored, including null for
     * any field never assigned.
     */
    public String getHome_price() {
        return home_price;
    }

    public String getLoan_type() {
        return loan_type;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getInterest_rate() {
        return interest_rate;
    }

    public String getTerm() {
        return term;
    }

    public String getPmi() {
        return pmi;
    }

    public String getMisc() {
        return misc;
    }

    public String getHome_owners_insurance() {
        return home_owners_insurance;
    }

    public String getProperty_taxes() {
        return property_taxes;
    }

    public String getCity_transfer_tax() {
        return city_transfer_tax;
    }

    public String getHoa() {
        return hoa;
    }

    public String getTitle_escrow() {
        return title_escrow;
    }

    public String getClosing_date() {
        return closing_date;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    /**
     * Location fields can be replaced after construction through these setters, independently of
     * the buyer values passed with them.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * General sales price, seller-to-net and final sales price are three distinct fields with
     * separate accessors; setting one never updates the others.
     */
    public void setGeneral_sales_price(String general_sales_price) {
        this.general_sales_price = general_sales_price;
    }

    public String getGeneral_sales_price() {
        return general_sales_price;
    }

    public String getSeller_to_net() {
        return seller_to_net;
    }

    public void setSeller_to_net(String seller_to_net) {
        this.seller_to_net = seller_to_net;
    }

    public void setFinal_sales_price(String final_sales_price) {
        this.final_sales_price = final_sales_price;
    }

    public String getFinal_sales_price() {
        return final_sales_price;
    }

    /**
     * Home sales price is separate from the home price set in the constructor. Both may hold
     * values at once, and nothing keeps them in step.
     */
    public void setHome_sales_price(String home_sales_price) {
        this.home_sales_price = home_sales_price;
    }

    public void setCurrent_loan_balance(String current_loan_balance) {
        this.current_loan_balance = current_loan_balance;
    }

    public void setCurrent_interest_rate(String current_interest_rate) {
        this.current_interest_rate = current_interest_rate;
    }

    public void setListing_broker_fee(String listing_broker_fee) {
        this.listing_broker_fee = listing_broker_fee;
    }

    public void setSelling_broker_fee(String selling_broker_fee) {
        this.selling_broker_fee = selling_broker_fee;
    }

    public void setRepairs(String repairs) {
        this.repairs = repairs;
    }

    /**
     * The two numbered transfer tax fields are independent of city_transfer_tax, which the
     * constructor sets, so a record can carry all three.
     */
    public void setCity_transfer_tax1(String city_transfer_tax1) {
        this.city_transfer_tax1 = city_transfer_tax1;
    }

    public void setCity_transfer_tax2(String city_transfer_tax2) {
        this.city_transfer_tax2 = city_transfer_tax2;
    }

    public void setTitle_insurance(String title_insurance) {
        this.title_insurance = title_insurance;
    }

    public void setOther_home_warranty(String other_home_warranty) {
        this.other_home_warranty = other_home_warranty;
    }

    public void setOther_disclosure_report(String other_disclosure_report) {
        this.other_disclosure_report = other_disclosure_report;
    }

    public void setOther_flood_certification(String other_flood_certification) {
        this.other_flood_certification = other_flood_certification;
    }

    public void setOther_termite_inspection(String other_termite_inspection) {
        this.other_termite_inspection = other_termite_inspection;
    }

    public void setOther_repairs(String other_repairs) {
        this.other_repairs = other_repairs;
    }

    public String getHome_sales_price() {
        return home_sales_price;
    }

    public String getCurrent_loan_balance() {
        return current_loan_balance;
    }

    public String getCurrent_interest_rate() {
        return current_interest_rate;
    }

    public String getListing_broker_fee() {
        return listing_broker_fee;
    }

    public String getSelling_broker_fee() {
        return selling_broker_fee;
    }

    public String getRepairs() {
        return repairs;
    }

    public String getCity_transfer_tax1() {
        return city_transfer_tax1;
    }

    public String getCity_transfer_tax2() {
        return city_transfer_tax2;
    }

    public String getTitle_insurance() {
        return title_insurance;
    }

    public String getOther_home_warranty() {
        return other_home_warranty;
    }

    public String getOther_disclosure_report() {
        return other_disclosure_report;
    }

    public String getOther_flood_certification() {
        return other_flood_certification;
    }

    public String getOther_termite_inspection() {
        return other_termite_inspection;
    }

    public String getOther_repairs() {
        return other_repairs;
    }

    /**
     * If a caller stores several names or offers, it must join them into one string itself,
     * because nothing here splits or joins them.
     */
    public void setNames(String names) {
        this.names = names;
    }

    public void setOffers(String offers) {
        this.offers = offers;
    }

    public String getNames() {
        return names;
    }

    public String getOffers() {
        return offers;
    }

    /**
     * Desired monthly payment, terms and monthly insurance, like the other late fields, are
     * reachable only through these setters.
     */
    public void setDesired_monthly_payment(String desired_monthly_payment) {
        this.desired_monthly_payment = desired_monthly_payment;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setMonthly_insurance(String monthly_insurance) {
        this.monthly_insurance = monthly_insurance;
    }

    public String getDesired_monthly_payment() {
        return desired_monthly_payment;
    }

    public String getTerms() {
        return terms;
    }

    public String getMonthly_insurance() {
        return monthly_insurance;
    }
}
