/*
 * Stand-in for the app's smaller hosts and paths: server time (tools.service.example), ad policy
 * (ads.example, data/ad-policies.json), the server config (switches and coupons,
 * data/config.json), upgrade check (uc.upgrade-service.example, data/upgrade.json), FAQ (/api/qa,
 * data/faq.json, as HTML), video guides with a cover and banners (data/video-guides.json,
 * data/banners.json), feedback posted with its pictures and listed, and statistics: device
 * registration, events and log uploads, all kept while the server runs.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

final class Reports {

    private final StandInServer server;
    final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    final List<String> logs = new CopyOnWriteArrayList<>();

    Reports(StandInServer server) {
        this.server = server;
        server.route("/api/tools/time", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return data;
        });
        server.route("/api/app/config", call -> server.data("config.json"));
        server.route("/api/ads-location-policies", call -> server.data("ad-policies.json"));
        server.route("/api/apk/check-upgrade", call -> server.data("upgrade.json"));
        // The package the upgrade offer names (its download_url): a stand-in file, not an APK.
        server.route("/api/apk/download", call -> new StandInServer.Raw(200, "application/vnd.android.package-archive",
                ("stand-in package " + server.data("upgrade.json").getAsJsonObject().get("version_name").getAsString())
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        server.route("/api/qa", call -> {
            StringBuilder html = new StringBuilder();
            for (JsonElement element : server.data("faq.json").getAsJsonObject().getAsJsonArray("list")) {
                JsonObject item = element.getAsJsonObject();
                html.append("<p><b>").append(item.get("question").getAsString()).append("</b><br/>")
                        .append(item.get("answer").getAsString()).append("</p>");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", html.toString());
            return data;
        });
        server.route("/api/video-guides", this::videoGuides);
        server.route("/api/video-guides/cover", call -> new StandInServer.Raw(200, "image/png",
                Files.readAllBytes(new File(server.dataDir, "video-guide-cover.png").toPath())));
        server.route("/api/operations/banners", call -> server.data("banners.json"));
        server.route("/api/feedback/image/upload", this::feedbackImage);
        server.route("/api/feedback/commit", this::commitFeedback);
        server.route("/api/feedback/list", call -> {
            String owner = server.accounts.owner(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : feedback) if (owner.equals(item.get("owner"))) list.add(item);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
        server.route("/api/statistic/device/register", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("device_id", "S" + UUID.nameUUIDFromBytes(String.valueOf(call.header("cid")).getBytes()).toString().replace("-", ""));
            return data;
        });
        server.route("/api/statistic/events", call -> {
            Map<String, Object> event = new LinkedHashMap<>(call.form);
            if (call.json != null) event.put("json", call.json.toString());
            event.put("received", System.currentTimeMillis());
            events.add(event);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", events.size());
            return data;
        });
        server.route("/api/statistic/log/check", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("need_upload", false);
            return data;
        });
        server.route("/api/statistic/log/upload", this::uploadLog);
    }

    /**
     * The guides of data/video-guides.json with their cover and video addresses under this server
     * (the cover is data/video-guide-cover.png; no video file is kept here).
     */
    private Object videoGuides(StandInServer.Call call) {
        JsonObject data = server.data("video-guides.json").getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("list")) {
            JsonObject guide = element.getAsJsonObject();
            guide.addProperty("cover", call.baseUrl() + guide.get("cover").getAsString());
            guide.addProperty("video_url", call.baseUrl() + guide.get("video_url").getAsString());
        }
        return data;
    }

    private Object feedbackImage(StandInServer.Call call) throws Exception {
        StandInServer.Part part = call.parts.values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        if (part == null) throw new StandInServer.ApiError(1001, "missing file");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", server.cloud.publish(call, "jpg", part.data));
        return data;
    }

    private Object commitFeedback(StandInServer.Call call) throws StandInServer.ApiError {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", feedback.size() + 1);
        item.put("owner", server.accounts.owner(call));
        item.put("content", call.require("content"));
        item.put("images", call.param("images"));
        item.put("phone", call.param("phone"));
        item.put("create_time", System.currentTimeMillis() / 1000);
        item.put("reply", null);
        feedback.add(item);
        StandInServer.log("feedback #" + item.get("id") + ": " + item.get("content"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", item.get("id"));
        return data;
    }

    private Object uploadLog(StandInServer.Call call) throws Exception {
        File folder = new File(server.storage, "logs");
        folder.mkdirs();
        int n = 0;
        for (StandInServer.Part part : call.parts.values()) {
            if (part.fileName == null) continue;
            File file = new File(folder, System.currentTimeMillis() + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
            Files.write(file.toPath(), part.data);
            logs.add(file.getName());
            n++;
        }
        if (n == 0) throw new StandInServer.ApiError(1001, "missing log file");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        return data;
    }
}
