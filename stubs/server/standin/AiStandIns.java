/*
 * Stand-in for Baidu AI (aip.baidubce.com: OCR, face detect with age, image classification,
 * landmark, currency, red wine, handwriting removal), Baidu translation (fanyi-api.baidu.com,
 * api.fanyi.baidu.com) and the AI paths of the app's backend (Baidu token, own OCR, object count,
 * watermark removal, old-photo repair, oral-calculation correction). No served package does this
 * work, so each answers plainly from the input it gets: the image's size and bytes pick the
 * answer, image results hand the input image back, and a translation marks each line with the
 * target language. The object count is worked out: the patches that stand out from the
 * background are counted and located. Baidu paths answer in Baidu's own JSON (no envelope), with Baidu's error codes
 * for a missing token or an empty query.
 */
package standin;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AiStandIns {

    private static final String[][] CLASSES = {
            {"/rest/2.0/image-classify/v2/dish", "宫保鸡丁", "麻婆豆腐", "番茄炒蛋", "红烧肉"},
            {"/rest/2.0/image-classify/v1/classify/ingredient", "番茄", "土豆", "胡萝卜", "青椒"},
            {"/rest/2.0/image-classify/v2/advanced_general", "书本", "杯子", "键盘", "植物"},
            {"/rest/2.0/image-classify/v1/animal", "猫", "狗", "兔子", "鹦鹉"},
            {"/rest/2.0/image-classify/v1/plant", "绿萝", "月季", "银杏", "仙人掌"},
            {"/rest/2.0/image-classify/v2/logo", "Logo A", "Logo B", "Logo C", "Logo D"},
    };

    private final StandInServer server;
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();

    AiStandIns(StandInServer server) {
        this.server = server;
        // Tokens made here never lapse: each stays in accessTokens while the server runs, although
        // the answer gives 30 days (2592000 s), as Baidu's own tokens do.
        server.route("/api/baidu/token", call -> {
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            accessTokens.add(token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("access_token", token);
            data.put("expires_in", 2592000);
            return data;
        });
        server.route("/rest/2.0/ocr/v1/general_basic", call -> baidu(call, this::ocr));
        server.route("/rest/2.0/face/v3/detect", call -> baidu(call, this::face));
        for (String[] kind : CLASSES) server.route(kind[0], call -> baidu(call, image -> classify(kind, image)));
        server.route("/rest/2.0/image-classify/v1/landmark", call -> baidu(call, image -> single("landmark", pick(image, "长城", "故宫", "外滩", "西湖"))));
        server.route("/rest/2.0/image-classify/v1/currency", call -> baidu(call, this::currency));
        server.route("/rest/2.0/image-classify/v1/redwine", call -> baidu(call, this::wine));
        server.route("/rest/2.0/ocr/v1/remove_handwriting", call -> baidu(call, image -> {
            Map<String, Object> data = logged();
            data.put("image_processed", Base64.getEncoder().encodeToString(image));
            return data;
        }));
        server.route("/api/trans/vip/translate", this::translate);
        server.route("/api/ocr", call -> {
            byte[] image = image(call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("words", describe(image));
            return data;
        });
        server.route("/api/ai-count", call -> {
            List<Map<String, Object>> locations = countBlobs(image(call));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", locations.size());
            data.put("category", call.param("category"));
            data.put("locations", locations);
            return data;
        });
        server.route("/api/image/watermark-remove", call -> {
            byte[] image = server.cloud.bytesOf(call.require("url"));
            if (image == null) throw new StandInServer.ApiError(6001, "image not uploaded");
            return imageResult(image);
        });
        server.route("/api/old-photo-fix", call -> imageResult(image(call)));
        server.route("/api/oral-calculation", this::correct);
    }

    interface ImageAnswer {
        Object answer(byte[] image) throws Exception;
    }

    /** A Baidu call: its token checked, the image read from the form or JSON body. */
    private Object baidu(StandInServer.Call call, ImageAnswer answer) throws Exception {
        // Only access_token and image are read; every other parameter Baidu's paths take, such as
        // a url in place of image, is ignored.
        if (!accessTokens.contains(String.valueOf(call.query.get("access_token")))) {
            return StandInServer.Raw.json(error(110, "Access token invalid or no longer valid"));
        }
        String base64 = call.param("image");
        if (base64 == null || base64.isEmpty()) return StandInServer.Raw.json(error(216101, "param image not exist"));
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return StandInServer.Raw.json(error(216201, "image format error"));
        }
        return StandInServer.Raw.json(answer.answer(image));
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("error_code", code);
        data.put("error_msg", message);
        return data;
    }

    private static Map<String, Object> logged() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("log_id", System.nanoTime());
        return data;
    }

    private static int[] size(byte[] image) {
        try {
            BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(image));
            if (decoded != null) return new int[]{decoded.getWidth(), decoded.getHeight()};
        } catch (Exception ignored) {
            // not an image ImageIO reads
        }
        return new int[]{0, 0};
    }

    private static String pick(byte[] image, String... names) {
        return names[Math.floorMod(java.util.Arrays.hashCode(image), names.length)];
    }

    private static List<String> describe(byte[] image) {
        int[] size = size(image);
        List<String> lines = new ArrayList<>();
        lines.add("识别结果");
        lines.add("图片 " + size[0] + "x" + size[1] + "，" + image.length + " 字节");
        return lines;
    }

    /**
     * Unlike Baidu, no text is read from the picture: the two lines are a caption and the size and
     * byte count, so a 640x480 PNG of 20000 bytes gives words_result_num 2.
     */
    private Object ocr(byte[] image) {
        List<Map<String, Object>> words = new ArrayList<>();
        for (String line : describe(image)) {
            Map<String, Object> word = new LinkedHashMap<>();
            word.put("words", line);
            words.add(word);
        }
        Map<String, Object> data = logged();
        data.put("words_result_num", words.size());
        data.put("words_result", words);
        return data;
    }

    /** One face over the middle of the image; its age from the image's bytes (18 to 67). */
    private Object face(byte[] image) {
        // Baidu looks for faces and can find none; here face_num is always 1, and an image ImageIO
        // cannot read gives a 0 by 0 box at the origin.
        int[] size = size(image);
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("left", size[0] / 4.0);
        location.put("top", size[1] / 4.0);
        location.put("width", size[0] / 2.0);
        location.put("height", size[1] / 2.0);
        location.put("rotation", 0);
        Map<String, Object> face = new LinkedHashMap<>();
        face.put("face_token", UUID.nameUUIDFromBytes(image).toString());
        face.put("location", location);
        face.put("face_probability", 1.0);
        face.put("age", 18 + Math.floorMod(java.util.Arrays.hashCode(image), 50));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("face_num", 1);
        result.put("face_list", List.of(face));
        Map<String, Object> data = error(0, "SUCCESS");
        data.put("result", result);
        return data;
    }

    private Object classify(String[] kind, byte[] image) {
        List<Map<String, Object>> items = new ArrayList<>();
        // Baidu ranks its model's guesses; here the three results are three of the four names
        // after the path, with fixed scores 0.9, 0.6 and 0.3, the first set by the byte hash: hash
        // mod 4 = 2 gives kind[3], kind[4], kind[1].
        int first = Math.floorMod(java.util.Arrays.hashCode(image), kind.length - 1);
        for (int i = 0; i < 3; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            String name = kind[1 + (first + i) % (kind.length - 1)];
            double score = 0.9 - i * 0.3;
            item.put("name", name);
            item.put("keyword", name);
            item.put("root", "");
            item.put("score", score);
            item.put("probability", score);
            items.add(item);
        }
        Map<String, Object> data = logged();
        data.put("result_num", items.size());
        data.put("result", items);
        return data;
    }

    private static Map<String, Object> single(String key, String value) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(key, value);
        Map<String, Object> data = logged();
        data.put("result", result);
        return data;
    }

    private Object currency(byte[] image) {
        Map<String, Object> result = new LinkedHashMap<>();
        // Baidu reads currency, denomination and year from the note; here only the denomination
        // varies, by byte hash.
        result.put("hasdetail", 1);
        result.put("currencyName", "人民币");
        result.put("currencyCode", "CNY");
        result.put("currencyDenomination", pick(image, "1元", "5元", "10元", "20元", "50元", "100元"));
        result.put("year", "2019");
        Map<String, Object> data = logged();
        data.put("result", result);
        return data;
    }

    private Object wine(byte[] image) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("hasdetail", 1);
        // Only the name varies, by byte hash; country, region, winery and grape are fixed, where
        // Baidu reads them from the label.
        result.put("wineNameCn", pick(image, "赤霞珠干红", "梅洛干红", "霞多丽干白"));
        result.put("wineNameEn", "Stand-in Wine");
        result.put("countryCn", "法国");
        result.put("regionCn", "波尔多");
        result.put("wineryCn", "示例酒庄");
        result.put("grapeCn", "赤霞珠");
        result.put("description", "图片 " + image.length + " 字节");
        Map<String, Object> data = logged();
        data.put("result", result);
        return data;
    }

    /**
     * The object count: the image split at its Otsu grey threshold, the side with fewer pixels
     * taken as the objects, and each 8-connected patch of them bigger than a speck (1/2000 of the
     * image) counted, with its centre and the radius of a disc of its area, in image pixels.
     */
    static List<Map<String, Object>> countBlobs(byte[] bytes) throws Exception {
        List<Map<String, Object>> locations = new ArrayList<>();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) throw new StandInServer.ApiError(6003, "not an image");
        int w = image.getWidth(), h = image.getHeight();
        int[] grey = new int[w * h];
        int[] histogram = new int[256];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int g = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
                grey[y * w + x] = g;
                histogram[g]++;
            }
        }
        double total = 0;
        for (int i = 0; i < 256; i++) total += (double) i * histogram[i];
        double best = 0, below = 0;
        int threshold = -1, countBelow = 0;
        for (int t = 0; t < 255; t++) {
            countBelow += histogram[t];
            below += (double) t * histogram[t];
            int countAbove = w * h - countBelow;
            if (countBelow == 0 || countAbove == 0) continue;
            double between = (double) countBelow * countAbove
                    * Math.pow(below / countBelow - (total - below) / countAbove, 2);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        if (threshold < 0) return locations;
        int dark = 0;
        for (int g : grey) if (g <= threshold) dark++;
        boolean objectsDark = dark * 2 <= w * h;
        boolean[] seen = new boolean[w * h];
        int minArea = Math.max(4, w * h / 2000);
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || (grey[start] <= threshold) != objectsDark) continue;
            int size = 0, top = 0;
            long sumX = 0, sumY = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top];
                int px = p % w, py = p / w;
                size++;
                sumX += px;
                sumY += py;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = px + dx, ny = py + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                        int n = ny * w + nx;
                        if (seen[n] || (grey[n] <= threshold) != objectsDark) continue;
                        seen[n] = true;
                        stack[top++] = n;
                    }
                }
            }
            if (size < minArea) continue;
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("x", (double) sumX / size);
            location.put("y", (double) sumY / size);
            location.put("r", Math.sqrt(size / Math.PI));
            locations.add(location);
        }
        return locations;
    }

    /** Baidu fanyi: each line of q comes back marked with the target language. */
    private Object translate(StandInServer.Call call) {
        String q = call.param("q");
        if (q == null || q.isEmpty()) return StandInServer.Raw.json(error(54000, "必填参数为空"));
        // Baidu checks sign against the MD5 of appid, q, salt and the secret key; here any appid
        // and sign pass, and salt is not read.
        if (call.param("appid") == null || call.param("sign") == null) return StandInServer.Raw.json(error(52003, "UNAUTHORIZED USER"));
        String to = call.param("to") != null ? call.param("to") : "zh";
        List<Map<String, Object>> results = new ArrayList<>();
        for (String line : q.split("\n")) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("src", line);
            result.put("dst", "[" + to + "] " + line);
            results.add(result);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        // With from=auto Baidu names the language it detected; here the answer is en whatever q
        // holds, and a missing from counts as auto.
        data.put("from", call.param("from") == null || "auto".equals(call.param("from")) ? "en" : call.param("from"));
        data.put("to", to);
        data.put("trans_result", results);
        return StandInServer.Raw.json(data);
    }

    /** The image of a backend AI call: the JSON field "image" (base64) or the first file part. */
    private static byte[] image(StandInServer.Call call) throws StandInServer.ApiError {
        String base64 = call.param("image");
        if (base64 != null && !base64.isEmpty()) {
            try {
                return Base64.getMimeDecoder().decode(base64);
            } catch (IllegalArgumentException e) {
                throw new StandInServer.ApiError(6002, "image is not base64");
            }
        }
        for (StandInServer.Part part : call.parts.values()) if (part.fileName != null) return part.data;
        throw new StandInServer.ApiError(1001, "missing image");
    }

    private static Object imageResult(byte[] image) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("image_base64", Base64.getEncoder().encodeToString(image));
        return data;
    }

    /** Oral calculation: one right item over the image's upper half, as the app's ScannerPaperCorrect JSON. */
    private Object correct(StandInServer.Call call) throws StandInServer.ApiError {
        byte[] image = image(call);
        int[] size = size(image);
        if (size[0] == 0) throw new StandInServer.ApiError(6003, "image cannot be read");
        int a = 1 + Math.floorMod(java.util.Arrays.hashCode(image), 9);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("text", a + "+" + a + "=" + (a + a));
        item.put("is_right", true);
        List<Map<String, Integer>> points = new ArrayList<>();
        int[][] corners = {{0, 0}, {size[0], 0}, {size[0], size[1] / 2}, {0, size[1] / 2}};
        for (int[] corner : corners) {
            Map<String, Integer> point = new LinkedHashMap<>();
            point.put("x", corner[0]);
            point.put("y", corner[1]);
            points.add(point);
        }
        item.put("points", points);
        Map<String, Object> correct = new LinkedHashMap<>();
        correct.put("items", List.of(item));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", 0);
        data.put("message", "ok");
        data.put("task_id", UUID.randomUUID().toString());
        data.put("result", StandInServer.GSON.toJson(correct));
        return data;
    }
}
