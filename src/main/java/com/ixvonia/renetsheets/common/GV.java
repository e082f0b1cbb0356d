/*
 * Process-wide mutable settings: the API key, the selected calculator routine id, server endpoints
 * for accounts and for each calculator's save, update, PDF and closing-cost calls, and the
 * signed-in user's and representative's profile fields. Every field is public, static and
 * non-final, so any code can reassign them, and nothing here guards concurrent access. Other
 * classes read this state directly: MBuyPur.init branches on calcroutine_id and MBuyer.init copies
 * affiliateCompany, so those fields must be set before those resets run. Besides three getters,
 * setUpWebViewDefaults applies one shared configuration to each WebView passed in.
 */
package com.ixvonia.renetsheets.common;

import android.content.pm.ApplicationInfo;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class GV {
    /**
     * Starts empty and holds whatever value is assigned later.
     */
    public static String apikey = "";
    /**
     * Defaults to 0; MBuyPur.init picks its property-tax default by whether this equals 10.
     */
    public static int calcroutine_id;
    /**
     * Endpoint strings, grouped by calculator: create_item saves, update_item updates, pdf
     * produces a document, and get_closing_coast or get_rate_closing_coast fetch closing costs.
     */
    public static String loginUrl ="https://calc-server.example/ns/user/login";
    public static String registerUrl = "https://calc-server.example/ns/user/create";
    public static String sellerSaveUrl = "https://calc-server.example/mobile/seller_calc/create_item";
    public static String sellerUpdateUrl = "https://calc-server.example/mobile/seller_calc/update_item";
    public static String SellePdfUrl = "https://calc-server.example/mobile/seller_calc/pdf";
    public static String sellerClosingCostsUrl = "https://calc-server.example/mobile/seller_calc/get_closing_coast";
    public static String sellerRateClosingCostsUrl = "https://calc-server.example/mobile/seller_calc/get_rate_closing_coast";
    public static String buyerSaveUrl = "https://calc-server.example/mobile/buyer_calc/create_item";
    public static String buyerUpdateUrl = "https://calc-server.example/mobile/buyer_calc/update_item";
    public static String BuyerPdfUrl = "https://calc-server.example/mobile/buyer_calc/pdf";
    public static String buyerClosingCostsUrl = "https://calc-server.example/mobile/buyer_calc/get_closing_coast";
    public static String buyerRateClosingCostsUrl = "https://calc-server.example/mobile/buyer_calc/get_rate_closing_coast";
    public static String buyerPurchaseSaveUrl = "https://calc-server.example/mobile/buyer_purchase_power/create_item";
    public static String BuyerPurchasePowerPdf = "https://calc-server.example/mobile/buyer_purchase_power/pdf";
    public static String sellerToNetSaveUrl = "https://calc-server.example/mobile/seller_to_net/create_item";
    public static String sellerToNetUpdateUrl = "https://calc-server.example/mobile/seller_to_net/update_item";
    public static String SellerToNetPdfUrl = "https://calc-server.example/mobile/seller_to_net/pdf";
    public static String sellerToNetClosingCostsUrl = "https://calc-server.example/mobile/seller_to_net/get_closing_coast";
    public static String EscrowFeeCalcPdf = "https://calc-server.example/mobile/escrow_fee_calc/pdf";
    public static String ExtraPaymentsPdfUrl = "https://calc-server.example/mobile/extra_payments/pdf";
    public static String MultiPdfUrl = "https://calc-server.example/mobile/multiple_offers/pdf";
    public static String multiSaveUrl = "https://calc-server.example/mobile/multiple_offers/create_item";

    /**
     * Account endpoints for ending or setting the premium state.
     */
    public static String cancel_premium = "https://calc-server.example/ns/user/cancel_premium";
    public static String update_premium = "https://calc-server.example/ns/user/set_premium";
    public static String RentBuyPdfUrl = "https://calc-server.example/mobile/rent_vs_buy/pdf";
    public static String HandiCalcPdfUrl = "https://calc-server.example/mobile/handi_calc/pdf";

    /**
     * Account endpoints for uploading the owner picture and company logo and for updating profile
     * details.
     */
    public static String update_owner_picture = "https://calc-server.example/ns/user/update_owner_picture";
    public static String update_company_logo = "https://calc-server.example/ns/user/update_company_logo";
    public static String update_profile = "https://calc-server.example/ns/user/update_info";

    /**
     * Both start empty and nothing here sets them.
     */
    public static String marketingUrl = "";
    public static String serviceTypeID = "";

    /**
     * The three getters return the field's current value, the same as reading the field directly.
     */
    public static String getBuyerPdfUrl() {
        return BuyerPdfUrl;
    }
    public static String getSellePdfUrl() {
        return SellePdfUrl;
    }
    public static String getApikey() {
        return apikey;
    }

    /**
     * These start at 0 and false, and nothing in this class changes them.
     */
    public static int leftDays = 0;
    public static boolean canGoBack = false;

    public static String AppPrefix = "RE";

    /**
     * The signed-in user's profile fields, all starting empty.
     */
    public static String userId = "";
    public static String ownerPicture = "";
    public static String company = "";
    public static String companyLogo = "";
    public static String firstName = "";
    public static String lastName = "";
    public static String phone = "";
    public static String email = "";
    /**
     * The representative's profile fields, all starting empty.
     */
    public static String repEmail = "";
    public static String repFirstName = "";
    public static String repLastName = "";
    public static String repPhoto = "";
    public static String repPhone = "";
    public static String repLogo = "";
    /**
     * MBuyer.init copies this into MBuyer.title_escrow, so it needs a value before that reset
     * runs.
     */
    public static String affiliateCompany = "";

    /**
     * Applies the shared settings to one WebView. In debuggable builds only, debugging is enabled
     * through a static call that covers every WebView in the process, while third-party cookies are accepted only for this
     * one.
     */
    public static void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        settings.setSaveFormData(true);
        settings.setSupportZoom(false);

        // Wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit the screen.
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Enable Javascript
        settings.setJavaScriptEnabled(true);

        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);

        // Turns on DOM storage so pages can use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);

        // Allow WebView to play media without user interaction
        settings.setMediaPlaybackRequiresUserGesture(false);
        // LOAD_NO_CACHE makes every load go to the network and skip the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Built-in zoom is on while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);

        // Allow debugging using Chrome Developer Tools
        if ((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // A plain WebViewClient makes followed links load inside this WebView instead of being
        // handed to an external browser.
        WebViewClient client = new WebViewClient();

        webView.setWebViewClient(client);

        // Accept third-party cookies in this WebView
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

    }
}
