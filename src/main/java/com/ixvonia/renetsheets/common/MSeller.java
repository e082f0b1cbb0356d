/*
 * Holds one seller sheet's inputs, location details and computed totals in static fields shared
 * across the program. init clears them all for a new sheet.
 */
package com.ixvonia.renetsheets.common;

public class MSeller {
    public static String id = "";
    public static double salePrice;
    public static int loanType;
    public static double loanBalance;
    public static double currentInterestRate;
    public static double repairs;
    public static double misc;
    public static double propertyTaxes;
    public static double buyerDownPayment;
    public static double cityTransferTax;
    public static double county_transfer_tax;
    public static double hoa;
    public static String titleEscrow = "WFG National Title and Escrow";
    public static String closingDate = "";
    public static String city = "";
    public static String state = "";
    public static String county = "";
    public static String address = "+ Add Address";
    public static String pdfUrl;
    public static double calseller = 0;
    public static double caltax = 0;
    public static double calinterest = 0;
    public static double calcost = 0;

    public static double var1 = 0;
    public static double var2 = 0;

    /**
     * Resets every field declared above, including id and the two var fields. titleEscrow takes
     * GV.affiliateCompany rather than its literal initializer. pdfUrl ends up "" instead of its
     * initial null, so a null check on pdfUrl only succeeds before the first init.
     */
    public static void init()
    {
        id = "";
        salePrice = 0;
        loanType = 0;
        loanBalance = 0;
        currentInterestRate = 0;
        repairs = 0;
        misc = 0;
        propertyTaxes = 0;
        buyerDownPayment = 0;
        cityTransferTax = 0;
        county_transfer_tax = 0;
        hoa = 0;
        titleEscrow = GV.affiliateCompany;
        closingDate = "";
        city = "";
        state = "";
        county = "";
        address = "+ Add Address";
        pdfUrl = "";

        calseller = 0;
        caltax = 0;
        calinterest = 0;
        calcost = 0;

        var1 = 0;
        var2 = 0;
    }

}
