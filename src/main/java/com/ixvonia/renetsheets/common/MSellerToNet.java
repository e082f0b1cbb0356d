/*
 * Holds one seller sheet's inputs, location details and net result in static fields shared across
 * the program. init clears them for a new sheet, with a single exception.
 */
package com.ixvonia.renetsheets.common;

public class MSellerToNet {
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
    public static double netProceeds;
    public static double calsellernet = 0;
    public static String titleEscrow = "WFG National Title and Escrow";
    public static String closingDate = "";
    public static String city = "";
    public static String state = "";
    public static String county = "";
    public static String address = "+ Add Address";
    public static String pdfUrl;
    /**
     * secondarySalesPrice is the only field init does not reset, so its value survives into the
     * next sheet.
     */
    public static double secondarySalesPrice;

    public static boolean iscalculator = false;

    public static double var1 = 0;
    public static double var2 = 0;

    /**
     * Resets the other fields to 0, "" or their literal starting text. titleEscrow instead takes
     * GV.affiliateCompany, and pdfUrl becomes "" although it started as null.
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

        iscalculator = false;
        netProceeds = 0;
        calsellernet = 0;

        var1 = 0;
        var2 = 0;
    }


}
