package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the local stand-in for the app's servers: the records the calculators save
 * (/mobile/TABLE/create_item and update_item on calc-server.example), the saved list
 * (/mobile/all_calc_table/get_all on app.example) and deletes (/mobile/TABLE/delete_item?id= on
 * backend.example and sheets-api.example). Records live in run/records.json.
 */
final class Records {
    /** Each table with the row keys the saved list reads, in that order. */
    static final Map<String, List<String>> TABLES = new LinkedHashMap<>();
    /** Keys that hold text; every other key the saves leave out is answered as "0". */
    private static final Set<String> TEXT = Set.of("loan_type", "title_escrow", "title_insurance", "closing_date",
            "user_id", "created_at", "city", "state", "county", "address", "offers", "names");
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static {
        List<String> other = List.of("other_home_warranty", "other_disclosure_report", "other_flood_certification",
                "other_termite_inspection", "other_repairs");
        TABLES.put("buyer_calc", List.of("id", "home_price", "loan_type", "down_payment", "loan_amount", "interest_rate",
                "term", "pmi", "misc", "home_owners_insurance", "property_taxes", "city_transfer_tax", "hoa", "title_escrow",
                "closing_date", "user_id", "created_at", "city", "state", "county", "address"));
        TABLES.put("seller_calc", concat(List.of("id", "home_sales_price", "loan_type", "current_loan_balance",
                "current_interest_rate", "listing_broker_fee", "selling_broker_fee", "repairs", "property_taxes",
                "city_transfer_tax1", "hoa", "title_insurance"), other, List.of("closing_date", "user_id", "created_at",
                "city", "state", "county", "address")));
        TABLES.put("seller_to_net", concat(List.of("id", "seller_to_net", "general_sales_price", "loan_type",
                "current_loan_balance", "current_interest_rate", "listing_broker_fee", "selling_broker_fee", "repairs",
                "property_taxes", "city_transfer_tax1", "hoa", "title_insurance"), other, List.of("final_sales_price",
                "closing_date", "user_id", "created_at", "city", "state", "county", "address")));
        TABLES.put("buyer_purchase_power", List.of("id", "loan_type", "desired_monthly_payment", "interest_rate", "terms",
                "property_taxes", "monthly_insurance", "hoa", "down_payment", "user_id", "created_at", "address"));
        TABLES.put("multiple_offers", concat(List.of("id", "home_sales_price", "loan_type", "current_loan_balance",
                "current_interest_rate", "listing_broker_fee", "selling_broker_fee", "repairs", "property_taxes",
                "city_transfer_tax1", "city_transfer_tax2", "hoa", "title_insurance"), other, List.of("closing_date",
                "user_id", "created_at", "address", "offers", "names")));
    }

    /** A value a save sends under one name and the list reads under another: table, sent name, stored name. */
    private static final String[][] RENAMES = {{"seller_to_net", "title_escrow", "title_insurance"}};

    private final Store store;

    Records(Store store) {
        this.store = store;
        for (String table : TABLES.keySet()) {
            if (!store.root.has(table)) store.root.put(table, new JSONArray());
        }
    }

    /** create_item adds a row; update_item changes the row named by id. Only keys the list reads are kept. */
    synchronized JSONObject save(String table, Map<String, String> p, boolean update) {
        Map<String, String> values = new LinkedHashMap<>(p);
        for (String[] r : RENAMES) {
            if (r[0].equals(table) && values.containsKey(r[1])) values.put(r[2], values.remove(r[1]));
        }
        JSONObject row;
        if (update) {
            row = find(table, values.get("id"));
            if (row == null) return LocalServer.fail("Item not found");
        } else {
            row = new JSONObject();
            for (String key : TABLES.get(table)) row.put(key, TEXT.contains(key) ? "" : "0");
            row.put("id", store.nextId("nextId"));
            row.put("created_at", LocalDateTime.now().format(CREATED));
            store.root.getJSONArray(table).put(row);
        }
        for (String key : TABLES.get(table)) {
            if (!key.equals("id") && !key.equals("created_at") && values.containsKey(key)) row.put(key, values.get(key));
        }
        store.save();
        return new JSONObject().put("status", true).put("message", update ? "Successfully updated" : "Successfully added")
                .put("data", row);
    }

    synchronized JSONObject getAll(String userId) {
        JSONObject data = new JSONObject();
        for (String table : TABLES.keySet()) {
            JSONArray rows = new JSONArray();
            JSONArray all = store.root.getJSONArray(table);
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("user_id").equals(userId)) rows.put(all.getJSONObject(i));
            }
            data.put(table, rows);
        }
        return new JSONObject().put("status", true).put("data", data);
    }

    synchronized JSONObject delete(String table, String id) {
        JSONArray all = store.root.getJSONArray(table);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString("id").equals(id == null ? "" : id.trim())) {
                all.remove(i);
                store.save();
                return new JSONObject().put("message", "Successfully deleted").put("status", true);
            }
        }
        return new JSONObject().put("message", "Item not found").put("status", false);
    }

    private JSONObject find(String table, String id) {
        JSONArray all = store.root.getJSONArray(table);
        for (int i = 0; i < all.length(); i++) {
            if (id != null && all.getJSONObject(i).optString("id").equals(id.trim())) return all.getJSONObject(i);
        }
        return null;
    }

    private static List<String> concat(List<String> a, List<String> b, List<String> c) {
        List<String> all = new java.util.ArrayList<>(a);
        all.addAll(b);
        all.addAll(c);
        return List.copyOf(all);
    }
}
