/*
 * Static buyer-calculator state shared across screens. It holds the inputs (price, down payment,
 * loan amount, first and second loans, insurance, HOA, taxes, transfer taxes, location, closing
 * date), the title and escrow name, the PDF URL, and the computed results such as monthly payment
 * and closing totals. init resets every field to its default and is the one place the defaults are
 * restored. Its values differ from the field initializers in two places: loan_type becomes ""
 * instead of "Conventional", and title_escrow is copied from GV.affiliateCompany instead of the
 * fixed name. GV.affiliateCompany must be set before init runs.
 */
package com.ixvonia.renetsheets.common;

public class MBuyer {
    public static String id = "";
    public static String address = "+ Add Address";
    public static double home_price = 0;
    public static double down_payment = 0;
    public static double loan_amount = 0;
    public static double interest_rate = 5.25;
    public static int term = 30;
    /**
     * Starts as "Conventional", but init sets it to "", so after any reset the loan type is blank
     * until assigned.
     */
    public static String loan_type = "Conventional";

    public static double secondloan = 0;
    public static double secondrate = 0;
    /**
     * Unlike term, the second-loan term is a double.
     */
    public static double secondterm = 0;
    public static double secondcost = 0;

    public static double home_owners_insurance = 0.27;
    public static double hoa = 0;
    public static double taxes = 0;
    public static double misc = 0;
    public static double city_transfer_tax = 0;
    public static double county_transfer_tax = 0;

    public static String city = "";
    public static String state = "";
    public static String county = "";
    public static String closing_date = "";


    public static double pmi = 0.58;
    /**
     * Starts as a fixed name; init replaces it with GV.affiliateCompany.
     */
    public static String title_escrow = "Acme Closing Services";
    public static String PdfUrl = "";

    /**
     * The result fields reset here are declared after this method, which Java allows because the
     * method bodies run only after the class is initialized.
     */
    public static void init() {
        id = "";
        address = "+ Add Address";
        home_price = 0;
        down_payment = 0;
        loan_amount = 0;
        interest_rate = 5.25;
        term = 30;
        loan_type = "";

        secondloan = 0;
        secondrate = 0;
        secondterm = 0;
        secondcost = 0;

        home_owners_insurance = 0.27;
        hoa = 0;
        taxes = 0;
        misc = 0;
        city_transfer_tax = 0;
        county_transfer_tax = 0;

        city = "";
        state = "";
        county = "";

        closing_date = "";
        pmi = 0.58;
        title_escrow = GV.affiliateCompany;

        PdfUrl = "";

        loanvalue = 0;

        ispmi = false;

        iscalculator = false;

        totalMonthlyPayment = 0;
        totalClosing = 0;

        insurance = 0;
        prepaidCosts = 0;
        fixedCosts = 0;

        monthlyPayment = 0;
        var1 = 0;
        var2 = 0;
    }

    /**
     * Computed-result fields; init zeroes them along with the inputs, so any earlier results are
     * cleared with each reset.
     */
    public static double monthlyPayment = 0;
    public static double var1 = 0;
    public static double var2 = 0;
    public static double insurance = 0;
    public static double prepaidCosts = 0;
    public static double fixedCosts = 0;

    public static int loanvalue = 0;
    public static boolean ispmi = false;
    public static boolean iscalculator = false;
    public static double totalMonthlyPayment = 0;
    public static double totalClosing = 0;
}
