/*
 * Keeps one process-wide set of property-sale inputs and contact lists as static fields, so every
 * screen reads and writes the same values without passing an object around; init puts them back to
 * their starting state between uses.
 */
package com.ixvonia.renetsheets.common;

import java.util.ArrayList;

public class Multiple {

    public static double salePrice = 0;
    public static int loanType = 0;
    public static double loanBalance = 0;
    public static double currentInterestRate = 0;
    /**
     * Both agent fees start at 3 rather than 0, and init restores that same 3.
     */
    public static double listingAgentFee = 3;
    public static double sellingAgentFee = 3;
    public static double repairs = 0;
    public static double misc = 0;
    public static double propertyTaxes = 0;
    public static double buyerDownPayment = 0;
    public static double cityTransferTax = 0;
    public static double hoa = 0;
    public static double detailClosingCost = 0;
    public static String titleEscrow = "Lakeside Settlement Services";
    public static String closingDate = "";
    public static String address = "+ Add Address";
    public static ArrayList<String> names = new ArrayList<String>();
    public static ArrayList<String> offers = new ArrayList<String>();
    public static String pdfUrl;
    public static boolean iscalculator = false;
    public static double calseller = 0, caltax = 0, calinterest = 0, calcost = 0;

    /**
     * Resets each field, but titleEscrow takes another class's value instead of its declared
     * default, and pdfUrl becomes empty rather than its initial null.
     */
    public static void init(){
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
        detailClosingCost = 0;
        titleEscrow = GV.affiliateCompany;
        closingDate = "";
        address = "+ Add Address";
        pdfUrl = "";
        iscalculator = false;
        calseller = 0; caltax = 0; calinterest = 0; calcost = 0;

        // Clearing keeps the same list objects, so references taken earlier now see empty lists.
        names.clear();
        offers.clear();
    }
}
