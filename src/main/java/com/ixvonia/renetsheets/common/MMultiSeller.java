/*
 * Holds the inputs and computed totals for one multi-seller sheet in static fields shared by all
 * callers. init restores each field to its starting value so a new sheet begins blank.
 */
package com.ixvonia.renetsheets.common;

public class MMultiSeller {
    public static double salePrice;
    public static int loanType;
    public static double loanBalance;
    public static double currentInterestRate;
    public static double listingAgentFee = 3;
    public static double sellingAgentFee = 3;
    public static double repairs;
    public static double misc;
    public static double propertyTaxes;
    public static double buyerDownPayment;
    public static double cityTransferTax;
    public static double hoa;
    public static String titleEscrow = "WFG National Title and Escrow";
    public static String closingDate = "";
    public static String address = "+ Add Address";
    public static String pdfUrl;
    public static boolean iscalculator = false;
    public static double calseller = 0;
    public static double caltax = 0;
    public static double calinterest = 0;
    public static double calcost = 0;

    /**
     * Every field is reset here, and the results match the field initializers with two exceptions:
     * titleEscrow takes GV.affiliateCompany instead of its literal, and pdfUrl becomes "" rather
     * than null.
     */
    public static void init()
    {
        salePrice = 0;
        loanType = 0;
        loanBalance = 0;
        currentInterestRate = 0;
        listingAgentFee = 3;
        sellingAgentFee = 3;
        repairs = 0;
        misc = 0;
        propertyTaxes = 0;
        buyerDownPayment = 0;
        cityTransferTax = 0;
        hoa = 0;
        titleEscrow = GV.affiliateCompany;
        closingDate = "";
        address = "+ Add Address";
        pdfUrl = "";

        iscalculator = false;
        calseller = 0;
        caltax = 0;
        calinterest = 0;
        calcost = 0;
    }
}
