/*
 * Holds rent, price, rate, term and fee inputs for one sheet as static fields, with numeric
 * defaults for the rates and the term. init puts every field back to those starting values.
 */
package com.ixvonia.renetsheets.common;

public class MRent {
    public static double CurrentRent;
    public static double HomePrice;
    public static double DownPayment = 20;
    public static double InterestRate = 5.25;
    public static double Taxes = 1.221;
	public static double Hoa;
	public static double HomeAppreciation = 3.5;
	public static double RentAppreciation = 2.5;
	public static double HouseMaintenance = 0.5;
    public static double HazardInsurance = 0.35;
    public static int GrossHouseHoldIncome;
    public static int LoanType;
    public static int TermYears = 30;

    /**
     * The fee fields from here down are int, so they hold whole amounts only, while the two broker
     * fees below are float.
     */
    public static int homeOwnerPolicy; //HO3
    public static int escrowFee; // Escrow Fee
    public static int notaryFee; // Notary Fee
    public static int endorsement; // Title Insurance
    public static int drawingDeed; // Drawing Deed
    public static int naturalHazardDisclosure; //NHD
    public static int reconFee; // Recon Fee
    public static int transferTax; // Transfer Tax
    public static int form593; // 593 Form
    public static int termiteInspection;
    public static int homeWarranty;
    public static int interest;

    public static float buyerBrokerFee;// Buyer-Broker Commission
    public static float listingBrokerFee; // Listing-Broker Commission


    /**
     * Each assignment repeats the field initializer or Java's default of 0, so after init the
     * state equals the state when the class was first loaded. A changed default must be edited in
     * both places.
     */
    public static void init(){
        CurrentRent = 0;
        HomePrice = 0;
        DownPayment = 20;
        InterestRate = 5.25;
        Taxes = 1.221;
        Hoa = 0;
        HomeAppreciation = 3.5;
        RentAppreciation = 2.5;
        HouseMaintenance = 0.5;
        HazardInsurance = 0.35;
        GrossHouseHoldIncome = 0;
        LoanType = 0;
        TermYears = 30;

        homeOwnerPolicy = 0;
        escrowFee = 0;
        notaryFee = 0;
        endorsement = 0;
        drawingDeed = 0;
        naturalHazardDisclosure = 0;
        reconFee = 0;
        transferTax = 0;
        form593 = 0;
        termiteInspection = 0;
        homeWarranty = 0;
        interest = 0;

        buyerBrokerFee = 0;
        listingBrokerFee = 0;
    }
}
