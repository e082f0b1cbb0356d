/*
 * Computes fees and rates from one rates JSON that the object holds for its whole life.
 * closingCosts takes the side from SIDES and finds the state by name or code, falling back to
 * "default". It prices title and escrow from tier tables, splits escrow by escrowBuyerShare, and
 * merges the side's constants with the state's overrides before adding taxes. mortgageRates and
 * soap both use rate, which takes the loan type's table rate and adds highLtv.add when the
 * loan-to-value is above its threshold. soap reads SalesPrice and LoanType from the envelope with
 * a regex and writes fourteen rounded fees in SOAP_TAGS order, or a fault when the price is
 * missing or not positive. number strips commas and dollar signs and gives 0 for text it cannot
 * read.
 */
package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the local stand-in for the app's servers: everything computed from data/rates.json.
 * Closing costs (/mobile/{buyer_calc,seller_calc,seller_to_net}/get_closing_coast and
 * get_rate_closing_coast), mortgage rates (/getRates and /getCurrentRates of mortgageapi.zillow.com)
 * and the SOAP fee service (/wsNetsheets.asmx of netsheets.example).
 */
final class Fees {
    /** Calculator path segment to side: true for the buyer, false for the seller. */
    static final Map<String, Boolean> SIDES = Map.of("buyer_calc", true, "seller_calc", false, "seller_to_net", false);
    private static final String[] SOAP_TAGS = {"EscrowFee", "HomeOwnerPolicy", "NotaryFee", "Endorsement", "DrawingDeed",
            "NaturalHazardDisclosure", "ReconFee", "TransferTax", "Form593", "TermiteInspection", "HomeWarranty", "Interest",
            "BuyerBrokerFee", "ListingBrokerFee"};

    private final JSONObject rates;

    Fees(JSONObject rates) {
        this.rates = rates;
    }

    /** get_closing_coast and get_rate_closing_coast: fees for the posted SalesPrice, LoanAmount, LoanType and State. */
    JSONObject closingCosts(String calc, Map<String, String> p) {
        boolean buyer = SIDES.get(calc);
        double price = number(p.get("SalesPrice"));
        double loan = number(p.get("LoanAmount"));
        String loanType = p.getOrDefault("LoanType", "");
        boolean noLoan = loan <= 0 || loanType.equalsIgnoreCase("All Cash");
        JSONObject state = state(p.get("State"));

        double ownerTitle = tier(rates.getJSONArray("ownerTitle"), price);
        double lenderTitle = noLoan ? 0 : tier(rates.getJSONArray("lenderTitle"), loan);
        double escrow = tier(rates.getJSONArray("escrow"), price);
        double buyerEscrow = Math.round(escrow * rates.getDouble("escrowBuyerShare"));
        double titleFee = buyer ? lenderTitle : ownerTitle;
        double escrowFee = buyer ? buyerEscrow : escrow - buyerEscrow;

        double localTax = money(price * cityPercent(state, p.get("City")) / 100);
        double grandTax = money(price * state.optDouble("countyTaxPercent", 0) / 100);
        double stateTax = money(stateTax(state, price));
        double salesTax = state.optDouble("salesTaxPercent", 0);

        JSONObject constants = merge(rates.getJSONObject(buyer ? "buyerConstants" : "sellerConstants"),
                state.optJSONObject(buyer ? "buyer" : "seller", new JSONObject()));
        if (buyer) {
            if (noLoan) {
                for (Object key : rates.getJSONArray("noLoanZero")) constants.put((String) key, 0);
            }
            constants.put("loanAmount", noLoan ? 0 : loan);
            constants.put("salesTaxonTitleFee", money(titleFee * salesTax / 100));
        } else {
            boolean tiered = state.has("stateTaxTiers");
            constants.put("waTieredTax", tiered ? stateTax : 0);
            constants.put("transferTax", tiered ? 0 : stateTax);
            constants.put("cityTaxes", localTax);
            constants.put("countyTaxes", grandTax);
            constants.put("saleTaxonTitleFee", money(titleFee * salesTax / 100));
        }
        constants.put("salesTaxonSettlementCosts", money(escrowFee * salesTax / 100));
        constants.put("property_taxes", state.optString("property_taxes", "Monthly"));
        constants.put("variables", variables());

        JSONObject data = new JSONObject()
                .put("titleFee", titleFee)
                .put("escrowFee", escrowFee)
                .put("taxPercent", state.optDouble("taxPercent", 0))
                .put("localTax", localTax)
                .put("grandTax", grandTax)
                .put("stateTax", stateTax)
                .put("homeOwnersTitlePolicy", ownerTitle)
                .put("TexasSchoolCountyTax", money(price * state.optDouble("schoolCountyTaxPercent", 0) / 100))
                .put("TexasMunicipalityTax", money(price * state.optDouble("municipalityTaxPercent", 0) / 100))
                .put("txSchoolCountyTax", state.optDouble("schoolCountyTaxPercent", 0))
                .put("txLocalTax", state.optDouble("municipalityTaxPercent", 0))
                .put("constants", constants);
        return new JSONObject().put("status", true).put("data", data);
    }

    /** /getRates (samples[0].rate) or /getCurrentRates (rate) for the queried loan type and loan-to-value. */
    JSONObject mortgageRates(Map<String, String> q, boolean samples) {
        String loanType = q.getOrDefault("queries.1.loanType", "");
        double value = number(q.get("queries.1.propertyBucket.propertyValue"));
        double loan = number(q.get("queries.1.propertyBucket.loanAmount"));
        String rate = String.format(Locale.US, "%.3f", rate(loanType, value, loan));
        JSONObject query = new JSONObject().put("loanType", loanType).put("propertyValue", value).put("loanAmount", loan);
        JSONObject one = new JSONObject().put("query", query);
        if (samples) one.put("samples", new JSONArray().put(new JSONObject().put("rate", rate)));
        else one.put("rate", rate);
        return new JSONObject().put("rates", new JSONObject().put("1", one));
    }

    /** The SOAP 1.1 GetClosingCost call: fees for SalesPrice and LoanType in the state named in rates.json soap. */
    String soap(String envelope) {
        String priceText = element(envelope, "SalesPrice");
        if (priceText == null || number(priceText) <= 0) {
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n<soap:Body>\n<soap:Fault>\n"
                    + "<faultcode>soap:Client</faultcode>\n<faultstring>SalesPrice is required</faultstring>\n"
                    + "</soap:Fault>\n</soap:Body>\n</soap:Envelope>";
        }
        double price = number(priceText);
        String loanType = element(envelope, "LoanType");
        loanType = loanType == null ? "" : loanType;
        JSONObject soap = rates.getJSONObject("soap");
        JSONObject state = state(soap.getString("state"));
        JSONObject seller = merge(rates.getJSONObject("sellerConstants"), state.optJSONObject("seller", new JSONObject()));
        double loanRate = rate(loanType, price, price * soap.getDouble("loanToValuePercent") / 100);
        boolean noLoan = loanRate == 0;
        double loan = noLoan ? 0 : price * soap.getDouble("loanToValuePercent") / 100;

        double[] values = {
                tier(rates.getJSONArray("escrow"), price),
                tier(rates.getJSONArray("ownerTitle"), price),
                soap.getDouble("notaryFee"),
                noLoan ? 0 : soap.getDouble("endorsement"),
                soap.getDouble("drawingDeed"),
                seller.getDouble("nhd"),
                noLoan ? 0 : soap.getDouble("reconFee"),
                price * (cityPercent(state, null) + state.optDouble("countyTaxPercent", 0)) / 100 + stateTax(state, price),
                seller.getDouble("m593Form"),
                seller.getDouble("termiteInspection"),
                seller.getDouble("homeWarranty"),
                loan * loanRate / 100 / 365 * soap.getDouble("interestDays"),
                price * soap.getDouble("buyerBrokerPercent") / 100,
                price * soap.getDouble("listingBrokerPercent") / 100,
        };
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">\n"
                + "<soap:Body>\n<GetClosingCostResponse xmlns=\"http://tempuri.org/\">\n<GetClosingCostResult>\n");
        for (int i = 0; i < SOAP_TAGS.length; i++) {
            xml.append('<').append(SOAP_TAGS[i]).append('>').append(Math.round(values[i]))
                    .append("</").append(SOAP_TAGS[i]).append(">\n");
        }
        xml.append("</GetClosingCostResult>\n</GetClosingCostResponse>\n</soap:Body>\n</soap:Envelope>");
        return xml.toString();
    }

    /**
     * Rate by loan type (unknown types use Conventional), raised when the loan-to-value is high; 0 for All Cash.
     * A loan type sent unencoded with a space ("All Cash") reaches the server cut at the space ("All"), so a
     * type that is the first word of a table entry names that entry.
     */
    private double rate(String loanType, double value, double loan) {
        JSONObject table = rates.getJSONObject("mortgageRates");
        String type = loanType.trim();
        double rate = table.getDouble("Conventional");
        for (String key : table.keySet()) {
            if (key.equalsIgnoreCase(type) || (!type.isEmpty() && key.toLowerCase().startsWith(type.toLowerCase() + " "))) {
                rate = table.getDouble(key);
            }
        }
        JSONObject high = rates.getJSONObject("highLtv");
        if (rate > 0 && value > 0 && loan / value * 100 > high.getDouble("abovePercent")) rate += high.getDouble("add");
        return rate;
    }

    /** The state entry matched by full name or code, else "default". */
    private JSONObject state(String name) {
        JSONObject states = rates.getJSONObject("states");
        String n = name == null ? "" : name.trim();
        for (String key : states.keySet()) {
            JSONObject s = states.getJSONObject(key);
            if (!key.equals("default") && (key.equalsIgnoreCase(n) || s.optString("code").equalsIgnoreCase(n))) return s;
        }
        return states.getJSONObject("default");
    }

    private static double cityPercent(JSONObject state, String city) {
        JSONObject cities = state.optJSONObject("cityTaxPercent");
        if (cities != null && city != null) {
            for (String key : cities.keySet()) {
                if (key.equalsIgnoreCase(city.trim())) return cities.getDouble(key);
            }
        }
        return state.optDouble("localTaxPercent", 0);
    }

    /** Flat stateTaxPercent, or stateTaxTiers taxed bracket by bracket. */
    private static double stateTax(JSONObject state, double price) {
        JSONArray tiers = state.optJSONArray("stateTaxTiers");
        if (tiers == null) return price * state.optDouble("stateTaxPercent", 0) / 100;
        double total = 0;
        double lower = 0;
        for (int i = 0; i < tiers.length() && price > lower; i++) {
            double upper = tiers.getJSONObject(i).optDouble("upTo", Double.MAX_VALUE);
            total += (Math.min(price, upper) - lower) * tiers.getJSONObject(i).getDouble("percent") / 100;
            lower = upper;
        }
        return total;
    }

    /** Fee of the last tier whose "from" is at most amount: base + per1000 for each 1000 over "from", whole dollars. */
    private static double tier(JSONArray tiers, double amount) {
        JSONObject use = tiers.getJSONObject(0);
        for (int i = 0; i < tiers.length(); i++) {
            if (amount >= tiers.getJSONObject(i).getDouble("from")) use = tiers.getJSONObject(i);
        }
        return Math.round(use.getDouble("base") + (amount - use.getDouble("from")) / 1000 * use.getDouble("per1000"));
    }

    /** variables.var1..varN: the ones in rates.json, the rest inactive with value 0. */
    private JSONObject variables() {
        JSONObject given = rates.getJSONObject("variables");
        JSONObject vars = new JSONObject();
        for (int i = 1; i <= rates.getInt("variableCount"); i++) {
            String key = "var" + i;
            vars.put(key, given.has(key) ? new JSONObject(given.getJSONObject(key).toMap())
                    : new JSONObject().put("active", 0).put("title", "").put("value", 0));
        }
        return vars;
    }

    private static JSONObject merge(JSONObject base, JSONObject over) {
        JSONObject out = new JSONObject(base.toMap());
        for (String key : over.keySet()) out.put(key, over.get(key));
        return out;
    }

    private static String element(String xml, String tag) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + tag + "(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?" + tag + ">").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.replace(",", "").replace("$", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
