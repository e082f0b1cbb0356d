/*
 * Holds one seller closing-cost sheet in static fields shared by every caller. init copies named
 * fees from a JSON object with org.json opt getters and forces both broker fees to 0. It then
 * reads eighteen numbered slots, each giving a value, a title and an active flag. A number of
 * fields are not assigned by init, so they keep whatever a caller set earlier.
 */
package com.ixvonia.renetsheets.common;

import org.json.JSONObject;

public class MSellerClosingCost {
    public static double homePrice;
    /**
     * These defaults only last until the first init, because each of these keys is read again. An
     * absent key yields NaN, so a missing "waterSewer" key leaves NaN here rather than 500.
     */
    public static double waterSewer = 500;
    public static double nhd = 100;
    public static double floodCertification = 40;
    public static double termiteInspection = 225;
    public static double repairs = 0;
    public static double hoaProRated = 0;
    /**
     * init sets listingBrokerFee and buyerBrokerFee to 0 on every load but leaves both Type fields
     * as they were, so a fee amount set before init is lost while its type survives.
     */
    public static double listingBrokerFee = 0;
    public static int listingBrokerFeeType = 0;
    public static double buyerBrokerFee = 0;
    public static int buyerBrokerFeeType = 0;
    public static double hoaTrasferAndDocFee = 850;
    /**
     * init reads neither misc nor sellerPaidClosingCosts, so both carry over between loads.
     */
    public static double misc = 0;
    public static double sellerPaidClosingCosts = 0;

	public static double m593Form = 45;
    public static double transferTax = 0;
    public static double waTieredTax = 0;
    public static double cityTaxes = 0;
    public static double countyTaxes = 0;
    public static double countyRecordingFee = 0;
    
    public static double eRecordTitle = 23;
    public static double subEscrowFee = 87.5;
    /**
     * proRatedTaxes, proRagedMortgateInterest and escrowFee, like homeOwnerPolicy and
     * totalclosingcost below, are never assigned by init.
     */
    public static double proRatedTaxes = 0;
    public static double proRagedMortgateInterest = 0;
    public static double homeWarranty = 850;
    public static double escrowFee = 0;

    public static double releaseTrackingFee = 0;
    public static double notaryFee = 200;
    public static double homeOwnerPolicy = 0;
    public static double totalclosingcost = 0;



    /**
     * This field is read from key "saleTaxonTitleFee", which lacks the s that the buyer sheet's
     * key "salesTaxonTitleFee" has. The next field's key is spelled the same in both.
     */
    public static double saleTaxonTitleFee = 0;
    public static double salesTaxonSettlementCosts = 0;

    /**
     * init does not read state, so it stays "California" unless a caller changes it.
     */
    public static String state = "California";
    public static String titleFeeTitle = "";
    public static String escrowTitle = "";
    //variables
    public static double var1 = 0;
    /**
     * varN, titleN and activeN with the same N make up slot N (var1 sits above), and init fills
     * all three from the object under "varN".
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
     * Each flag starts at 1, and a successful slot read replaces it, with 0 if the slot has no
     * "active" key.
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
     * init does not assign this field, so it keeps its value across loads.
     */
    public static int type = 0;

    /**
     * Loads a sheet from jsonstcarray, which must not be null: the first optString call runs
     * outside the try, so null throws NullPointerException out of init. Fields assigned here are
     * replaced on each call. A key absent from the JSON gives "" for titles and NaN for fees,
     * never the field defaults.
     */
    public static void init(JSONObject jsonstcarray)
    {
        titleFeeTitle = jsonstcarray.optString("title_Title");
        escrowTitle = jsonstcarray.optString("escrow_Title");


        releaseTrackingFee = jsonstcarray.optDouble("releaseTrackingFee");
        notaryFee = jsonstcarray.optDouble("notaryFee");
        subEscrowFee = jsonstcarray.optDouble("subEscrowFee");
        eRecordTitle = jsonstcarray.optDouble("eRecordTitle");
        // Both broker fees are zeroed here rather than read, so any JSON keys for them are
        // ignored.
        listingBrokerFee = 0;
        buyerBrokerFee = 0;
        // An absent "homeWarranty" key gives NaN, so a total that adds it to, say, a notaryFee of
        // 200 is NaN too.
        homeWarranty = jsonstcarray.optDouble("homeWarranty");

        waterSewer = jsonstcarray.optDouble("waterSewer");
        nhd = jsonstcarray.optDouble("nhd");
        floodCertification = jsonstcarray.optDouble("floodCertification");
        termiteInspection = jsonstcarray.optDouble("termiteInspection");
        repairs = jsonstcarray.optDouble("repairs");
        hoaProRated = jsonstcarray.optDouble("hoaProRated");
        hoaTrasferAndDocFee =jsonstcarray.optDouble("hoaTrasferAndDocFee");

        // Unlike stateTax in the buyer sheet, none of these tax reads passes a fallback, so an
        // absent "transferTax" key gives NaN.
        waTieredTax =jsonstcarray.optDouble("waTieredTax");
        cityTaxes =jsonstcarray.optDouble("cityTaxes");
        countyTaxes =jsonstcarray.optDouble("countyTaxes");
        transferTax =jsonstcarray.optDouble("transferTax");
        countyRecordingFee =jsonstcarray.optDouble("countyRecordingFee");

        // The default of 45 is likewise replaced on every load.
        m593Form =jsonstcarray.optDouble("m593Form");
        
        
        saleTaxonTitleFee = jsonstcarray.optDouble("saleTaxonTitleFee");
        salesTaxonSettlementCosts = jsonstcarray.optDouble("salesTaxonSettlementCosts");

        // A missing variables or varN object is read as an empty one, so every slot is replaced
        // on each load and a missing slot gets the missing-key values described below.
        try{
            // If getJSONObject throws for any "varN" that cannot be read as an object, the catch
            // below stops loading there. For example, a failure at "var10" leaves slots 10 to 18
            // with their values from before this call, while slots 1 to 9 are already new.
            JSONObject jsonObject = GF.variableSlots(jsonstcarray);
            // Inside a slot, an absent "value" gives NaN, an absent "title" gives "" and an absent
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
