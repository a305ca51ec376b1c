// A stand-in for the app's REST server (base URL .../api/v1/, see data/api/RestApi), which can't be had here.
// It answers every RestApi endpoint by the app's contract with real behaviour kept in memory, seeded from seed.json.
// OTPs are written to stdout, which is how a user gets them here. Port: -Dsolvero.api.port or env SOLVERO_API_PORT (8089).
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;

public class ApiStandIn {
    static class Country { int id, phone_number_length, min_phone_number_length; String name, code; }
    static class Place { int id, city_id; String name, seo_url, country_seo_url; }
    static class Space { int id, seats, space_id; String name, description, space_name; double price, hour_price; List<String> images; }
    static class Partner { int id, neighbourhood_id; float gst; String name, address, lat, lon, seo_url, cover_image;
        List<Integer> amenities; List<String> rules; List<String[]> hours; List<Space> spaces, conferences; }
    static class Coupon { int type; String code, value; double min_total; }
    static class News { int interest_id; String title, time, logo, href; }
    static class User { int id; long phone_number; boolean verified; String first_name, last_name, email, country_code, password,
        image, self_referal_code, otp, social, pendingSocial, newPhone, newCode, device_token;
        Set<Integer> interests = new TreeSet<>(), services = new TreeSet<>(), bookmarks = new LinkedHashSet<>(); }
    static class Slot { int item; String date; List<String> times; Slot(int i, String d, List<String> t) { item = i; date = d; times = t; } }
    static class Booking { int id, user, partner, type, seats, hours, status, checkin, reason; String uc, from, to, total, txn, coupon;
        List<Slot> slots = new ArrayList<>(); List<Object> friends = new ArrayList<>(); }
    static class Seed { String razor_key, logo, env, referral_discount; List<Country> countries; List<Place> cities, neighbourhoods; List<Partner> partners;
        List<String[]> hours; List<Coupon> coupons; List<News> news; List<User> users; List<Booking> bookings;
        JsonArray amenities, taxes, cancel_reasons, interests, services; }
    static class Fail extends RuntimeException { int code; Fail(int c, String m) { super(m); code = c; } }

    static final Gson GSON = new Gson();
    static Seed db;
    static final Map<String, Integer> tokens = new HashMap<>();
    static final List<Booking> bookings = new ArrayList<>();
    static final List<Map<String, Object>> notices = new ArrayList<>(), messages = new ArrayList<>();
    static final Map<String, byte[]> uploads = new HashMap<>();
    static final Random RND = new Random();
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    // per-request state (the server handles one request at a time)
    static Map<String, String> params;
    static Map<String, byte[]> files;
    static String host, tokenHeader;

    public static void main(String[] a) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String port = System.getProperty("solvero.api.port", Optional.ofNullable(System.getenv("SOLVERO_API_PORT")).orElse("8089"));
        String seedFile = System.getProperty("solvero.api.seed");
        try (Reader r = seedFile != null ? Files.newBufferedReader(Paths.get(seedFile))
                : new InputStreamReader(ApiStandIn.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            db = GSON.fromJson(r, Seed.class);
        }
        for (User u : db.users) u.password = sha(u.password);
        if (db.bookings != null) bookings.addAll(db.bookings);
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(port)), 50);
        s.createContext("/", ApiStandIn::handle);
        s.start();
        log("API stand-in listening on 127.0.0.1:" + port + " (base URL http://127.0.0.1:" + port + "/api/v1/)");
    }

    static void log(String s) { System.out.println(s); System.out.flush(); }

    static void handle(HttpExchange x) throws IOException {
        int code = 200; Object out; String path = x.getRequestURI().getPath();
        host = "http://" + Optional.ofNullable(x.getRequestHeaders().getFirst("Host")).orElse("127.0.0.1");
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/img/")) { image(x, path.substring(path.lastIndexOf('/') + 1)); return; }
            tokenHeader = x.getRequestHeaders().getFirst("token");
            parse(x.getRequestHeaders().getFirst("Content-Type"), body);
            String route = x.getRequestMethod() + " " + path.replaceFirst("^/api/v1/", "");
            log("> " + route + (params.isEmpty() ? "" : " " + params.keySet()));
            out = route(route);
        } catch (Fail f) {
            code = f.code; out = fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace(); code = 500; out = fail("Server error: " + e);
        }
        send(x, code, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    // multipart/form-data as Retrofit and curl -F send it (text parts, and the image part named "file")
    static void parse(String ct, byte[] body) {
        params = new HashMap<>(); files = new HashMap<>();
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (bm == null || !bm.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (head.contains("filename=")) files.put(n.group(1), val.getBytes(StandardCharsets.ISO_8859_1));
            else params.put(n.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static void image(HttpExchange x, String name) throws IOException {
        byte[] b = uploads.get(name);
        if (b == null) {
            BufferedImage img = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
            int c = Color.HSBtoRGB((name.hashCode() & 255) / 255f, 0.45f, 0.85f);
            for (int i = 0; i < 48; i++) for (int j = 0; j < 32; j++) img.setRGB(i, j, c);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            b = o.toByteArray();
        }
        send(x, 200, "image/png", b);
    }

    // ---------- small helpers ----------
    static Map<String, Object> json(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static Map<String, Object> ok(String msg, Object... kv) { Map<String, Object> r = json("success", 1, "msg", msg); r.putAll(json(kv)); return r; }
    static Map<String, Object> fail(String msg) { return json("success", 0, "msg", msg, "errors", List.of(json("msg", msg))); }
    static Fail no(String msg) { return new Fail(200, msg); }
    static String required(String k) { String v = params.get(k); if (v == null) throw no("Missing field: " + k); return v.trim(); }
    static String opt(String k) { return params.getOrDefault(k, "").trim(); }
    static int num(String k) { try { return Integer.parseInt(required(k)); } catch (NumberFormatException e) { throw no("Invalid " + k); } }
    static int pageNo() { try { return Math.max(1, Integer.parseInt(opt("offset"))); } catch (Exception e) { return 1; } }
    static <T> Map<String, Object> page(List<T> all, int defLimit) {
        int lim = opt("limit").isEmpty() ? defLimit : num("limit"), from = (pageNo() - 1) * lim;
        return ok("", "data", all.subList(Math.min(from, all.size()), Math.min(from + lim, all.size())), "total_count", all.size());
    }
    static Map<String, Object> urls(Map<String, Object> r) {
        r.putAll(json("imgBaseUrl", host + "/img/", "imageCloudUrl", host + "/img/", "env", db.env));
        return r;
    }
    static String sha(String s) {
        if (s.matches("[0-9a-f]{64}")) return s;
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new RuntimeException(e); }
    }
    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }
    static String today() { return LocalDate.now().toString(); }
    static Set<Integer> ids(String csv) {
        Set<Integer> r = new TreeSet<>();
        for (String s : csv.split(",")) if (s.trim().matches("\\d+") && Integer.parseInt(s.trim()) > 0) r.add(Integer.parseInt(s.trim()));
        return r;
    }

    // ---------- users, sessions, OTP ----------
    static User auth(boolean required) {
        if (tokenHeader == null || tokenHeader.isEmpty()) { if (required) throw new Fail(401, "Please log in"); return null; }
        Integer id = tokens.get(tokenHeader);
        if (id == null) throw new Fail(401, "Your session has expired, please log in again");
        return user(id);
    }
    static User user(int id) { return db.users.stream().filter(u -> u.id == id).findFirst().orElseThrow(() -> no("Unknown user")); }
    static User byEmail(String e) { return db.users.stream().filter(u -> u.email.equalsIgnoreCase(e)).findFirst().orElse(null); }
    static String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        if (params.containsKey("device_token")) u.device_token = opt("device_token");
        return t;
    }
    static void sendOtp(User u, String why) {
        u.otp = String.format("%06d", RND.nextInt(1000000));
        log("OTP for " + u.email + " (user_id " + u.id + ", " + why + "): " + u.otp);
    }
    static Map<String, Object> userData(User u, String token) {
        return json("id", u.id, "token", token, "first_name", u.first_name, "last_name", u.last_name, "email", u.email,
                "phone_number", u.phone_number, "country_code", u.country_code, "image", u.image, "self_referal_code", u.self_referal_code);
    }
    static Country country(String code) {
        return db.countries.stream().filter(c -> c.code.equals(code.startsWith("+") ? code : "+" + code)).findFirst().orElse(null);
    }
    static long phone(String code, String num) {
        Country c = country(code);
        if (c == null) throw no("Unknown country code");
        if (!num.matches("\\d+") || num.length() < c.min_phone_number_length || num.length() > c.phone_number_length)
            throw no("Enter a valid phone number");
        return Long.parseLong(num);
    }
    static User newUser(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw no("Enter a valid email address");
        if (byEmail(email) != null) throw no("This email is already registered");
        if (!required("password").equals(required("confirm_password"))) throw no("Passwords do not match");
        User u = new User();
        u.id = db.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.email = email; u.first_name = opt("first_name"); u.last_name = opt("last_name"); u.password = required("password");
        u.phone_number = phone(required("country_code"), required("phone_number"));
        u.country_code = country(required("country_code")).code;
        u.self_referal_code = (u.first_name.replaceAll("[^A-Za-z]", "") + "XXX").substring(0, 3).toUpperCase() + (1000 + u.id);
        db.users.add(u);
        return u;
    }
    static Map<String, Object> social(User u, int otpOutcome) {
        if (u.verified && (required("social_type") + ":" + required("id")).equals(u.social))
            return ok("Logged in", "user", 1, "data", userData(u, login(u)));
        u.pendingSocial = required("social_type") + ":" + required("id");
        sendOtp(u, "social log-in");
        return ok("Please verify the OTP sent to " + u.email, "user", otpOutcome, "data", userData(u, null));
    }
    static Map<String, Object> profile(User u) {
        return ok("", "data", userData(u, null),
                "interest", json("allinterest", db.interests, "userinterest", u.interests.stream().map(i -> json("interest_id", i)).collect(Collectors.toList())),
                "services", json("allservices", db.services, "userservices", u.services.stream().map(i -> json("services_id", i)).collect(Collectors.toList())),
                "imgBaseUrl", host + "/img/");
    }
    static void notify(User u, int type, int bookingId, String text) {
        notices.add(0, json("user", u.id, "text", text, "created_at", LocalDateTime.now(ZoneOffset.UTC).format(UTC), "notification_type", type, "booking_id", bookingId));
    }

    // ---------- places, availability ----------
    static Partner partner(int id) { return db.partners.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> no("Unknown venue")); }
    static Place place(List<Place> l, int id) { return l.stream().filter(x -> x.id == id).findFirst().orElse(null); }
    static List<String[]> hours(Partner pt) { return pt.hours != null ? pt.hours : db.hours; }
    static int[] open(Partner pt, String date) {
        String day = LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
        for (String[] h : hours(pt)) if (h[0].equals(day)) return new int[]{Integer.parseInt(h[1].substring(0, 2)), Integer.parseInt(h[2].substring(0, 2))};
        return new int[]{0, 0};
    }
    static List<String> days(String from, String to) {
        List<String> r = new ArrayList<>();
        try {
            for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)) && r.size() < 366; d = d.plusDays(1)) r.add(d.toString());
        } catch (DateTimeParseException e) { throw no("Invalid date"); }
        if (r.isEmpty()) throw no("Invalid date range");
        return r;
    }
    static int freeSeats(Space s, String date) {
        return s.seats - bookings.stream().filter(b -> b.type == 2 && b.status <= 1)
                .mapToInt(b -> (int) b.slots.stream().filter(x -> x.item == s.id && x.date.equals(date)).count() * b.seats).sum();
    }
    static Set<Integer> takenHours(Space c, String date) {
        return bookings.stream().filter(b -> b.type == 1 && b.status <= 1).flatMap(b -> b.slots.stream())
                .filter(s -> s.item == c.id && s.date.equals(date)).flatMap(s -> s.times.stream()).map(t -> Integer.parseInt(t.substring(0, 2))).collect(Collectors.toSet());
    }
    static int freeHours(Partner pt, Space c, String date) {
        int[] o = open(pt, date); Set<Integer> t = takenHours(c, date);
        return (int) IntStream.range(o[0], o[1]).filter(h -> !t.contains(h) && !(date.equals(today()) && h < LocalTime.now().getHour())).count();
    }
    static boolean priceOk(double v) {
        return (opt("price_from").isEmpty() || v >= Double.parseDouble(opt("price_from"))) && (opt("price_to").isEmpty() || v <= Double.parseDouble(opt("price_to")));
    }
    // spaces (type 2) or rooms (type 1) of a venue that fit the request's dates, seats, hours and price
    static List<Space> fitting(Partner pt) {
        List<String> ds = days(required("from_date"), required("to_date")); int seats = num("seats");
        if (!pt.amenities.containsAll(ids(opt("amenities")))) return List.of();
        if (required("type").equals("1")) {
            int hrs = opt("no_hours").isEmpty() ? 1 : num("no_hours");
            return pt.conferences.stream().filter(c -> c.seats >= seats && priceOk(c.hour_price)
                    && ds.stream().allMatch(d -> freeHours(pt, c, d) >= hrs)).collect(Collectors.toList());
        }
        return pt.spaces.stream().filter(s -> priceOk(s.price) && ds.stream().allMatch(d -> freeSeats(s, d) >= seats)).collect(Collectors.toList());
    }
    static Map<String, Object> search(User u) {
        int city = opt("city").isEmpty() ? -1 : num("city"), nb = opt("neighbourhood").isEmpty() ? -1 : num("neighbourhood");
        List<Object> rows = new ArrayList<>();
        for (Partner pt : db.partners) {
            Place n = place(db.neighbourhoods, pt.neighbourhood_id);
            if (!(pt.neighbourhood_id == nb || n.city_id == city)) continue;
            List<Space> f = fitting(pt);
            if (f.isEmpty()) continue;
            double min = f.stream().mapToDouble(s -> required("type").equals("1") ? s.hour_price : s.price).min().getAsDouble();
            rows.add(json("id", pt.id, "name", pt.name, "lat", pt.lat, "lon", pt.lon, "neighbour", n.name, "cover_image", pt.cover_image,
                    "bookmarked", u != null && u.bookmarks.contains(pt.id) ? 1 : 0, "space_id", f.get(0).id, "totalSpace", f.size(),
                    "TotalSeats", f.stream().mapToInt(s -> s.seats).sum(), "no_of_seats", num("seats"),
                    required("type").equals("1") ? "conference_min_price" : "seat_min_price", min));
        }
        return urls(page(rows, 10));
    }
    static List<Map<String, Object>> amenities(Partner pt) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (JsonElement e : db.amenities) {
            JsonObject a = e.getAsJsonObject();
            if (pt.amenities.contains(a.get("id").getAsInt()))
                r.add(json("id", a.get("id").getAsInt(), "amenties_id", a.get("id").getAsInt(), "name", a.get("name").getAsString(), "image", a.get("image").getAsString()));
        }
        return r;
    }
    static List<Object> openingHours(Partner pt) {
        return hours(pt).stream().map(h -> json("day", h[0], "from_time", h[1], "to_time", h[2])).collect(Collectors.toList());
    }
    static Map<String, Object> partnerInfo(Partner pt, User u) {
        Place n = place(db.neighbourhoods, pt.neighbourhood_id), c = place(db.cities, n.city_id);
        return json("id", pt.id, "partner_id", pt.id, "name", pt.name, "address", pt.address, "lat", pt.lat, "lon", pt.lon, "gst", pt.gst,
                "cover_image", pt.cover_image.split(",")[0], "bookmarked", u != null && u.bookmarks.contains(pt.id) ? 1 : 0,
                "neighbour", n.name, "seo_url", pt.seo_url, "city_seo_url", c.seo_url, "country_seo_url", c.country_seo_url);
    }
    static Map<String, Object> spaceJson(Partner pt, Space s) {
        return json("id", s.id, "name", s.name, "price", s.price, "TotalSeats", s.seats, "description", s.description,
                "PartnerSpaceAmenities", amenities(pt), "PartnerSpaceOpeningHours", openingHours(pt),
                "PartnerSpaceImages", s.images.stream().map(i -> json("id", s.id, "name", i)).collect(Collectors.toList()),
                "PartnerSpacesImages", s.images.stream().map(i -> json("name", i)).collect(Collectors.toList()));
    }
    static List<Object> rules(Partner pt) {
        return IntStream.range(0, pt.rules.size()).mapToObj(i -> json("id", i + 1, "rule", pt.rules.get(i))).collect(Collectors.toList());
    }
    static List<Object> suggestions(String q) {
        List<Object> r = new ArrayList<>(); String s = q.toLowerCase();
        Map<String, List<Map<String, Object>>> cats = new LinkedHashMap<>();
        for (Place c : db.cities) cats.computeIfAbsent("Cities", k -> new ArrayList<>()).add(json("id", c.id, "label", c.name));
        for (Place n : db.neighbourhoods) cats.computeIfAbsent("Neighbourhoods", k -> new ArrayList<>()).add(json("id", n.id, "label", n.name + ", " + place(db.cities, n.city_id).name));
        for (Partner pt : db.partners) cats.computeIfAbsent("Partners", k -> new ArrayList<>()).add(json("id", pt.id, "label", pt.name + ", " + place(db.neighbourhoods, pt.neighbourhood_id).name));
        cats.forEach((cat, items) -> {
            List<Map<String, Object>> hit = items.stream().filter(i -> ((String) i.get("label")).toLowerCase().contains(s)).collect(Collectors.toList());
            if (hit.isEmpty()) return;
            r.add(json("id", 0, "category", cat, "label", cat));
            hit.forEach(i -> { i.put("category", cat); r.add(i); });
        });
        return r;
    }

    // ---------- bookings ----------
    static Booking booking(User u, String id) {
        return bookings.stream().filter(b -> String.valueOf(b.id).equals(id) && b.user == u.id).findFirst().orElseThrow(() -> no("Booking not found"));
    }
    static Map<String, Object> bookingJson(Booking b) {
        Partner pt = partner(b.partner);
        Map<String, Object> r = json("id", b.id, "uc_booking_id", b.uc, "type", b.type, "no_of_seats", b.seats, "no_of_hours", b.hours,
                "from_date", b.from, "to_date", b.to, "checkin", b.checkin, "status", b.status, "total", b.total, "reason_id", b.reason,
                "Partner", partnerInfo(pt, user(b.user)));
        Set<Integer> items = b.slots.stream().map(s -> s.item).collect(Collectors.toCollection(LinkedHashSet::new));
        if (b.type == 2)
            r.put("BookingSpacesNews", items.stream().map(i -> json("PartnerSpace", spaceJson(pt, pt.spaces.stream().filter(s -> s.id == i).findFirst().get()))).collect(Collectors.toList()));
        else
            r.put("BookingConferenceNews", items.stream().map(i -> pt.conferences.stream().filter(c -> c.id == i).findFirst().get())
                    .map(c -> json("PartnerSpacesConference", json("id", c.id, "name", c.name, "PartnerSpacesConferenceImages", c.images.stream().map(n -> json("name", n)).collect(Collectors.toList()))))
                    .collect(Collectors.toList()));
        return r;
    }
    static double tax(String label) {
        for (JsonElement e : db.taxes) if (e.getAsJsonObject().get("label").getAsString().contains(label)) return e.getAsJsonObject().get("tax").getAsDouble();
        return 0;
    }
    // the coupon's value as the app reads it ("10%" or an amount "200.00"); throws with the reason when it can't be used
    static String coupon(User u, String code, double total) {
        for (Coupon c : db.coupons)
            if (c.code.equalsIgnoreCase(code)) {
                if (total < c.min_total) throw no("This coupon needs a booking of at least " + money(c.min_total));
                return c.value;
            }
        User friend = db.users.stream().filter(x -> code.equalsIgnoreCase(x.self_referal_code)).findFirst().orElse(null);
        if (friend == null) throw no("Invalid coupon code");
        if (friend.id == u.id) throw no("You can't use your own referral code");
        if (bookings.stream().anyMatch(b -> b.user == u.id && b.status >= 1)) throw no("The referral code is only for your first booking");
        return db.referral_discount;
    }
    static double discounted(double total, String v) {
        return v.contains("%") ? total * (1 - Double.parseDouble(v.replace("%", "")) / 100) : Math.max(0, total - Double.parseDouble(v));
    }
    static JsonArray list(JsonElement e) {
        if (e.isJsonArray()) return e.getAsJsonArray();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (x.getValue().isJsonArray()) return x.getValue().getAsJsonArray();
        throw no("Invalid booking data");
    }
    static Map<String, Object> book(User u, int type) {
        Partner pt = partner(num("partner_id"));
        Booking b = new Booking();
        b.user = u.id; b.partner = pt.id; b.type = type; b.seats = num("seats"); b.from = required("from_date"); b.to = required("to_date");
        List<String> range = days(b.from, b.to);
        if (b.from.compareTo(today()) < 0) throw no("You can't book past dates");
        double sub = 0;
        for (JsonElement e : list(JsonParser.parseString(required("booking")))) {
            String item = null, date = null; List<String> vals = new ArrayList<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonArray()) { for (JsonElement v : f.getValue().getAsJsonArray()) vals.add(v.isJsonNull() ? null : v.getAsString()); }
                else if (f.getValue().getAsString().matches("\\d{4}-\\d\\d-\\d\\d")) date = f.getValue().getAsString();
                else if (type == 2 || f.getKey().toLowerCase().contains("conf")) item = f.getValue().getAsString();
            }
            String id = item;
            if (type == 2) {
                Space s = pt.spaces.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> no("Unknown space"));
                for (String d : vals) {
                    if (!range.contains(d)) throw no("Date " + d + " is outside the booking dates");
                    if (freeSeats(s, d) < b.seats) throw no("Only " + freeSeats(s, d) + " seats are left in " + s.name + " on " + d);
                    b.slots.add(new Slot(s.id, d, null)); sub += s.price * b.seats;
                }
            } else {
                Space c = pt.conferences.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElseThrow(() -> no("Unknown conference room"));
                if (!range.contains(date)) throw no("Invalid date in booking");
                if (c.seats < b.seats) throw no(c.name + " seats only " + c.seats);
                b.hours = num("hours");
                if (vals.size() != b.hours || vals.contains(null)) throw no("Pick " + b.hours + " hours for " + date);
                int[] o = open(pt, date); Set<Integer> taken = takenHours(c, date);
                for (String t : vals) {
                    int h = Integer.parseInt(t.substring(0, 2));
                    if (h < o[0] || h >= o[1] || taken.contains(h) || (date.equals(today()) && h < LocalTime.now().getHour()))
                        throw no(c.name + " is not available at " + t + " on " + date);
                }
                b.slots.add(new Slot(c.id, date, vals)); sub += c.hour_price * vals.size();
            }
        }
        if (b.slots.stream().map(s -> s.date).distinct().count() != range.size() || b.slots.size() != range.size())
            throw no("Every date of the booking needs exactly one " + (type == 2 ? "space" : "room"));
        double g = pt.gst / 100, total = sub * (1 + g) * (1 + tax("Service Fee") / 100 * (1 + g));
        if (!opt("coupon").isEmpty()) { b.coupon = opt("coupon"); total = discounted(total, coupon(u, b.coupon, total)); }
        b.id = bookings.stream().mapToInt(x -> x.id).max().orElse(1000) + 1;
        b.uc = "SVB" + b.id; b.total = money(total);
        bookings.add(b);
        log("Booking " + b.uc + " made for user " + u.id + ", total " + b.total + " (awaiting payment)");
        return ok("Booking created, please complete the payment", "data", json("id", b.id, "uc_booking_id", b.uc, "total", b.total),
                "razor_key", db.razor_key, "logo", db.logo, "imgBaseUrl", host + "/img/");
    }
    static List<Map<String, Object>> myBookings(User u, boolean upcoming) {
        return bookings.stream().filter(b -> b.user == u.id && b.status > 0 && upcoming == (b.status == 1 && b.to.compareTo(today()) >= 0))
                .sorted(Comparator.comparing((Booking b) -> b.from, upcoming ? Comparator.naturalOrder() : Comparator.reverseOrder()))
                .map(ApiStandIn::bookingJson).collect(Collectors.toList());
    }

    // ---------- the endpoints of RestApi ----------
    static Object route(String route) {
        User u;
        switch (route) {
            case "POST signup": {
                u = newUser(required("email").toLowerCase());
                sendOtp(u, "sign-up");
                return ok("Signed up. Please enter the OTP sent to " + u.email, "data", userData(u, null));
            }
            case "POST login": {
                u = byEmail(required("email"));
                if (u == null || !u.password.equals(required("password"))) throw no("Invalid email or password");
                if (!u.verified) { sendOtp(u, "log-in"); return json("success", 0, "msg", "Verify your otp", "data", userData(u, null)); }
                return ok("Logged in", "data", userData(u, login(u)));
            }
            case "POST verifyotp": {
                u = user(num("user_id"));
                if (u.otp == null || !u.otp.equals(required("otp"))) throw no("Invalid OTP");
                u.otp = null; u.verified = true;
                if (u.pendingSocial != null) { u.social = u.pendingSocial; u.pendingSocial = null; }
                return ok("OTP verified", "user", 1, "data", userData(u, login(u)));
            }
            case "POST resendotp":
                sendOtp(u = user(num("user_id")), "resend");
                return ok("A new OTP was sent to " + u.email);
            case "POST forgotpassword":
                if ((u = byEmail(required("email"))) == null) throw no("This email is not registered");
                sendOtp(u, "password reset");
                return ok("Please enter the OTP sent to " + u.email, "data", userData(u, null));
            case "POST changepassword":
                u = auth(true);
                if (!u.password.equals(required("password"))) throw no("Your old password is not correct");
                u.password = required("confirm_password");
                return ok("Password changed");
            case "POST resetpassword":
                u = auth(true);
                if (!required("password").equals(required("confirm_password"))) throw no("Passwords do not match");
                u.password = required("password");
                return ok("Password reset, you are logged in");
            case "POST logout":
                auth(true); tokens.remove(tokenHeader);
                return ok("Logged out");
            case "POST fcmUpdate":
                (u = auth(true)).device_token = opt("device_token");
                log("Device token for " + u.email + ": " + u.device_token);
                return ok("Device updated");
            case "POST sociallogin": {
                String key = required("social_type") + ":" + required("id");
                u = db.users.stream().filter(x -> key.equals(x.social)).findFirst().orElse(opt("email").isEmpty() ? null : byEmail(opt("email")));
                return u == null ? ok("Please complete your sign-up", "user", 0) : social(u, 2);
            }
            case "POST socialloginEmailValidate":
                if ((u = byEmail(required("email"))) == null) throw no("This email is not registered yet");
                return social(u, 0);
            case "POST socialloginupdate":
                u = newUser(required("email").toLowerCase());
                u.pendingSocial = required("social_type") + ":" + required("id");
                sendOtp(u, "social sign-up");
                return ok("Signed up. Please enter the OTP sent to " + u.email, "user", 0, "data", userData(u, null));
            case "POST changephonenumber": {
                u = auth(true);
                if (!opt("old_phone_number").equals(String.valueOf(u.phone_number)) || country(required("oldMobileNumberPrefix")) == null
                        || !country(required("oldMobileNumberPrefix")).code.equals(u.country_code)) throw no("The old number does not match your account");
                long ph = phone(required("newMobileNumberPrefix"), required("phone_number"));
                if (db.users.stream().anyMatch(x -> x.phone_number == ph)) throw no("This number is already in use");
                u.newPhone = String.valueOf(ph); u.newCode = country(required("newMobileNumberPrefix")).code;
                sendOtp(u, "phone change to " + u.newCode + " " + ph);
                return ok("Please enter the OTP sent to " + u.newCode + " " + ph);
            }
            case "POST changephonenumbercheckotp":
                u = auth(true);
                if (u.newPhone == null || u.otp == null || !u.otp.equals(required("otp"))) throw no("Invalid OTP");
                u.phone_number = Long.parseLong(u.newPhone); u.country_code = u.newCode; u.newPhone = null; u.otp = null;
                return ok("Phone number changed", "data", userData(u, tokenHeader));
            case "POST changephonenumberresendotp":
                if ((u = auth(true)).newPhone == null) throw no("No phone change is pending");
                sendOtp(u, "phone change to " + u.newCode + " " + u.newPhone);
                return ok("A new OTP was sent");
            case "GET countrylist":
                return ok("", "data", db.countries);
            case "GET profile":
                return profile(auth(true));
            case "POST updateprofile": {
                u = auth(true);
                if (files.containsKey("file")) {
                    String name = "user" + u.id + "_" + System.currentTimeMillis() + ".png";
                    uploads.put(name, files.get("file"));
                    u.image = host + "/img/" + name;
                }
                if (params.containsKey("first_name")) { u.first_name = required("first_name"); u.last_name = opt("last_name"); }
                if (params.containsKey("user_interests")) u.interests = ids(required("user_interests"));
                if (params.containsKey("user_services")) u.services = ids(required("user_services"));
                Map<String, Object> r = profile(u); r.put("msg", "Profile updated");
                return r;
            }
            case "GET universalsearch": case "GET category":
                return ok("", "data", suggestions(""));
            case "POST search/suggestions":
                return ok("", "data", suggestions(opt("search")));
            case "POST search/results": case "POST search/mapresults":
                return search(auth(false));
            case "GET allamenties": {
                DoubleSummaryStatistics prices = db.partners.stream().flatMap(pt -> Stream.concat(pt.spaces.stream(), pt.conferences.stream()))
                        .flatMapToDouble(x -> DoubleStream.of(x.price, x.hour_price)).filter(v -> v > 0).summaryStatistics();
                return ok("", "data", db.amenities, "imgBaseUrl", host + "/img/", "minValue", (int) Math.floor(prices.getMin()),
                        "maxValue", (int) Math.ceil(prices.getMax()));
            }
            case "POST partner/view": {
                u = auth(false);
                Partner pt = partner(num("partner_id"));
                List<Object> spaces = fitting(pt).stream().map(s -> spaceJson(pt, s)).collect(Collectors.toList());
                return urls(ok("", "data", json("Partner", partnerInfo(pt, u), "PartnerOpeningHours", openingHours(pt), "PartnerRules", rules(pt),
                        "PartnerSpaces", spaces, "PartnerAmenities", amenities(pt))));
            }
            case "POST conference/view": {
                Partner pt = partner(num("partner_id"));
                return urls(ok("", "data", fitting(pt).stream().map(c -> json("id", c.id, "name", c.name, "hour_price", c.hour_price, "seats", c.seats))
                        .collect(Collectors.toList())));
            }
            case "POST partner/viewsigleconference": {
                Partner pt = partner(num("partner_id"));
                Space c = pt.conferences.stream().filter(x -> x.id == num("conference_id")).findFirst().orElseThrow(() -> no("Unknown conference room"));
                Map<String, Object> info = partnerInfo(pt, null);
                info.putAll(json("id", c.id, "name", c.name, "space_id", c.space_id, "space_name", c.space_name, "hour_price", c.hour_price,
                        "description", c.description, "seats", c.seats));
                List<Object> booked = days(required("from_date"), required("to_date")).stream()
                        .map(d -> json("date", d, "time", takenHours(c, d).stream().sorted().map(h -> String.format("%02d:00:00", h)).toArray()))
                        .collect(Collectors.toList());
                return urls(ok("", "data", json("Partner", info, "ConferenceImage", c.images.stream().map(i -> json("name", i)).collect(Collectors.toList()),
                                "PartnerAmenities", amenities(pt), "PartnerRules", rules(pt), "PartnerOpeningHours", openingHours(pt),
                                "BookedHours", booked, "BlockedHours", List.of()),
                        "date", today(), "time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))));
            }
            case "POST booking/seat":
                return book(auth(true), 2);
            case "POST booking/conference":
                return book(auth(true), 1);
            case "GET gettax":
                return ok("", "data", db.taxes);
            case "POST coupon/validate": {
                u = auth(true); partner(num("partner_id"));
                String v = coupon(u, required("coupon"), Double.parseDouble(required("total")));
                return ok("Coupon applied", "data", json("code", required("coupon").toUpperCase(), "value", v));
            }
            case "GET discounts":
                auth(true);
                // the list shows the number only ("10" for "10%"); coupon/validate answers with the value as stored
                return ok("", "data", json("promo", db.coupons.stream().map(c -> json("code", c.code, "type", c.type, "value", c.value.replace("%", ""))).collect(Collectors.toList())));
            case "POST booking/payment": {
                u = auth(true);
                Booking b = booking(u, required("booking_id"));
                if (b.status != 0) throw no("This booking is already paid");
                b.status = 1; b.txn = required("transaction_id");
                notify(u, 3, b.id, "Your booking " + b.uc + " at " + partner(b.partner).name + " is confirmed");
                log("Payment " + b.txn + " recorded for booking " + b.uc);
                return urls(ok("Payment received", "data", List.of(partnerInfo(partner(b.partner), u)), "booking_id", b.id));
            }
            case "POST booking/delete": {
                u = auth(true);
                Booking b = booking(u, required("booking_id"));
                if (b.status != 0) throw no("Only an unpaid booking can be deleted");
                bookings.remove(b);
                return ok("Booking deleted");
            }
            case "POST bookings/upcoming":
                return urls(page(myBookings(auth(true), true), 10));
            case "POST mybookings":
                return urls(page(myBookings(auth(true), false), 10));
            case "POST bookingDetail":
                return urls(ok("", "data", List.of(bookingJson(booking(auth(true), required("id"))))));
            case "GET bookings/cancelreasons":
                auth(true);
                return ok("", "data", db.cancel_reasons);
            case "POST booking/cancel": {
                u = auth(true);
                Booking b = booking(u, required("booking_id"));
                if (b.status != 1 || b.to.compareTo(today()) < 0) throw no("This booking can't be cancelled");
                if (b.checkin == 1) throw no("After checked-in cancellation is not allowed");
                b.status = 2; b.reason = num("reason_id");
                notify(u, 4, b.id, "Your booking " + b.uc + " at " + partner(b.partner).name + " was cancelled");
                return ok("Your booking " + b.uc + " was cancelled");
            }
            case "POST checkin": {
                u = auth(true);
                Booking b = booking(u, required("booking_id"));
                if (b.status != 1 || b.checkin == 1) throw no("This booking can't be checked in");
                if (today().compareTo(b.from) < 0 || today().compareTo(b.to) > 0) throw no("You can check in only on the booked dates");
                if (params.containsKey("qr_code") && !opt("qr_code").equals(String.valueOf(b.partner))) throw no("This QR code belongs to another venue");
                b.checkin = 1;
                notify(u, 10, b.id, "You checked in at " + partner(b.partner).name);
                return ok("Checked in");
            }
            case "POST bookings/friendinvite": {
                u = auth(true);
                Booking b = booking(u, required("booking_id"));
                JsonArray fr = list(JsonParser.parseString(required("friends")));
                if (fr.size() == 0) throw no("Add at least one guest");
                for (JsonElement f : fr) { b.friends.add(GSON.fromJson(f, Map.class)); log("Invitation for " + b.uc + " sent to " + f); }
                return ok("Invitation sent to " + fr.size() + " guest" + (fr.size() > 1 ? "s" : ""));
            }
            case "POST bookmark": {
                u = auth(true);
                u.bookmarks.add(partner(num("partner_id")).id);
                return ok("Added to your shortlist");
            }
            case "POST bookmarks/remove":
                auth(true).bookmarks.remove(num("partner_id"));
                return ok("Removed from your shortlist");
            case "GET bookmark": {
                User me = auth(true);
                return urls(ok("", "data", me.bookmarks.stream().map(ApiStandIn::partner).map(pt -> {
                    Map<String, Object> i = partnerInfo(pt, me);
                    i.putAll(json("id", String.valueOf(pt.id), "user_id", String.valueOf(me.id), "city_name", place(db.cities, place(db.neighbourhoods, pt.neighbourhood_id).city_id).name,
                            "cover_image", pt.cover_image, "cover_image_single", pt.cover_image.split(",")[0],
                            "seat_min_price", pt.spaces.stream().mapToDouble(s -> s.price).min().stream().mapToObj(ApiStandIn::money).findFirst().orElse(null),
                            "conference_min_price", pt.conferences.stream().mapToDouble(s -> s.hour_price).min().stream().mapToObj(ApiStandIn::money).findFirst().orElse(null)));
                    return i;
                }).collect(Collectors.toList())));
            }
            case "POST rss": {
                u = auth(true); Set<Integer> in = u.interests;
                return page(db.news.stream().filter(n -> in.contains(n.interest_id)).sorted(Comparator.comparing((News n) -> n.time).reversed())
                        .map(n -> json("title", n.title, "time", n.time, "logo", n.logo.startsWith("http") ? n.logo : host + "/img/" + n.logo, "href", n.href))
                        .collect(Collectors.toList()), 20);
            }
            case "POST notifications": {
                int id = auth(true).id;
                return page(notices.stream().filter(n -> n.get("user").equals(id)).collect(Collectors.toList()), 15);
            }
            case "POST contactus": {
                if (!required("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw no("Enter a valid email address");
                messages.add(json("email", required("email"), "name", opt("name"), "phone_number", opt("phone_number"), "message", opt("message")));
                log("Contact-us message from " + required("email") + ": " + opt("message"));
                String t = "Thank you, we will get back to you soon";
                return ok(t, "message", t);
            }
            default:
                throw new Fail(404, "No such endpoint: " + route);
        }
    }
}
