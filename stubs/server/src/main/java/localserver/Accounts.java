/*
 * Keeps user accounts as JSON objects in the "users" array of the shared Store root, and saves the
 * store after each change; every method that answers a request is synchronized, so calls on one
 * Accounts run one at a time. login matches the email ignoring case and the password exactly, then
 * joins the account with its rep entry and the company from the reps file, turning image file
 * names into URLs under LocalServer.BASE/images. create needs an email and password, an unused
 * email and a rep code that matches a reps key ignoring case; it takes the next ID from the store
 * and a random API key. update, upload and setPremium find the account by ID, and leftDays counts
 * the days from today to PremiumUntil, or gives 0 when that is unset.
 */
package localserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the local stand-in for the app's servers: the accounts of calc-server.example
 * (/ns/user/login, create, update_info, update_owner_picture, update_company_logo, set_premium,
 * cancel_premium). Accounts live in run/accounts.json; reps and the company come from data/reps.json.
 */
final class Accounts {
    /** ServiceTypeID of a free account; set_premium gives PREMIUM for PREMIUM_DAYS days. */
    static final String FREE = "100";
    static final String PREMIUM = "200";
    static final int PREMIUM_DAYS = 365;
    private static final String[] PROFILE = {"FirstName", "LastName", "Email", "Phone", "Company", "Address", "Address1",
            "City", "State", "ZipCode", "LicenseNumber"};

    private final Store store;
    private final JSONObject reps;
    private final JSONObject company;
    private final Path uploads;

    Accounts(Store store, JSONObject repsFile, Path uploads) {
        this.store = store;
        this.reps = repsFile.getJSONObject("reps");
        this.company = repsFile.getJSONObject("company");
        this.uploads = uploads;
        if (!store.root.has("users")) store.root.put("users", new JSONArray());
    }

    synchronized JSONObject login(Map<String, String> p) {
        JSONObject user = byEmail(p.get("UserName"));
        if (user == null || !user.getString("Password").equals(p.get("Password"))) {
            return LocalServer.fail("Invalid email or password");
        }
        JSONObject rep = reps.optJSONObject(user.optString("RepCode"), new JSONObject());
        JSONObject userInfo = new JSONObject()
                .put("ID", user.getString("ID"))
                .put("FirstName", user.optString("FirstName"))
                .put("LastName", user.optString("LastName"))
                .put("Email", user.optString("Email"))
                .put("Phone", user.optString("Phone"))
                .put("Company", user.optString("Company"))
                .put("ServiceTypeID", user.optString("ServiceTypeID", FREE))
                .put("leftDays", String.valueOf(leftDays(user)))
                .put("CompanyLogo", user.optString("CompanyLogo"))
                .put("OwnerPicture", user.optString("OwnerPicture"))
                .put("APIKey", user.optString("APIKey"))
                .put("AffiliateCompany", company.optString("Name"));
        JSONObject companyInfo = new JSONObject()
                .put("Logo", image(company.optString("Logo")))
                .put("MarketingUrl", company.optString("MarketingUrl"));
        JSONObject repInfo = new JSONObject()
                .put("FirstName", rep.optString("FirstName"))
                .put("LastName", rep.optString("LastName"))
                .put("Email", rep.optString("Email"))
                .put("Phone", rep.optString("Phone"))
                .put("Photo", image(rep.optString("Photo")))
                .put("Logo", image(rep.optString("Logo")))
                .put("calcroutine_id", rep.optInt("calcroutine_id"));
        JSONObject data = new JSONObject().put("userInfo", userInfo).put("companyInfo", companyInfo).put("repInfo", repInfo);
        return new JSONObject().put("status", true).put("data", data);
    }

    synchronized JSONObject create(Map<String, String> p) {
        String email = p.getOrDefault("Email", "").trim();
        String password = p.getOrDefault("Password", "");
        if (email.isEmpty() || password.isEmpty()) return LocalServer.fail("Email and password are required");
        if (byEmail(email) != null) return LocalServer.fail("This email is already registered");
        String repCode = repCode(p.get("RepCode"));
        if (repCode == null) return LocalServer.fail("Invalid rep code");

        JSONObject user = new JSONObject();
        for (String key : PROFILE) user.put(key, p.getOrDefault(key, "").trim());
        user.put("ID", String.valueOf(store.nextId("nextId")))
                .put("Email", email)
                .put("Password", password)
                .put("RepCode", repCode)
                .put("ServiceTypeID", p.getOrDefault("ServiceTypeID", FREE))
                .put("PremiumUntil", "")
                .put("OwnerPicture", "")
                .put("CompanyLogo", "")
                .put("APIKey", UUID.randomUUID().toString().replace("-", ""));
        store.root.getJSONArray("users").put(user);
        store.save();
        return new JSONObject().put("status", true).put("message", "Account created")
                .put("data", new JSONObject().put("ID", user.getString("ID")));
    }

    synchronized JSONObject update(Map<String, String> p) {
        JSONObject user = byId(p.get("ID"));
        if (user == null) return LocalServer.fail("Unknown user");
        String email = p.get("Email");
        if (email != null) {
            JSONObject other = byEmail(email);
            if (other != null && other != user) return LocalServer.fail("This email is already registered");
        }
        for (String key : PROFILE) {
            if (p.containsKey(key)) user.put(key, p.get(key).trim());
        }
        store.save();
        return new JSONObject().put("status", true).put("message", "Profile updated");
    }

    /** Stores the uploaded file of part field (OwnerPicture or CompanyLogo); the next login names its URL. */
    synchronized JSONObject upload(Map<String, LocalServer.Part> parts, String field) {
        LocalServer.Part id = parts.get("ID");
        JSONObject user = id == null ? null : byId(id.text().trim());
        if (user == null) return LocalServer.fail("Unknown user");
        LocalServer.Part file = parts.get(field);
        if (file == null || file.data.length == 0) return LocalServer.fail("No " + field + " file");

        String ext = "png";
        String original = file.filename == null ? "" : file.filename.toLowerCase();
        int dot = original.lastIndexOf('.');
        if (dot >= 0 && original.substring(dot + 1).matches("png|jpe?g|gif|webp")) ext = original.substring(dot + 1);
        String name = "user" + user.getString("ID") + "-" + field + "-" + System.currentTimeMillis() + "." + ext;
        try {
            Files.write(uploads.resolve(name), file.data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String url = LocalServer.BASE + "/uploads/" + name;
        user.put(field, url);
        store.save();
        return new JSONObject().put("status", true).put("message", "Image updated").put("data", new JSONObject().put(field, url));
    }

    /** set_premium (on) or cancel_premium (off) for the account named by ID. */
    synchronized JSONObject setPremium(Map<String, String> p, boolean on) {
        JSONObject user = byId(p.get("ID"));
        if (user == null) return LocalServer.fail("Unknown user");
        user.put("ServiceTypeID", on ? PREMIUM : FREE);
        user.put("PremiumUntil", on ? LocalDate.now().plusDays(PREMIUM_DAYS).toString() : "");
        store.save();
        return new JSONObject().put("status", true).put("message", on ? "Premium activated" : "Premium cancelled")
                .put("data", new JSONObject().put("ServiceTypeID", user.getString("ServiceTypeID")).put("leftDays", String.valueOf(leftDays(user))));
    }

    /** "First Last, Company" of the account with this ID, or "" when there is none. */
    synchronized String describe(String id) {
        JSONObject user = byId(id);
        if (user == null) return "";
        String name = (user.optString("FirstName") + " " + user.optString("LastName")).trim();
        return user.optString("Company").isEmpty() ? name : name + ", " + user.optString("Company");
    }

    private static long leftDays(JSONObject user) {
        String until = user.optString("PremiumUntil");
        return until.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(until));
    }

    private String repCode(String code) {
        if (code == null) return null;
        for (String key : reps.keySet()) {
            if (key.equalsIgnoreCase(code.trim())) return key;
        }
        return null;
    }

    private static String image(String file) {
        return file.isEmpty() ? "" : LocalServer.BASE + "/images/" + file;
    }

    private JSONObject byEmail(String email) {
        if (email == null) return null;
        JSONArray users = store.root.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).optString("Email").equalsIgnoreCase(email.trim())) return users.getJSONObject(i);
        }
        return null;
    }

    private JSONObject byId(String id) {
        if (id == null) return null;
        JSONArray users = store.root.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).optString("ID").equals(id.trim())) return users.getJSONObject(i);
        }
        return null;
    }
}
