/*
 * Holds one buyer closing-cost sheet in static fields, so there is a single shared copy that every
 * caller reads and writes. init fills it from a JSON object: named fees are read key by key with
 * org.json opt getters, then eighteen numbered slots are read, each giving a value, a title and an
 * active flag. Several fields are never assigned by init and keep whatever a caller last set. Each
 * call to init replaces the fields it does assign, so the previous sheet's values for them are
 * lost.
 */
package com.ixvonia.renetsheets.common;

import org.json.JSONObject;

public class MBuyerClosingCost {
    public static double proRatedTaxes = 0;
    public static double interest = 0;
    public static double insurance = 0;
    public static double loanAmount = 0;
    /**
     * These field defaults only hold until the first init call, because init reads every fee
     * again. optDouble yields NaN for an absent key, so a missing "originationFee" leaves NaN
     * here, not 1.
     */
    public static double originationFee = 1;
    public static double processingFee = 750.0;
    public static double underWritingFee = 650.0;
    public static double appraisal = 750.0;
    public static double taxCertification2 = 0;
    public static double floodCertification2 = 0;
    public static double mersFee = 25.0;
    public static double creditReport = 55.0;
    public static double notary = 250.0;
    public static double subEscrow = 87.5;
    public static double taxCertification = 75.0;
    public static double floodCertification = 40.0;
    public static double endoresments = 150.0;
    public static double sewerTrash = 0;
    public static double closingProtectionLetter = 0;
    public static double eRecord = 23.0;
    public static double cityTaxes = 0;
    public static double countyTaxes = 0;
    public static double stateTax = 0;
    public static double countyRecordingFee = 125.0;
    public static double miscell = 0;
    public static double impound = 0;
    /**
     * escrow, wfgTitle and sellerPaidClosingCosts are not assigned by init, so their values carry
     * over from one load to the next.
     */
    public static double escrow = 0;
    public static double wfgTitle = 0;
    public static double sellerPaidClosingCosts = 0;
    public static double salesTaxonTitleFee = 0;
    public static double salesTaxonSettlementCosts = 0;
    public static double hoaProRated = 0;
    /**
     * init reads neither state nor homePrice: state stays "California" until a caller changes it,
     * and homePrice starts at 0.
     */
    public static String state = "California";
    public static double homePrice;
    public static String titleFeeTitle = "";
    public static String escrowTitle = "";
    public static boolean hideMiscell = false;

    /**
     * init also leaves these two untouched, so a fee and its type set for one sheet remain for the
     * next load.
     */
    public static double buyerBrokerFee2 = 0;
    public static int buyerBrokerFee2Type = 0;

    // variables

    public static double var1 = 0;
    /**
     * varN, titleN and activeN with the same N form slot N (var1 is just above), and init fills
     * all three from the JSON object under key "varN".
     */
    public static double var2 = 0;
    public static double var3 = 0;
    public static double var4 = 0;
    public static double var5 = 0;
    public static double var6 = 0;
    public static double var7 = 0;
    public static double var8 = 0;
    public static double var9 = 0;
    public static double var10 = 0;
    public static double var11 = 0;
    public static double var12 = 0;
    public static double var13 = 0;
    public static double var14 = 0;
    public static double var15 = 0;
    public static double var16 = 0;
    public static double var17 = 0;
    public static double var18 = 0;


    public static String title1 ="";
    public static String title2 ="";
    public static String title3 ="";
    public static String title4 ="";
    public static String title5 ="";
    public static String title6 ="";
    public static String title7 ="";
    public static String title8 ="";
    public static String title9 ="";
    public static String title10 ="";
    public static String title11 ="";
    public static String title12 ="";
    public static String title13 ="";
    public static String title14 ="";
    public static String title15 ="";
    public static String title16 ="";
    public static String title17 ="";
    public static String title18 ="";

    /**
     * Active flags start at 1, but each successful slot read replaces them with the loaded
     * "active" value.
     */
    public static int active1 = 1;
    public static int active2 = 1;
    public static int active3 = 1;
    public static int active4 = 1;
    public static int active5 = 1;
    public static int active6 = 1;
    public static int active7 = 1;
    public static int active8 = 1;
    public static int active9 = 1;
    public static int active10 = 1;
    public static int active11 = 1;
    public static int active12 = 1;
    public static int active13 = 1;
    public static int active14 = 1;
    public static int active15 = 1;
    public static int active16 = 1;
    public static int active17 = 1;
    public static int active18 = 1;

    /**
     * Reads a whole sheet from jsonstcarray, which must not be null: the first optString call runs
     * before the try, so a null argument throws NullPointerException out of init. The order is
     * titles, then fees, then fixed resets, then slots, and every field assigned here is replaced
     * on each call.
     */
    public static void init(JSONObject jsonstcarray) {

        // optString gives "" when "title_Title" or "escrow_Title" is absent, so a missing key
        // clears any earlier title.
        titleFeeTitle = jsonstcarray.optString("title_Title");
        escrowTitle = jsonstcarray.optString("escrow_Title");


        // optDouble returns NaN for an absent key or a value it cannot read as a number. For
        // example, JSON with no "interest" key sets interest to NaN, and any total that adds it
        // also becomes NaN.
        proRatedTaxes = jsonstcarray.optDouble("proRatedTaxes");
        interest = jsonstcarray.optDouble("interest");
        insurance = jsonstcarray.optDouble("insurance");
        loanAmount = jsonstcarray.optDouble("loanAmount");
        originationFee = jsonstcarray.optDouble("originationFee");
        processingFee = jsonstcarray.optDouble("processingFee");
        underWritingFee = jsonstcarray.optDouble("underWritingFee");
        appraisal = jsonstcarray.optDouble("appraisal");
        taxCertification2 = jsonstcarray.optDouble("taxCertification2");
        floodCertification2 = jsonstcarray.optDouble("floodCertification2");
        mersFee = jsonstcarray.optDouble("mersFee");
        creditReport = jsonstcarray.optDouble("creditReport");
        notary = jsonstcarray.optDouble("notary");
        subEscrow = jsonstcarray.optDouble("subEscrow");
        taxCertification = jsonstcarray.optDouble("taxCertification");
        floodCertification = jsonstcarray.optDouble("floodCertification");
        endoresments = jsonstcarray.optDouble("endoresments");
        sewerTrash = jsonstcarray.optDouble("sewerTrash");
        closingProtectionLetter = jsonstcarray.optDouble("closingProtectionLetter");
        eRecord = jsonstcarray.optDouble("eRecord");
        cityTaxes = jsonstcarray.optDouble("cityTaxes");
        countyTaxes = jsonstcarray.optDouble("countyTaxes");
        // Only stateTax passes a fallback, so an absent "stateTax" key gives 0, while an absent
        // "countyTaxes" key on the line above gives NaN.
        stateTax = jsonstcarray.optDouble("stateTax",0);
        countyRecordingFee = jsonstcarray.optDouble("countyRecordingFee");
        miscell = jsonstcarray.optDouble("miscell");
        // These four are reset to fixed values on every load rather than read from the JSON, so
        // values set before init do not survive it.
        hideMiscell = false;
        impound = 0;
        salesTaxonTitleFee = 0;
        salesTaxonSettlementCosts = 0;
        hoaProRated = 0;

        // The key here is "salesTaxonTitleFee", while the seller sheet reads "saleTaxonTitleFee",
        // so each JSON source must use the spelling its loader expects.
        salesTaxonTitleFee = jsonstcarray.optDouble("salesTaxonTitleFee");
        salesTaxonSettlementCosts = jsonstcarray.optDouble("salesTaxonSettlementCosts");

        // A missing variables or varN object is read as an empty one, so every slot is replaced
        // on each load and a missing slot gets the missing-key values described below.
        try{
            // getJSONObject throws JSONException if a "varN" entry cannot be read as an object,
            // and the catch below then ends loading. For example, if "var5" fails, slots 1 to 4
            // hold new values while slots 5 to 18 keep those from before this call.
            JSONObject jsonObject = GF.variableSlots(jsonstcarray);
            // Within a slot, an absent "value" gives NaN, an absent "title" gives "" and an absent
            // "active" gives 0.
            var1 = jsonObject.getJSONObject("var1").optDouble("value");
            title1 = jsonObject.getJSONObject("var1").optString("title");
            active1 = jsonObject.getJSONObject("var1").optInt("active");

            var2 = jsonObject.getJSONObject("var2").optDouble("value");
            title2 = jsonObject.getJSONObject("var2").optString("title");
            active2 = jsonObject.getJSONObject("var2").optInt("active");

            var3 = jsonObject.getJSONObject("var3").optDouble("value");
            title3 = jsonObject.getJSONObject("var3").optString("title");
            active3 = jsonObject.getJSONObject("var3").optInt("active");

            var4 = jsonObject.getJSONObject("var4").optDouble("value");
            title4 = jsonObject.getJSONObject("var4").optString("title");
            active4 = jsonObject.getJSONObject("var4").optInt("active");

            var5 = jsonObject.getJSONObject("var5").optDouble("value");
            title5 = jsonObject.getJSONObject("var5").optString("title");
            active5 = jsonObject.getJSONObject("var5").optInt("active");

            var6 = jsonObject.getJSONObject("var6").optDouble("value");
            title6 = jsonObject.getJSONObject("var6").optString("title");
            active6 = jsonObject.getJSONObject("var6").optInt("active");

            var7 = jsonObject.getJSONObject("var7").optDouble("value");
            title7 = jsonObject.getJSONObject("var7").optString("title");
            active7 = jsonObject.getJSONObject("var7").optInt("active");

            var8 = jsonObject.getJSONObject("var8").optDouble("value");
            title8 = jsonObject.getJSONObject("var8").optString("title");
            active8 = jsonObject.getJSONObject("var8").optInt("active");

            var9 = jsonObject.getJSONObject("var9").optDouble("value");
            title9 = jsonObject.getJSONObject("var9").optString("title");
            active9 = jsonObject.getJSONObject("var9").optInt("active");

            var10 = jsonObject.getJSONObject("var10").optDouble("value");
            title10 = jsonObject.getJSONObject("var10").optString("title");
            active10 = jsonObject.getJSONObject("var10").optInt("active");

            var11 = jsonObject.getJSONObject("var11").optDouble("value");
            title11 = jsonObject.getJSONObject("var11").optString("title");
            active11 = jsonObject.getJSONObject("var11").optInt("active");

            var12 = jsonObject.getJSONObject("var12").optDouble("value");
            title12 = jsonObject.getJSONObject("var12").optString("title");
            active12 = jsonObject.getJSONObject("var12").optInt("active");

            var13 = jsonObject.getJSONObject("var13").optDouble("value");
            title13 = jsonObject.getJSONObject("var13").optString("title");
            active13 = jsonObject.getJSONObject("var13").optInt("active");

            var14 = jsonObject.getJSONObject("var14").optDouble("value");
            title14 = jsonObject.getJSONObject("var14").optString("title");
            active14 = jsonObject.getJSONObject("var14").optInt("active");

            var15 = jsonObject.getJSONObject("var15").optDouble("value");
            title15 = jsonObject.getJSONObject("var15").optString("title");
            active15 = jsonObject.getJSONObject("var15").optInt("active");

            var16 = jsonObject.getJSONObject("var16").optDouble("value");
            title16 = jsonObject.getJSONObject("var16").optString("title");
            active16 = jsonObject.getJSONObject("var16").optInt("active");

            var17 = jsonObject.getJSONObject("var17").optDouble("value");
            title17 = jsonObject.getJSONObject("var17").optString("title");
            active17 = jsonObject.getJSONObject("var17").optInt("active");

            var18 = jsonObject.getJSONObject("var18").optDouble("value");
            title18 = jsonObject.getJSONObject("var18").optString("title");
            active18 = jsonObject.getJSONObject("var18").optInt("active");
        }catch (Exception e)
        {

        }

    }

}
