/*
 * Stand-in for the object storage behind the upload tokens and for the cloud-file paths of the
 * app's backend: upload tokens (/api/upload/token, /api/cloud/file/upload) name a URL under
 * /files/ that takes an HTTP PUT and answers GET; /api/upload/file takes a multipart upload;
 * each account's cloud files (create, update, list, delete, quota) are kept on disk under the
 * storage folder.
 */
package standin;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class CloudFiles {

    static final long QUOTA = 1024L * 1024L * 1024L;
    private static final long KEEP_SECONDS = 365L * 24 * 3600;

    static final class CloudFile {
        int fileId;
        int version;
        long expireTime;
        String owner;
        File file;
    }

    private final StandInServer server;
    private final File uploads;
    private final File cloudRoot;
    private final AtomicInteger fileIds = new AtomicInteger(0);
    private final Map<Integer, CloudFile> files = new ConcurrentHashMap<>();
    /** file key of a cloud upload token → the file_id it replaces (absent for a new file) */
    private final Map<String, Integer> pendingReplace = new ConcurrentHashMap<>();
    private final Map<String, String> cloudPasswords = new ConcurrentHashMap<>();

    CloudFiles(StandInServer server) {
        this.server = server;
        uploads = new File(server.storage, "uploads");
        cloudRoot = new File(server.storage, "cloud");
        uploads.mkdirs();
        cloudRoot.mkdirs();
        server.route("/api/upload/token", call -> token(call, false));
        server.route("/api/cloud/file/upload", call -> token(call, true));
        server.route("/api/upload/file", this::multipartUpload);
        server.route("/api/cloud/info", this::info);
        server.route("/api/cloud/file/create", call -> store(call, false));
        server.route("/api/cloud/file/update", call -> store(call, true));
        server.route("/api/cloud/file/list", this::list);
        server.route("/api/cloud/file/delete", this::delete);
        server.route("/api/cloud/file/download", this::download);
    }

    /** The disk file of an uploaded key. */
    File uploadFile(String key) {
        return new File(uploads, key.replace("/", "_"));
    }

    /** The bytes a URL of this server's /files/ names, or null. */
    byte[] bytesOf(String url) throws Exception {
        int at = url == null ? -1 : url.indexOf("/files/");
        if (at < 0) return null;
        File file = uploadFile(url.substring(at + 7));
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    /** Stores bytes under a new key and answers its URL. */
    String publish(StandInServer.Call call, String extension, byte[] data) throws Exception {
        String key = UUID.randomUUID().toString().replace("-", "") + "." + extension;
        Files.write(uploadFile(key).toPath(), data);
        return call.baseUrl() + "/files/" + key;
    }

    private Object token(StandInServer.Call call, boolean cloud) throws StandInServer.ApiError {
        String owner = cloud ? server.accounts.user(call).userId : server.accounts.owner(call);
        call.require("content_md5");
        call.require("content_type");
        String extension = call.require("extension").replaceAll("[^A-Za-z0-9]", "");
        String key = owner.replaceAll("[^A-Za-z0-9]", "") + "-" + UUID.randomUUID().toString().replace("-", "") + "." + extension;
        String fileId = call.param("file_id");
        if (cloud && fileId != null) pendingReplace.put(key, Integer.parseInt(fileId));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", call.baseUrl() + "/files/" + key);
        data.put("file_key", key);
        return data;
    }

    /** GET answers the stored file; PUT stores the body under the key. */
    Object serveFile(StandInServer.Call call) throws Exception {
        String key = call.path.substring("/files/".length());
        File file = uploadFile(key);
        if ("PUT".equals(call.exchange.getRequestMethod())) {
            Files.write(file.toPath(), call.body);
            return new StandInServer.Raw(200, "text/plain", "ok".getBytes());
        }
        if (!file.exists()) return new StandInServer.Raw(404, "text/plain", "no such file".getBytes());
        String type = Files.probeContentType(file.toPath());
        return new StandInServer.Raw(200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private Object multipartUpload(StandInServer.Call call) throws Exception {
        StandInServer.Part part = call.parts.values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        if (part == null) throw new StandInServer.ApiError(1001, "missing file");
        String name = part.fileName;
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "bin";
        String url = publish(call, extension, part.data);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", url);
        data.put("file_key", url.substring(url.lastIndexOf('/') + 1));
        data.put("type", call.form.get("type"));
        return data;
    }

    private long used(String owner) {
        long used = 0;
        for (CloudFile file : files.values()) if (file.owner.equals(owner)) used += file.file.length();
        return used;
    }

    private Object info(StandInServer.Call call) throws StandInServer.ApiError {
        String owner = server.accounts.user(call).userId;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", QUOTA);
        data.put("used", used(owner));
        data.put("describe", "云空间 1GB");
        data.put("cloud_password", cloudPasswords.computeIfAbsent(owner, k -> UUID.randomUUID().toString().replace("-", "")));
        return data;
    }

    private Map<String, Object> describe(StandInServer.Call call, CloudFile file) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("file_id", file.fileId);
        data.put("version", file.version);
        data.put("expire_time", file.expireTime);
        data.put("url", call.baseUrl() + "/api/cloud/file/download?file_id=" + file.fileId + "&accountId=" + file.owner);
        return data;
    }

    /** The upload of task_id (a file key) becomes a cloud file: a new one, or the next version. */
    private Object store(StandInServer.Call call, boolean update) throws Exception {
        String owner = server.accounts.user(call).userId;
        String key = call.require("task_id");
        File uploaded = uploadFile(key);
        if (!uploaded.exists()) throw new StandInServer.ApiError(4001, "nothing was uploaded for this task");
        if (used(owner) + uploaded.length() > QUOTA) throw new StandInServer.ApiError(4002, "cloud space is full");
        Integer replaces = update ? pendingReplace.remove(key) : null;
        CloudFile file = replaces == null ? null : files.get(replaces);
        if (file == null || !file.owner.equals(owner)) {
            file = new CloudFile();
            file.fileId = fileIds.incrementAndGet();
            file.owner = owner;
            File folder = new File(cloudRoot, owner);
            folder.mkdirs();
            file.file = new File(folder, file.fileId + ".zip");
            files.put(file.fileId, file);
        }
        file.version++;
        file.expireTime = System.currentTimeMillis() / 1000 + KEEP_SECONDS;
        Files.move(uploaded.toPath(), file.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return describe(call, file);
    }

    private Object list(StandInServer.Call call) throws StandInServer.ApiError {
        String owner = server.accounts.user(call).userId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (CloudFile file : files.values()) if (file.owner.equals(owner)) list.add(describe(call, file));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private Object delete(StandInServer.Call call) throws StandInServer.ApiError {
        String owner = server.accounts.user(call).userId;
        CloudFile file = files.get(Integer.parseInt(call.require("file_id")));
        if (file == null || !file.owner.equals(owner)) throw new StandInServer.ApiError(4003, "no such cloud file");
        files.remove(file.fileId);
        file.file.delete();
        return new LinkedHashMap<String, Object>();
    }

    /** The download URL of a cloud file (GET). */
    Object download(StandInServer.Call call) throws Exception {
        CloudFile file = files.get(Integer.parseInt(call.require("file_id")));
        if (file == null || !file.owner.equals(call.param("accountId"))) {
            return new StandInServer.Raw(404, "text/plain", "no such file".getBytes());
        }
        return new StandInServer.Raw(200, "application/zip", Files.readAllBytes(file.file.toPath()));
    }
}
