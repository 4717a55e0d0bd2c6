/*
 * Stand-in for the app's backend, for this project only, on 127.0.0.1: the in-memory store.
 * It is seeded from one data file (backend/seed.json on the classpath, or the path given to
 * Backend) and changed only by the requests the stand-in serves. Nothing is written to disk.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public class Store {

    static final Gson GSON = new Gson();
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    final List<JsonObject> schools = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> orgs = new ArrayList<>();
    final List<JsonObject> books = new ArrayList<>();
    final List<JsonObject> myBooks = new ArrayList<>();
    final List<JsonObject> groups = new ArrayList<>();
    final List<JsonObject> tasks = new ArrayList<>();
    final List<JsonObject> results = new ArrayList<>();
    final List<JsonObject> workOrders = new ArrayList<>();
    final List<JsonObject> corrections = new ArrayList<>();
    JsonObject teachingMaterial;
    JsonObject errorReasonOptions;
    JsonObject exam;
    /** every school's exam, the seeded "exam" first; "setId" joins one school's exam to another's set */
    final List<JsonObject> exams = new ArrayList<>();
    /** users who have passed the SMS check that opens the exam reports */
    final List<String> reportUsers = new ArrayList<>();
    /** exams of earlier school years: only their students' error books read them */
    final List<JsonObject> pastExams = new ArrayList<>();
    JsonObject appVersion;

    /** userKey -> user id, made at log-in. */
    final Map<String, String> userKeys = new HashMap<>();
    /** user id -> the userKey of the user's latest log-in (an older key answers status 5). */
    final Map<String, String> latestKeys = new HashMap<>();
    /** phone -> the last SMS code made for it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** upload token -> key it was made for. */
    final Map<String, String> uploadTokens = new HashMap<>();
    /** key -> uploaded file (bytes and content type). */
    final Map<String, Object[]> files = new LinkedHashMap<>();
    /** web QR-code logins: id -> {command, param, userId}. */
    final Map<String, JsonObject> qrLogins = new HashMap<>();
    /** orgId -> the command of the classroom task running there, if any. */
    final Map<String, JsonObject> running = new HashMap<>();
    /** orgId -> when (ms) the classroom task running there was started (TASK_START). */
    final Map<String, Long> started = new HashMap<>();

    private final AtomicInteger seq = new AtomicInteger(100);
    private final Random random = new Random();

    public Store(String seedPath) throws Exception {
        JsonObject seed;
        try (Reader reader = seedPath != null
                ? Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)
                : new InputStreamReader(resource(), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        addAll(schools, seed, "schools");
        addAll(users, seed, "users");
        addAll(orgs, seed, "orgs");
        addAll(books, seed, "books");
        addAll(myBooks, seed, "myBooks");
        addAll(groups, seed, "exerciseGroups");
        addAll(tasks, seed, "tasks");
        addAll(results, seed, "results");
        teachingMaterial = seed.getAsJsonObject("teachingMaterial");
        errorReasonOptions = seed.getAsJsonObject("errorReasonOptions");
        exam = seed.getAsJsonObject("exam");
        addAll(users, seed, "examUsers");
        addAll(orgs, seed, "examOrgs");
        exams.add(exam);
        addAll(exams, seed, "exams");
        // an exam names the exam ("base") it shares its paper and dates with, unless it says otherwise
        for (JsonObject x : exams)
            if (x.has("base")) for (Map.Entry<String, JsonElement> e : byId(exams, str(x, "base")).entrySet())
                if (!x.has(e.getKey())) x.add(e.getKey(), e.getValue());
        addAll(pastExams, seed, "pastExams");
        appVersion = seed.getAsJsonObject("appVersion");
        // Seeded task times are relative to the start, so the data is always recent.
        long now = System.currentTimeMillis();
        for (JsonObject t : tasks) {
            t.addProperty("time", now - t.get("hoursAgo").getAsLong() * 3600_000L);
            if (t.has("endHoursAgo"))
                t.addProperty("endTimeMs", now - t.get("endHoursAgo").getAsLong() * 3600_000L);
        }
        for (JsonObject r : results) scoreResult(r);
        // the seeded answers' files, on the upload host under their keys as a student's upload leaves them
        for (JsonObject r : results)
            if (r.has("files")) for (JsonElement f : r.getAsJsonArray("files")) files.put(str(f.getAsJsonObject(), "id"), upload(f.getAsJsonObject()));
        for (JsonObject u : users) u.addProperty("md5", md5(u.get("password").getAsString()));
    }

    /** backend/seed.json from the classpath, else stubs/backend/backend/seed.json under the working directory. */
    private static InputStream resource() throws java.io.IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        return Files.newInputStream(Paths.get("stubs", "backend", "backend", "seed.json"));
    }

    /** A small file of a seeded answer: a silent WAV recording of duration seconds, else a PNG picture of imgW x imgH. */
    private static Object[] upload(JsonObject f) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        if (f.has("duration")) {
            int n = (int) (8000 * f.get("duration").getAsDouble());
            AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(new byte[n]), new AudioFormat(8000, 8, 1, true, false), n),
                    AudioFileFormat.Type.WAVE, out);
            return new Object[]{out.toByteArray(), "audio/wav"};
        }
        ImageIO.write(new BufferedImage(num(f, "imgW"), num(f, "imgH"), BufferedImage.TYPE_INT_RGB), "png", out);
        return new Object[]{out.toByteArray(), "image/png"};
    }

    private static void addAll(List<JsonObject> list, JsonObject seed, String name) {
        if (seed.has(name)) for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
    }

    // ---------------------------------------------------------------- helpers

    String newId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** A code is good once: a right code is removed when checked. */
    boolean checkSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    String newUserKey(JsonObject user) {
        String key = UUID.randomUUID().toString().replace("-", "");
        userKeys.put(key, str(user, "id"));
        latestKeys.put(str(user, "id"), key);
        return key;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date(ms));
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int num(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> list = new ArrayList<>();
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) list.add(e.getAsString());
        return list;
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        return find(list, "id", id);
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }

    JsonObject user(String id) {
        return byId(users, id);
    }

    JsonObject userByCode(String code) {
        return find(users, "code", code);
    }

    /** The classes a student sits in. */
    List<JsonObject> orgsOfStudent(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orgs) if (rosterEntry(o, userId) != null) list.add(o);
        return list;
    }

    List<JsonObject> orgsOfTeacher(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orgs) if (strings(o, "teacherIds").contains(userId)) list.add(o);
        return list;
    }

    static JsonObject rosterEntry(JsonObject org, String userId) {
        for (JsonElement e : org.getAsJsonArray("students"))
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        return null;
    }

    /** A roster entry's own id (the user relation id) is org id + "_" + user id. */
    Object[] relation(String relationId) {
        if (relationId == null) return null;
        int i = relationId.indexOf('_');
        if (i < 0) return null;
        JsonObject org = byId(orgs, relationId.substring(0, i));
        if (org == null) return null;
        JsonObject entry = rosterEntry(org, relationId.substring(i + 1));
        return entry == null ? null : new Object[]{org, entry};
    }

    List<JsonObject> studentsOf(JsonObject org) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : org.getAsJsonArray("students")) {
            JsonObject u = user(str(e.getAsJsonObject(), "userId"));
            if (u != null) list.add(u);
        }
        return list;
    }

    JsonObject exercise(String exerciseId) {
        for (JsonObject g : groups)
            for (JsonElement e : g.getAsJsonArray("exerciseList"))
                if (exerciseId.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> resultsOf(String taskId, String orgId, String userId, String exerciseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : results) {
            if (taskId != null && !taskId.equals(str(r, "taskId"))) continue;
            if (orgId != null && !orgId.equals(str(r, "orgId"))) continue;
            if (userId != null && !userId.equals(str(r, "userId"))) continue;
            if (exerciseId != null && !exerciseId.equals(str(r, "exerciseId"))) continue;
            list.add(r);
        }
        return list;
    }

    /**
     * Marks a result right (1) or wrong (2) from the chosen option, for choice questions; a
     * written answer stays unmarked (0) until the teacher marks it.
     */
    void scoreResult(JsonObject r) {
        if (!r.has("id")) r.addProperty("id", newId("r"));
        JsonObject ex = exercise(str(r, "exerciseId"));
        if (!r.has("result") && ex != null && ex.has("answer") && r.has("index"))
            r.addProperty("result", num(ex, "answer") == num(r, "index") ? 1 : 2);
    }

    /**
     * A running command as one student reads it: count = the task's questions, resultNumber = the student's answers,
     * remainTime = the seconds left of limitTime since the task started (once started). The teacher reads it too, for
     * remainTime.
     */
    JsonObject commandFor(JsonObject cmd, JsonObject student) {
        JsonObject c = cmd.deepCopy();
        JsonObject g = byId(groups, str(byId(tasks, str(cmd, "taskId")), "objectId"));
        c.addProperty("count", g == null ? 0 : g.getAsJsonArray("exerciseList").size());
        c.addProperty("resultNumber", resultsOf(str(cmd, "taskId"), str(cmd, "orgId"), str(student, "id"), null).size());
        Long start = started.get(str(cmd, "orgId"));
        if (start != null)
            c.addProperty("remainTime", Math.max(0, num(cmd, "limitTime") - (System.currentTimeMillis() - start) / 1000));
        return c;
    }

    static JsonArray array(List<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }
}
