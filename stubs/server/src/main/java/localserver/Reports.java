package localserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the local stand-in for the app's servers: the PDF reports (/mobile/REPORT/pdf on
 * calc-server.example), each listing the posted values under the report's title, stored in
 * run/reports/ and served back from /reports/; and the company marketing page with its brochure PDF.
 */
final class Reports {
    /** Report path segment to the title printed on it. */
    static final Map<String, String> TITLES = Map.of(
            "buyer_calc", "Buyer Estimate",
            "seller_calc", "Seller Net Sheet",
            "seller_to_net", "Seller To Net",
            "buyer_purchase_power", "Buyer Purchase Power",
            "escrow_fee_calc", "Escrow and Title Fees",
            "rent_vs_buy", "Rent vs Buy",
            "handi_calc", "Handicalc",
            "extra_payments", "Extra Payments",
            "multiple_offers", "Multiple Offers");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Path dir;
    private final JSONObject company;
    private final JSONObject reps;
    private final Accounts accounts;
    private final AtomicInteger sequence = new AtomicInteger();

    Reports(Path dir, JSONObject repsFile, Accounts accounts) {
        this.dir = dir;
        this.company = repsFile.getJSONObject("company");
        this.reps = repsFile.getJSONObject("reps");
        this.accounts = accounts;
    }

    /** Builds the report PDF from the posted values and answers {"data": its URL}. */
    JSONObject report(String calc, Map<String, String> p) {
        List<String> header = new ArrayList<>();
        header.add("Prepared " + LocalDateTime.now().format(STAMP));
        String by = accounts.describe(p.getOrDefault("ID", ""));
        if (!by.isEmpty()) header.add("Prepared by " + by);
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : new TreeMap<>(p).entrySet()) {
            if (!e.getKey().equals("ID") && !e.getKey().equals("prefix")) rows.add(new String[]{label(e.getKey()), e.getValue()});
        }
        String name = calc + "-" + System.currentTimeMillis() + "-" + sequence.incrementAndGet() + ".pdf";
        try {
            Files.write(dir.resolve(name), pdf(TITLES.get(calc), header, rows));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new JSONObject().put("status", true).put("data", LocalServer.BASE + "/reports/" + name);
    }

    String marketingPage() {
        String name = html(company.optString("Name"));
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n<body>\n"
                + "<h1>" + name + "</h1>\n<p>Marketing materials for agents working with " + name + ".</p>\n"
                + "<ul><li><a href=\"" + LocalServer.BASE + "/marketing/brochure.pdf\">Company brochure (PDF)</a></li></ul>\n"
                + "<p>Phone: " + html(company.optString("Phone")) + "</p>\n</body></html>\n";
    }

    /** The brochure: the company and its reps, from data/reps.json. */
    byte[] brochure() {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Phone", company.optString("Phone")});
        for (String code : new TreeMap<>(reps.toMap()).keySet()) {
            JSONObject rep = reps.getJSONObject(code);
            rows.add(new String[]{rep.optString("FirstName") + " " + rep.optString("LastName"),
                    rep.optString("Email") + "  " + rep.optString("Phone")});
        }
        return pdf(company.optString("Name"), List.of("Company brochure"), rows);
    }

    /** Builds one small PDF so the first report the app asks for is not slowed by loading PDFBox. */
    void warmUp() {
        pdf("", List.of(), List.of());
    }

    private static byte[] pdf(String title, List<String> header, List<String[]> rows) {
        try (PDDocument doc = new PDDocument(); Pager pager = new Pager(doc)) {
            PDFont bold = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
            PDFont plain = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            pager.line(50, title, bold, 18, 26);
            for (String h : header) pager.line(50, h, plain, 10, 14);
            pager.skip(10);
            for (String[] row : rows) {
                List<String> lines = wrap(row[1], 48);
                pager.need(13 * lines.size());
                pager.text(50, row[0], bold, 10);
                for (String l : lines) pager.line(300, l, plain, 10, 13);
            }
            pager.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "escrow_wfg_title_alta_concurent" becomes "Escrow wfg title alta concurent". */
    private static String label(String key) {
        String s = key.replace('_', ' ').replaceAll(" +", " ").trim();
        return s.isEmpty() ? key : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static List<String> wrap(String value, int width) {
        List<String> lines = new ArrayList<>();
        String rest = value == null ? "" : value;
        while (rest.length() > width) {
            int cut = rest.lastIndexOf(',', width);
            cut = cut > 0 ? cut + 1 : width;
            lines.add(rest.substring(0, cut));
            rest = rest.substring(cut);
        }
        lines.add(rest);
        return lines;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Writes lines top to bottom on US Letter pages, starting a new page when one is full. */
    private static final class Pager implements AutoCloseable {
        private static final float TOP = 742;
        private static final float BOTTOM = 50;
        private final PDDocument doc;
        private PDPageContentStream cs;
        private float y;

        Pager(PDDocument doc) {
            this.doc = doc;
        }

        void need(float height) throws IOException {
            if (cs == null || y - height < BOTTOM) {
                close();
                PDPage page = new PDPage(PDRectangle.LETTER);
                doc.addPage(page);
                cs = new PDPageContentStream(doc, page);
                y = TOP;
            }
        }

        void skip(float height) throws IOException {
            need(height);
            y -= height;
        }

        void text(float x, String s, PDFont font, float size) throws IOException {
            need(size);
            cs.beginText();
            cs.setFont(font, size);
            cs.newLineAtOffset(x, y);
            cs.showText(clean(s));
            cs.endText();
        }

        void line(float x, String s, PDFont font, float size, float height) throws IOException {
            text(x, s, font, size);
            y -= height;
        }

        @Override
        public void close() throws IOException {
            if (cs != null) cs.close();
            cs = null;
        }

        /** Keeps what the standard fonts can show (printable Latin-1); anything else becomes '?'. */
        private static String clean(String s) {
            StringBuilder b = new StringBuilder();
            for (char c : s.toCharArray()) {
                b.append((c >= 0x20 && c <= 0x7e) || (c >= 0xa0 && c <= 0xff) ? c : c == '\n' || c == '\t' ? ' ' : '?');
            }
            return b.toString();
        }
    }
}
