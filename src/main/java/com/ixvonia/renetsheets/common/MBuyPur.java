/*
 * Buyer purchase-power inputs held as process-wide static fields; init restores their defaults and
 * chooses the property-tax value from GV.calcroutine_id, so that id must be set first. Until init
 * runs, propertyTaxes holds 1.221, a value neither init branch sets.
 */
package com.ixvonia.renetsheets.common;

public class MBuyPur {
    public static int terms = 30;
    public static double desiredMonthlyPayment = 0;
    public static double down_payment = 10;
    public static int loanType = 0;
    public static double interestRate = 5.25;
    public static double propertyTaxes = 1.221;
    public static double monthlyInsurance = 0.27;
    public static double hoaMonthly = 0;
    public static double pmi = 0.58;

    public static void init() {
        loanType = 0;
        terms = 30;
        desiredMonthlyPayment = 0;
        interestRate = 5.25;
        // A routine id of 10 gives 0.56, and any other id gives 0.86.
        if(GV.calcroutine_id == 10) {
            propertyTaxes = 0.56;
        } else {
            propertyTaxes = 0.86;
        }
        monthlyInsurance = 0.27;
        hoaMonthly = 0;

        down_payment = 10;
        pmi = 0.58;
    }
}
