/*
 * Stand-in for the app's backend, for this project only, on 127.0.0.1: the REST endpoints under
 * /school-evaluation/ that the app's screens call (request/teacher and request/webservice). Each
 * answers from the Store and the request's parameters in the envelope {status, message, result}:
 * status 1 = success, 0 = the userKey is unknown (the app logs out), 2 = a refused request whose
 * message the app shows, 4 = the account must renew its password (check/ routes), 5 = the userKey
 * is of an older log-in of the account (Backend.call answers 4 and 5).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Store.array;
import static backend.Store.byId;
import static backend.Store.num;
import static backend.Store.str;
import static backend.Store.strings;

public class Api {

    /** A refusal: status 0, 2, 3, 4 or 5 with a message. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its query (and form) parameters, body and the user its userKey names. */
    static class Req {
        final Map<String, String> params;
        final String body;
        final JsonObject user;

        Req(Map<String, String> params, String body, JsonObject user) {
            this.params = params;
            this.body = body;
            this.user = user;
        }

        String p(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String name, int def) {
            String v = p(name);
            return v == null ? def : (int) Double.parseDouble(v);
        }

        Long l(String name) {
            String v = p(name);
            return v == null ? null : Long.valueOf(v);
        }

        boolean b(String name) {
            return "true".equals(p(name));
        }

        JsonObject me() {
            if (user == null) throw new Fail(0, "登录已失效,请重新登录");
            return user;
        }

        String myId() {
            return str(me(), "id");
        }
    }

    final Store store;
    final String publicBase;
    final Stomp stomp;
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    /** exam sets a page of the exam list */
    static final int PAGE = 1;

    Api(Store store, String publicBase, Stomp stomp) {
        this.store = store;
        this.publicBase = publicBase;
        this.stomp = stomp;
        userRoutes();
        classRoutes();
        bookRoutes();
        taskRoutes();
        examRoutes();
        utilRoutes();
        routes.replaceAll((k, f) -> r -> {
            current = examOf(r);
            return f.apply(r);
        });
    }

    static Object ok() {
        return null;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Store.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static Fail refuse(String message) {
        return new Fail(2, message);
    }

    // ================================================================ users and accounts

    JsonObject userJson(JsonObject u) {
        JsonObject school = byId(store.schools, str(u, "schoolCode"));
        if (school == null) school = Store.find(store.schools, "code", str(u, "schoolCode"));
        JsonObject j = o("id", str(u, "id"), "account", str(u, "account"), "name", str(u, "name"),
                "nickname", str(u, "nickname"), "identity", num(u, "identity"), "code", str(u, "code"),
                "userCode", str(u, "code"), "phone", str(u, "phone"), "schoolCode", str(u, "schoolCode"),
                "schoolName", str(school, "name"), "school", str(school, "name"), "grade", str(u, "grade"),
                "subject", str(u, "subject"), "jobType", num(u, "jobType"), "safeRate", 1,
                "yeList", str(u, "yeList"), "hideError", u.has("hideError") && u.get("hideError").getAsBoolean(),
                "hideExam", u.has("hideExam") && u.get("hideExam").getAsBoolean(), "status", num(u, "status"),
                "photo", o("url", str(u, "photoUrl") == null ? "" : str(u, "photoUrl")),
                "schoolCodes", List.of(str(u, "schoolCode")),
                "schoolNames", List.of(str(school, "name") == null ? "" : str(school, "name")));
        List<JsonObject> mine = store.orgsOfStudent(str(u, "id"));
        if (!mine.isEmpty()) {
            JsonObject entry = Store.rosterEntry(mine.get(0), str(u, "id"));
            j.addProperty("orgName", str(mine.get(0), "name"));
            j.addProperty("studentID", str(entry, "studentID"));
        }
        return j;
    }

    /** Log-in: a fresh userKey for the account, handed back inside the user. */
    JsonArray loggedIn(List<JsonObject> accounts, boolean phoneLogin) {
        JsonArray list = new JsonArray();
        for (JsonObject u : accounts) {
            JsonObject j = userJson(u);
            j.addProperty("userKey", store.newUserKey(u));
            j.addProperty("phoneLogin", phoneLogin);
            list.add(j);
        }
        return list;
    }

    JsonObject byAccount(String account) {
        return Store.find(store.users, "account", account);
    }

    List<JsonObject> byPhone(String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : store.users) if (phone != null && phone.equals(str(u, "phone"))) list.add(u);
        return list;
    }

    /**
     * The stored md5 of a password parameter. Log-in and password changes send the md5 (isMD5
     * true); the sign-up screens send the password itself, also with isMD5 true. So a 32-digit
     * hex value is taken as the md5 and anything else is hashed here.
     */
    static String hashed(Req r, String name) {
        String p = r.p(name);
        return p == null ? null : (p.matches("[0-9a-fA-F]{32}") ? p.toLowerCase() : Store.md5(p));
    }

    void sendCode(String phone) {
        String code = store.newSmsCode(phone);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    void userRoutes() {
        routes.put("newUser/login", r -> {
            JsonObject u = byAccount(r.p("account"));
            if (u == null) throw refuse("账号不存在");
            if (!str(u, "md5").equals(hashed(r, "password"))) throw refuse("密码错误");
            return loggedIn(List.of(u), false);
        });
        routes.put("newUser/smsLogin", r -> {
            List<JsonObject> found = byPhone(r.p("phone"));
            if (r.p("account") != null) found.removeIf(u -> !r.p("account").equals(str(u, "account")));
            if (found.isEmpty()) throw refuse("当前手机号未绑定账号");
            if (!store.checkSmsCode(r.p("phone"), r.p("verifyCode"))) throw refuse("验证码错误");
            return loggedIn(found, true);
        });
        routes.put("user/sendMsg", r -> {
            if (r.p("phone") == null) throw refuse("请填写手机号");
            sendCode(r.p("phone"));
            return ok();
        });
        routes.put("newUser/verifyInsideAccount", r -> {
            // 1 = an in-school account that must also confirm a phone code
            JsonObject u = byAccount(r.p("account"));
            return u != null && u.has("insideAccount") && u.get("insideAccount").getAsBoolean() ? 1 : 0;
        });
        // the code for sign-up, adding a phone and SMS log-in (the log-in screen looks the phone up first)
        routes.put("newUser/verifyPhoneName", r -> {
            if (r.p("phone") == null) throw refuse("请填写手机号");
            sendCode(r.p("phone"));
            return ok();
        });
        routes.put("user/findByPhone", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : byPhone(r.p("phone"))) list.add(userJson(u));
            return list;
        });
        routes.put("newUser/findUserInfo", r -> {
            JsonArray list = new JsonArray();
            JsonObject j = userJson(r.me());
            j.addProperty("userKey", r.p("userKey"));
            list.add(j);
            return list;
        });
        routes.put("user/check/updateName", r -> {
            if (r.p("name") == null) throw refuse("请输入姓名");
            r.me().addProperty("name", r.p("name"));
            return ok();
        });
        routes.put("user/check/updateNickname", r -> {
            if (r.p("nickname") == null) throw refuse("请输入昵称");
            r.me().addProperty("nickname", r.p("nickname"));
            return ok();
        });
        routes.put("user/check/updatePhoto", r -> {
            r.me().addProperty("photoUrl", publicBase + "files/" + r.p("fileId"));
            return ok();
        });
        routes.put("user/check/modifyPassword", r -> {
            JsonObject u = r.me();
            if (!str(u, "md5").equals(hashed(r, "oldPassword"))) throw refuse("原密码错误");
            u.addProperty("md5", hashed(r, "newPassword"));
            u.remove("renewPassword");
            return ok();
        });
        routes.put("user/updatePassword", r -> {
            List<JsonObject> found = byPhone(r.p("phone"));
            if (r.p("account") != null) found.removeIf(u -> !r.p("account").equals(str(u, "account")));
            if (found.isEmpty()) throw refuse("账号不存在");
            if (!store.checkSmsCode(r.p("phone"), r.p("verifyCode"))) throw refuse("验证码错误");
            for (JsonObject u : found) u.addProperty("md5", hashed(r, "password"));
            found.forEach(u -> u.remove("renewPassword"));
            return ok();
        });
        routes.put("newUser/smsUpdatePassword", r -> {
            JsonObject u = r.me();
            if (!store.checkSmsCode(str(u, "phone"), r.p("verifyCode"))) throw refuse("验证码错误");
            u.addProperty("md5", hashed(r, "password"));
            u.remove("renewPassword");
            return ok();
        });
        routes.put("user/check/addInfo", r -> {
            JsonObject u = r.me();
            if (r.p("phone") != null) {
                if (!store.checkSmsCode(r.p("phone"), r.p("verifyCode"))) throw refuse("验证码错误");
                u.addProperty("phone", r.p("phone"));
            }
            if (r.p("name") != null) u.addProperty("name", r.p("name"));
            if (r.p("ID") != null)
                for (JsonObject org : store.orgsOfStudent(str(u, "id")))
                    Store.rosterEntry(org, str(u, "id")).addProperty("studentID", r.p("ID"));
            return ok();
        });
        routes.put("newUser/findhideName", r -> r.me().has("hideName") && r.me().get("hideName").getAsBoolean());
        routes.put("newUser/check/updateHideName", r -> {
            r.me().addProperty("hideName", r.b("hideName"));
            return ok();
        });
        routes.put("newUser/check/logOffUser", r -> {
            JsonObject u = r.me();
            store.users.remove(u);
            store.userKeys.values().removeIf(id -> id.equals(str(u, "id")));
            for (JsonObject org : store.orgs)
                org.getAsJsonArray("students").remove(Store.rosterEntry(org, str(u, "id")));
            return ok();
        });
        routes.put("school/searchSchool", r -> {
            JsonArray list = new JsonArray();
            String k = r.p("keyword");
            for (JsonObject s : store.schools)
                if (k == null || str(s, "name").contains(k) || str(s, "code").contains(k))
                    list.add(o("code", str(s, "code"), "name", str(s, "name"), "city", str(s, "city"), "district", str(s, "district")));
            return list;
        });
        routes.put("newUser/searchManager", r -> {
            JsonObject s = Store.find(store.schools, "code", r.p("schoolCode"));
            if (s == null) throw refuse("学校不存在");
            return str(s, "manager");
        });
        routes.put("newUser/check/changeSchool", r -> {
            JsonObject s = Store.find(store.schools, "code", r.p("schoolCode"));
            if (s == null) throw refuse("学校不存在");
            r.me().addProperty("schoolCode", str(s, "code"));
            return str(s, "name");
        });
        routes.put("newUser/updateUserSchoolCode", r -> {
            if (Store.find(store.schools, "code", r.p("schoolCode")) == null) throw refuse("学校不存在");
            r.me().addProperty("schoolCode", r.p("schoolCode"));
            return ok();
        });
        routes.put("appVersion/updateInfo", r -> store.appVersion);
        routes.put("userManager/check/findUserVersion", r -> r.me().has("version") ? num(r.me(), "version") : 1);
        routes.put("user/checkAccount", r -> {
            if (byAccount(r.p("account")) != null || !byPhone(r.p("account")).isEmpty()) throw refuse("该手机号已注册");
            return ok();
        });
        // teacher sign-up: the phone is the account; the SMS code must be the one sent to it
        routes.put("newUser/accountRegister", r -> {
            String phone = r.p("phone");
            if (phone == null || r.p("password") == null) throw refuse("请填写手机号和密码");
            if (byAccount(phone) != null || !byPhone(phone).isEmpty()) throw refuse("该手机号已注册");
            if (Store.find(store.schools, "code", r.p("schoolCode")) == null) throw refuse("请选择学校");
            if (!store.checkSmsCode(phone, r.p("verifyCode"))) throw refuse("验证码错误");
            JsonObject u = o("id", store.newId("t"), "account", phone, "phone", phone, "identity", 2,
                    "name", r.p("name"), "nickname", r.p("name"), "code", store.newId("T"),
                    "schoolCode", r.p("schoolCode"), "md5", hashed(r, "password"));
            store.users.add(u);
            return userJson(u);
        });
        // student sign-up into a class by its class code
        routes.put("user/studentRegister", r -> {
            String phone = r.p("phone");
            JsonObject org = Store.find(store.orgs, "code", r.p("groupCode"));
            if (org == null) throw refuse("班级码不存在");
            if (phone == null || r.p("password") == null) throw refuse("请填写手机号和密码");
            String account = r.p("account") == null ? phone : r.p("account");
            if (byAccount(account) != null) throw refuse("该账号已注册");
            if (!store.checkSmsCode(phone, r.p("verifyCode"))) throw refuse("验证码错误");
            JsonObject u = o("id", store.newId("s"), "account", account, "phone", phone, "identity", 1,
                    "name", account, "nickname", account, "code", store.newId("U"), "schoolCode", str(org, "schoolCode"),
                    "grade", str(org, "grade"), "md5", hashed(r, "password"),
                    "yeList", String.valueOf(java.time.Year.now().getValue()));
            store.users.add(u);
            org.getAsJsonArray("students").add(o("userId", str(u, "id"), "studentNumber", r.p("number")));
            return ok();
        });
        // joining a class with its class code, as a new student or a stored one
        routes.put("user/registerStudent", r -> {
            JsonObject org = Store.find(store.orgs, "code", r.p("groupCode"));
            if (org == null) throw refuse("班级码不存在");
            if (r.p("account") == null || r.p("password") == null) throw refuse("请输入账号和密码");
            if (byAccount(r.p("account")) != null) throw refuse("账号已存在");
            JsonObject u = o("id", store.newId("s"), "account", r.p("account"), "identity", 1,
                    "name", r.p("nickname"), "nickname", r.p("nickname"), "code", store.newId("U"),
                    "schoolCode", str(org, "schoolCode"), "grade", str(org, "grade"), "md5", hashed(r, "password"),
                    "yeList", String.valueOf(java.time.Year.now().getValue()));
            store.users.add(u);
            org.getAsJsonArray("students").add(o("userId", str(u, "id"), "studentNumber", r.p("number")));
            return ok();
        });
        routes.put("group/loginJoin", r -> {
            JsonObject org = Store.find(store.orgs, "code", r.p("groupCode"));
            if (org == null) throw refuse("班级码不存在");
            JsonObject u = byAccount(r.p("account"));
            if (u == null || !str(u, "md5").equals(hashed(r, "password")))
                throw refuse("账号或密码错误");
            if (Store.rosterEntry(org, str(u, "id")) == null)
                org.getAsJsonArray("students").add(o("userId", str(u, "id"), "studentNumber", r.p("number")));
            return userJson(u);
        });
    }

    // ================================================================ classes and rosters

    JsonObject orgJson(JsonObject org) {
        return o("id", str(org, "id"), "name", str(org, "name"), "code", str(org, "code"), "grade", str(org, "grade"),
                "studentCount", org.getAsJsonArray("students").size(), "type", 1, "select", false);
    }

    JsonObject relationJson(JsonObject org, JsonObject entry) {
        JsonObject u = store.user(str(entry, "userId"));
        String name = str(u, "name");
        String id = str(org, "id") + "_" + str(u, "id");
        return o("id", id, "userRelationId", id, "userId", str(u, "id"), "name", name, "str", name,
                "code", str(u, "code"), "account", str(u, "account"), "phone", str(u, "phone"),
                "pinYinHead", pinYinHead(u),
                "studentNumber", str(entry, "studentNumber"), "studentID", str(entry, "studentID"),
                "photo", o("url", str(u, "photoUrl") == null ? "" : str(u, "photoUrl")));
    }

    /** The pinyin initial a person's name is listed under; "#" for a name the store has none for. */
    static String pinYinHead(JsonObject u) {
        return str(u, "pinYinHead") == null ? "#" : str(u, "pinYinHead");
    }

    JsonObject teacherOrg(Req r, String orgId) {
        JsonObject org = byId(store.orgs, orgId);
        if (org == null || !strings(org, "teacherIds").contains(r.myId())) throw refuse("班级不存在");
        return org;
    }

    JsonObject relationOf(Req r, String relationId) {
        Object[] rel = store.relation(relationId);
        if (rel == null) throw refuse("学生不在班级中");
        teacherOrg(r, str((JsonObject) rel[0], "id"));
        return (JsonObject) rel[1];
    }

    void classRoutes() {
        routes.put("group/check/teacherGroups", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : store.orgsOfTeacher(r.myId())) list.add(orgJson(org));
            return list;
        });
        routes.put("organization/check/getMyTaskOrgList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : store.orgsOfTeacher(r.myId())) list.add(orgJson(org));
            return list;
        });
        routes.put("school/check/schoolGrades", r -> {
            Map<String, JsonArray> byGrade = new LinkedHashMap<>();
            // the school's grades (the teaching material's and its classes'), each with the teacher's own classes
            for (String g : strings(store.teachingMaterial, "gradeList")) byGrade.put(g, new JsonArray());
            for (JsonObject org : store.orgs)
                if (str(org, "schoolCode").equals(str(r.me(), "schoolCode"))) byGrade.putIfAbsent(str(org, "grade"), new JsonArray());
            for (JsonObject org : store.orgsOfTeacher(r.myId()))
                byGrade.computeIfAbsent(str(org, "grade"), g -> new JsonArray())
                        .add(o("id", str(org, "id"), "name", str(org, "name")));
            JsonArray list = new JsonArray();
            byGrade.forEach((g, orgs) -> list.add(o("grade", g, "organization", orgs, "select", false)));
            return list;
        });
        routes.put("group/check/studentGroups", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : store.orgsOfStudent(r.myId())) {
                JsonObject j = relationJson(org, Store.rosterEntry(org, r.myId()));
                j.addProperty("name", str(org, "name"));
                j.addProperty("code", str(org, "code"));
                list.add(j);
            }
            return list;
        });
        routes.put("group/findSchoolGroupList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : store.orgs)
                if (r.p("schoolCode") == null || r.p("schoolCode").equals(str(org, "schoolCode"))) list.add(orgJson(org));
            return list;
        });
        routes.put("organization/students", r -> {
            JsonObject org = byId(store.orgs, r.p("orgId"));
            if (org == null) throw refuse("班级不存在");
            JsonArray list = new JsonArray();
            for (JsonElement e : org.getAsJsonArray("students")) list.add(relationJson(org, e.getAsJsonObject()));
            return list;
        });
        routes.put("group/check/create", r -> {
            if (r.p("name") == null) throw refuse("请输入班级名称");
            JsonObject me = r.me();
            JsonObject org = o("id", store.newId("o"), "name", r.p("name"), "grade", r.p("grade"),
                    "code", store.newId("C"), "schoolCode", str(me, "schoolCode"),
                    "teacherIds", List.of(str(me, "id")), "students", new JsonArray());
            store.orgs.add(org);
            return orgJson(org);
        });
        routes.put("organization/check/addStudents", r -> {
            JsonObject org = teacherOrg(r, r.p("groupId"));
            // ids are user relation ids ("orgId_userId") of rows in another class, or user ids
            for (String id : (r.p("userIds") == null ? "" : r.p("userIds")).split(",")) {
                Object[] rel = store.relation(id);
                JsonObject from = rel == null ? null : (JsonObject) rel[1];
                String userId = from == null ? id : str(from, "userId");
                if (store.user(userId) != null && Store.rosterEntry(org, userId) == null)
                    org.getAsJsonArray("students").add(from == null ? o("userId", userId) : from.deepCopy());
            }
            return ok();
        });
        routes.put("group/check/updateOrgName", r -> {
            if (r.p("name") == null) throw refuse("请输入班级名称");
            teacherOrg(r, r.p("id")).addProperty("name", r.p("name"));
            return ok();
        });
        routes.put("group/check/delete", r -> {
            store.orgs.remove(teacherOrg(r, r.p("id")));
            return ok();
        });
        routes.put("organization/check/removeStudent", r -> {
            Object[] rel = store.relation(r.p("id"));
            if (rel == null) throw refuse("学生不在班级中");
            teacherOrg(r, str((JsonObject) rel[0], "id")).getAsJsonArray("students").remove((JsonObject) rel[1]);
            return ok();
        });
        routes.put("group/check/resetPassword", r -> {
            JsonObject entry = relationOf(r, r.p("id"));
            // the reset password is the student's account name
            JsonObject u = store.user(str(entry, "userId"));
            u.addProperty("md5", Store.md5(str(u, "account")));
            return ok();
        });
        routes.put("group/check/updateStudentInfo", r -> {
            JsonObject entry = relationOf(r, r.p("id"));
            if (r.p("studentID") != null) entry.addProperty("studentID", r.p("studentID"));
            if (r.p("studentNumber") != null) entry.addProperty("studentNumber", r.p("studentNumber"));
            if (r.p("name") != null) store.user(str(entry, "userId")).addProperty("name", r.p("name"));
            return ok();
        });
        routes.put("organization/check/studentTeacherList", r -> {
            LinkedHashMap<String, JsonObject> teachers = new LinkedHashMap<>();
            for (JsonObject org : store.orgsOfStudent(r.myId()))
                for (String t : strings(org, "teacherIds")) teachers.putIfAbsent(t, userJson(store.user(t)));
            return array(new ArrayList<>(teachers.values()));
        });
    }

    // ================================================================ textbooks and exercise groups

    JsonObject bookJson(JsonObject book, String checkedCatalog) {
        JsonObject j = book.deepCopy();
        j.addProperty("select", false);
        if (j.has("children")) {
            JsonArray kids = new JsonArray();
            for (JsonElement e : j.getAsJsonArray("children")) kids.add(bookJson(e.getAsJsonObject(), checkedCatalog));
            j.add("children", kids);
        } else {
            j.add("children", new JsonArray());
        }
        j.addProperty("checked", str(book, "id").equals(checkedCatalog));
        return j;
    }

    JsonObject myBook(Req r, String bookId) {
        for (JsonObject m : store.myBooks)
            if (r.myId().equals(str(m, "userId")) && bookId.equals(str(m, "bookId"))) return m;
        return null;
    }

    JsonObject groupJson(JsonObject g, boolean withExercises, String me) {
        JsonObject j = o("id", str(g, "id"), "name", str(g, "name"), "type", num(g, "type"), "level", num(g, "level"),
                "objectId", str(g, "catalogId"), "ownerId", str(g, "ownerId"), "ownerName", str(g, "ownerName"),
                "copyId", str(g, "copyId"), "exerciseCount", g.getAsJsonArray("exerciseList").size(),
                "meHas", me != null && (me.equals(str(g, "ownerId")) || myCopy(str(g, "id"), me) != null),
                "meRead", me != null && strings(g, "readBy").contains(me));
        int used = 0, submit = 0, rateSum = 0;
        for (JsonObject t : store.tasks)
            if (str(g, "id").equals(str(t, "objectId"))) {
                used++;
                // the average over the students who finished a task published from it, as a class row's
                for (String orgId : orgIdsOf(t)) {
                    JsonObject org = byId(store.orgs, orgId);
                    if (org != null) for (JsonObject s : store.studentsOf(org)) {
                        JsonObject tu = taskUserStats(t, org, s);
                        if (num(tu, "isSubmit") == 1) {
                            submit++;
                            rateSum += num(tu, "correctRate");
                        }
                    }
                }
            }
        j.addProperty("usedCount", used);
        j.addProperty("averCorrectRate", submit == 0 ? 0 : rateSum / submit);
        // times published, and the average time a student spent on it
        j.addProperty("userCount", used);
        java.util.Set<String> done = new java.util.HashSet<>();
        long time = 0;
        for (JsonObject res : store.results)
            if (str(g, "id").equals(str(byId(store.tasks, str(res, "taskId")), "objectId"))) {
                done.add(str(res, "taskId") + "_" + str(res, "userId"));
                time += num(res, "useTime");
            }
        j.addProperty("useTime", done.isEmpty() ? 0 : time / done.size());
        j.addProperty("averUseTime", done.isEmpty() ? 0 : time / done.size());
        if (withExercises) {
            JsonArray list = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("exerciseList")) list.add(exerciseJson(e.getAsJsonObject()));
            j.add("exerciseList", list);
        }
        return j;
    }

    /** The teacher's copy of a group, if they collected it. */
    JsonObject myCopy(String groupId, String me) {
        for (JsonObject c : store.groups) if (groupId.equals(str(c, "copyId")) && me.equals(str(c, "ownerId"))) return c;
        return null;
    }

    JsonObject exerciseJson(JsonObject ex) {
        StringBuilder html = new StringBuilder("<p>" + str(ex, "questionText") + "</p>");
        JsonArray options = new JsonArray();
        List<String> opts = strings(ex, "options");
        for (int i = 0; i < opts.size(); i++) {
            html.append("<p>").append((char) ('A' + i)).append(". ").append(opts.get(i)).append("</p>");
            options.add(o("text", opts.get(i), "isAnswer", num(ex, "answer") == i && ex.has("answer") ? 1 : 0));
        }
        return o("id", str(ex, "id"), "type", num(ex, "type"), "questionText", str(ex, "questionText"),
                "questionHtml", html.toString(), "options", options, "tags", new JsonArray());
    }

    void bookRoutes() {
        routes.put("tag/baseData", r -> {
            JsonObject tm = store.teachingMaterial;
            JsonArray grades = new JsonArray(), subjects = new JsonArray(), versions = new JsonArray();
            for (String g : strings(tm, "gradeList")) grades.add(o("name", g));
            for (String s : strings(tm, "subjectList")) subjects.add(o("name", s, "select", false));
            for (String v : strings(tm, "versionList")) versions.add(o("name", v, "select", false));
            return o("gradeList", grades, "subjectList", subjects, "versionList", versions);
        });
        routes.put("user/check/findMyBooks", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : store.myBooks) {
                if (!r.myId().equals(str(m, "userId"))) continue;
                JsonObject b = byId(store.books, str(m, "bookId"));
                if (b == null) continue;
                JsonObject j = bookJson(b, str(m, "catalogId"));
                j.remove("children");
                j.add("children", new JsonArray());
                j.addProperty("catalogId", str(m, "catalogId"));
                list.add(j);
            }
            return list;
        });
        routes.put("tag/check/findByBookId", r -> {
            JsonObject b = byId(store.books, r.p("bookId"));
            if (b == null) return new JsonArray();
            JsonObject m = myBook(r, str(b, "id"));
            return bookJson(b, m == null ? null : str(m, "catalogId")).getAsJsonArray("children");
        });
        routes.put("tag/check/findBookTags", r -> {
            // each book (a row to choose) with its units as plain entries under it
            JsonArray list = new JsonArray();
            for (JsonObject b : store.books) {
                JsonObject j = bookJson(b, null);
                for (JsonElement unit : j.getAsJsonArray("children")) unit.getAsJsonObject().add("children", new JsonArray());
                list.add(j);
            }
            return list;
        });
        routes.put("user/check/updateCatalogId", r -> {
            JsonObject m = myBook(r, r.p("bookId") == null ? "" : r.p("bookId"));
            if (m == null) throw refuse("未添加该课本");
            m.addProperty("catalogId", r.p("catalogId"));
            return ok();
        });
        routes.put("user/check/addBook", r -> {
            if (byId(store.books, r.p("bookId")) == null) throw refuse("课本不存在");
            if (myBook(r, r.p("bookId")) == null)
                store.myBooks.add(o("userId", r.myId(), "bookId", r.p("bookId"), "catalogId", r.p("catalogId")));
            return ok();
        });
        routes.put("exercise/findByCatalogIdList", r -> {
            JsonArray list = new JsonArray();
            String me = r.user == null ? null : str(r.user, "id");
            for (JsonObject g : store.groups)
                if (r.p("id") != null && r.p("id").equals(str(g, "catalogId"))
                        && (!g.has("copyId") || str(g, "ownerId").equals(me))) list.add(groupJson(g, false, me));
            return list;
        });
        routes.put("exercise/findExerciseGroupList", r -> {
            String k = r.p("keyword");
            String me = r.user == null ? null : str(r.user, "id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : store.groups)
                if ((k == null || str(g, "name").contains(k)) && (!g.has("copyId") || str(g, "ownerId").equals(me)))
                    found.add(g);
            if ("name".equals(r.p("orderKey"))) found.sort(Comparator.comparing(g -> str(g, "name")));
            if (List.of("exerciseCount", "level", "useTime", "userCount").contains(r.p("orderKey")))
                found.sort(Comparator.comparingDouble(g -> groupJson(g, false, me).get(r.p("orderKey")).getAsDouble()));
            if (r.p("asc") != null && !r.b("asc")) java.util.Collections.reverse(found);
            int count = Math.max(1, r.i("count", 10)), page = Math.max(0, r.i("page", 0));
            // pages count from 0 or 1: both read the first page as the first ones
            int from = Math.max(0, (page > 0 ? page - 1 : 0) * count);
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(found.size(), from + count); i++) list.add(groupJson(found.get(i), false, me));
            return list;
        });
        routes.put("exercise/getExerciseGroup", r -> {
            JsonObject g = byId(store.groups, r.p("id"));
            if (g == null) throw refuse("习题组不存在");
            // a teacher who opened it has read it
            if (r.user != null && !strings(g, "readBy").contains(r.myId())) {
                if (!g.has("readBy")) g.add("readBy", new JsonArray());
                g.getAsJsonArray("readBy").add(r.myId());
            }
            return groupJson(g, true, r.user == null ? null : str(r.user, "id"));
        });
        routes.put("exercise/check/copyExerciseGroup", r -> {
            JsonObject g = byId(store.groups, r.p("exerciseGroupId"));
            if (g == null) throw refuse("习题组不存在");
            JsonObject copy = g.deepCopy();
            copy.addProperty("id", store.newId("g"));
            copy.addProperty("copyId", str(g, "id"));
            copy.addProperty("ownerId", r.myId());
            copy.addProperty("ownerName", str(r.me(), "name"));
            store.groups.add(copy);
            return ok();
        });
        routes.put("exercise/check/removeMyCopyGroup", r -> {
            JsonObject g = byId(store.groups, r.p("id"));
            // given the original's id, the teacher's copy of it
            if (g != null && !r.myId().equals(str(g, "ownerId"))) g = myCopy(str(g, "id"), r.myId());
            if (g == null || !r.myId().equals(str(g, "ownerId"))) throw refuse("只能删除自己的习题组");
            store.groups.remove(g);
            return ok();
        });
    }

    // ================================================================ tasks and results

    List<String> orgIdsOf(JsonObject task) {
        return strings(task, "orgIdList");
    }

    /** A task is started and ended in each class on its own; until then a class has the status it was published with. */
    static int status(JsonObject task, String orgId) {
        JsonObject byOrg = task.getAsJsonObject("orgStatus");
        return byOrg != null && byOrg.has(orgId) ? num(byOrg, orgId) : num(task, "status");
    }

    /** Per class of a task: how many have submitted, the average correct rate and use time. */
    JsonObject taskDataJson(JsonObject t, JsonObject org) {
        List<JsonObject> students = store.studentsOf(org);
        int submit = 0, rateSum = 0;
        long timeSum = 0;
        for (JsonObject s : students) {
            JsonObject tu = taskUserStats(t, org, s);
            if (num(tu, "isSubmit") == 1) {
                submit++;
                rateSum += num(tu, "correctRate");
                timeSum += tu.get("useTime").getAsLong();
            }
        }
        JsonObject j = o("id", str(t, "id") + "_" + str(org, "id"), "taskId", str(t, "id"), "orgId", str(org, "id"),
                "orgName", str(org, "name"), "grade", str(org, "grade"), "objectId", str(t, "objectId"),
                "ownerId", str(t, "ownerId"), "type", num(t, "type"), "status", status(t, str(org, "id")),
                "sum", students.size(), "submit", submit, "complete", submit, "doing", students.size() - submit,
                "averCorrectRate", submit == 0 ? 0 : rateSum / submit, "averUseTime", submit == 0 ? 0 : timeSum / submit,
                "modifyCount", num(t, "modifyCount"), "exerciseCount", exerciseCount(t),
                "limitTime", num(t, "limitTime"), "doType", num(t, "doType"),
                "dataChangeTime", Store.time(changed(t, str(org, "id"))), "reply", unmarked(t, str(org, "id")));
        JsonObject cmd = store.running.get(str(org, "id"));
        if (cmd != null && str(t, "id").equals(str(cmd, "taskId"))) j.add("command", cmd);
        return j;
    }

    /** When a class's figures of a task last changed: an answer marked, the class started or ended; else the task's time. */
    static long changed(JsonObject task, String orgId) {
        JsonObject byOrg = task.getAsJsonObject("orgChanged");
        return byOrg != null && byOrg.has(orgId) ? byOrg.get(orgId).getAsLong() : task.get("time").getAsLong();
    }

    static void changedNow(JsonObject task, String orgId) {
        if (!task.has("orgChanged")) task.add("orgChanged", new JsonObject());
        task.getAsJsonObject("orgChanged").addProperty(orgId, System.currentTimeMillis());
    }

    /** A class's answers to a task that wait for the teacher's mark (neither marked right or wrong nor graded). */
    int unmarked(JsonObject t, String orgId) {
        int n = 0;
        for (JsonObject res : store.resultsOf(str(t, "id"), orgId, null, null))
            if (num(res, "result") == 0 && num(res, "level") == 0) n++;
        return n;
    }

    int exerciseCount(JsonObject t) {
        JsonObject g = byId(store.groups, str(t, "objectId"));
        return g == null ? 0 : g.getAsJsonArray("exerciseList").size();
    }

    /** One student's view of a task: status, counts and correct rate from the stored results. */
    JsonObject taskUserStats(JsonObject t, JsonObject org, JsonObject s) {
        List<JsonObject> rs = store.resultsOf(str(t, "id"), str(org, "id"), str(s, "id"), null);
        int count = exerciseCount(t), right = 0, wrong = 0;
        long use = 0;
        boolean replied = false;
        for (JsonObject x : rs) {
            replied |= str(x, "teacherText") != null && !str(x, "teacherText").isEmpty();
            if (num(x, "result") == 1) right++;
            if (num(x, "result") == 2) wrong++;
            use += num(x, "useTime");
        }
        boolean submitted = count > 0 && rs.size() >= count;
        int taskStatus = status(t, str(org, "id"));
        // an ended task is ended for every student; isSubmit tells whether this one finished it
        int status = taskStatus == 4 ? 4 : submitted ? 3 : (taskStatus >= 2 ? 2 : 1);
        JsonObject j = o("id", str(t, "id") + "_" + str(org, "id") + "_" + str(s, "id"), "taskId", str(t, "id"),
                "orgId", str(org, "id"), "userCode", str(s, "code"), "userName", str(s, "name"), "desc", str(t, "desc"),
                "type", num(t, "type"), "status", status, "isSubmit", submitted ? 1 : 0,
                "limitTime", num(t, "limitTime"), "modifyCount", num(t, "modifyCount"), "errorCount", wrong,
                "exerciseCount", count, "correctRate", rs.isEmpty() ? 0 : right * 100 / rs.size(), "useTime", use,
                "startTime", Store.time(t.get("time").getAsLong()), "time", t.get("time").getAsLong(),
                "teacherReply", replied ? 1 : 0, "inPlace", Store.strings(t, "inPlace").contains(str(s, "code")),
                "str", str(store.user(str(t, "ownerId")), "name"),
                "url", str(s, "photoUrl") == null ? "" : str(s, "photoUrl"));
        // a class's run ends on its own; until then its students have the end time the task was published with
        JsonObject ended = t.getAsJsonObject("orgEndTime");
        if (ended != null && ended.has(str(org, "id"))) j.addProperty("endTime", Store.time(ended.get(str(org, "id")).getAsLong()));
        else if (t.has("endTimeMs")) j.addProperty("endTime", Store.time(t.get("endTimeMs").getAsLong()));
        JsonObject cmd = store.running.get(str(org, "id"));
        if (cmd != null && str(t, "id").equals(str(cmd, "taskId"))) j.add("command", store.commandFor(cmd, s));
        return j;
    }

    JsonObject taskJson(JsonObject t) {
        JsonArray data = new JsonArray();
        for (String orgId : orgIdsOf(t)) {
            JsonObject org = byId(store.orgs, orgId);
            if (org != null) data.add(taskDataJson(t, org));
        }
        JsonObject g = byId(store.groups, str(t, "objectId"));
        JsonObject j = o("id", str(t, "id"), "desc", str(t, "desc"), "type", num(t, "type"), "doType", num(t, "doType"),
                "status", num(t, "status"), "objectId", str(t, "objectId"), "exerciseCount", exerciseCount(t),
                "hasLevel", g != null && num(g, "level") > 1, "startTime", Store.time(t.get("time").getAsLong()),
                "time", t.get("time").getAsLong(), "limitTime", num(t, "limitTime"),
                "modifyCount", num(t, "modifyCount"), "taskDataList", data, "delete", false);
        if (t.has("endTimeMs")) j.addProperty("endTime", Store.time(t.get("endTimeMs").getAsLong()));
        return j;
    }

    /** Newest first; startTime / endTime bound the task's time (endTime is the paging cursor). */
    static boolean inTime(JsonObject t, Long start, Long end) {
        long time = t.get("time").getAsLong();
        return (start == null || time >= start) && (end == null || time < end);
    }

    JsonObject task(String id) {
        JsonObject t = byId(store.tasks, id);
        if (t == null) throw refuse("任务不存在");
        return t;
    }

    JsonObject exerciseResultJson(JsonObject res, JsonObject s, JsonObject entry) {
        JsonArray solve = new JsonArray();
        // the answer's files on the upload host, each named by its upload's key (with the picture's size or the recording's length)
        if (res.has("files")) for (JsonElement f : res.getAsJsonArray("files")) {
            JsonObject file = f.getAsJsonObject().deepCopy();
            file.addProperty("url", publicBase + "files/" + str(file, "id"));
            solve.add(o("discussId", str(file, "id"), "file", file));
        }
        // type: the answer's form (0 text, 1 pictures, 2 recordings, 3 video)
        JsonObject answer = o("level", num(res, "level"), "result", num(res, "result"), "type", num(res, "type"),
                "text", str(res, "text"), "teacherText", str(res, "teacherText"), "solveList", solve);
        return o("id", str(res, "id"), "index", num(res, "index"), "number", Integer.parseInt(
                        str(entry, "studentNumber") == null ? "0" : str(entry, "studentNumber")),
                "userName", str(s, "name"), "str", str(s, "code"), "result", num(res, "result"),
                "timeCount", (double) num(res, "useTime"), "userAnswer", answer);
    }

    JsonObject resultFor(Req r) {
        JsonObject res = byId(store.results, r.p("id"));
        if (res == null) throw refuse("作答不存在");
        return res;
    }

    Object notifyMark(Req r, Object result) {
        JsonObject res = resultFor(r);
        JsonObject s = store.user(str(res, "userId"));
        JsonObject cmd = o("command", "TASK_UPDATE_RESULT", "taskId", str(res, "taskId"), "orgId", str(res, "orgId"),
                "exerciseId", str(res, "exerciseId"), "number", r.i("exerciseIndex", 0), "result", num(res, "result"),
                "level", num(res, "level"), "teacherCode", str(r.me(), "code"), "teacherName", str(r.me(), "name"));
        if (s != null) stomp.sendToUser(str(s, "code"), cmd.toString());
        return result;
    }

    void taskRoutes() {
        routes.put("task/check/teacherTaskList", r -> {
            List<JsonObject> found = new ArrayList<>();
            Integer type = r.p("type") == null ? null : r.i("type", 0);
            Integer status = r.p("status") == null ? null : r.i("status", 0);
            for (JsonObject t : store.tasks) {
                if (!r.myId().equals(str(t, "ownerId"))) continue;
                if (type != null && type != 0 && num(t, "type") != type) continue;
                if (r.p("orgId") != null && !orgIdsOf(t).contains(r.p("orgId"))) continue;
                if (status != null && status != 0 && (r.p("orgId") != null ? List.of(r.p("orgId")) : orgIdsOf(t))
                        .stream().noneMatch(orgId -> status(t, orgId) == status)) continue;
                if (!inTime(t, r.l("startTime"), r.l("endTime"))) continue;
                found.add(t);
            }
            found.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject t : found.subList(0, Math.min(10, found.size()))) list.add(taskJson(t));
            return list;
        });
        routes.put("task/check/removeOrgTask", r -> {
            // ids are "taskId_orgId" of the TaskData rows; a task left with no class is removed
            for (String id : (r.p("orgTaskIdList") == null ? "" : r.p("orgTaskIdList")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                int i = id.indexOf('_');
                if (i < 0) continue;
                JsonObject t = byId(store.tasks, id.substring(0, i));
                if (t == null || !r.myId().equals(str(t, "ownerId"))) continue;
                List<String> orgIds = orgIdsOf(t);
                orgIds.remove(id.substring(i + 1));
                t.add("orgIdList", array(orgIds));
                if (orgIds.isEmpty()) store.tasks.remove(t);
            }
            return ok();
        });
        routes.put("task/createTask", r -> {
            JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject me = r.me();
            JsonObject g = byId(store.groups, str(body, "objectId"));
            if (g == null) throw refuse("请选择习题组");
            if (strings(body, "orgIdList").isEmpty()) throw refuse("请选择班级");
            JsonObject t = o("id", store.newId("k"), "desc", str(g, "name"), "type", num(body, "type"),
                    "doType", num(body, "doType"), "objectId", str(g, "id"), "ownerId", str(me, "id"),
                    "orgIdList", strings(body, "orgIdList"), "limitTime", num(body, "limitTime"),
                    "modifyCount", num(body, "modifyCount"), "status", num(body, "status") == 0 ? 1 : num(body, "status"),
                    "time", body.has("startPoint") ? body.get("startPoint").getAsLong() : System.currentTimeMillis());
            if (body.has("endPoint") && !body.get("endPoint").isJsonNull())
                t.addProperty("endTimeMs", body.get("endPoint").getAsLong());
            store.tasks.add(t);
            return taskJson(t);
        });
        routes.put("task/findOrgTaskUsers", r -> {
            JsonObject t = task(r.p("taskId"));
            JsonObject org = byId(store.orgs, r.p("orgId"));
            if (org == null) throw refuse("班级不存在");
            JsonArray list = new JsonArray();
            for (JsonObject s : store.studentsOf(org)) list.add(taskUserStats(t, org, s));
            return list;
        });
        routes.put("taskNew/check/studentTaskList", r -> {
            List<JsonObject[]> found = new ArrayList<>();
            JsonObject me = r.me();
            Integer status = r.p("status") == null ? null : r.i("status", 0);
            for (JsonObject org : store.orgsOfStudent(str(me, "id")))
                for (JsonObject t : store.tasks) {
                    if (!orgIdsOf(t).contains(str(org, "id"))) continue;
                    if (r.p("teacherId") != null && !r.p("teacherId").equals(str(t, "ownerId"))) continue;
                    if (!inTime(t, r.l("startTime"), r.l("endTime"))) continue;
                    JsonObject tu = taskUserStats(t, org, me);
                    if (status != null && status != 0 && num(tu, "status") != status) continue;
                    found.add(new JsonObject[]{t, tu});
                }
            found.sort((a, b) -> Long.compare(b[0].get("time").getAsLong(), a[0].get("time").getAsLong()));
            JsonArray list = new JsonArray();
            // pages of the size the student's list pages by (TaskFragment.DEFAULT_PAGE_ITEM)
            for (JsonObject[] f : found.subList(0, Math.min(15, found.size()))) list.add(f[1]);
            return list;
        });
        routes.put("taskNew/findTaskUser", r -> {
            String[] ids = (r.p("id") == null ? "" : r.p("id")).split("_");
            if (ids.length != 3) throw refuse("任务不存在");
            JsonObject org = byId(store.orgs, ids[1]), s = store.user(ids[2]);
            if (org == null || s == null) throw refuse("任务不存在");
            return taskUserStats(task(ids[0]), org, s);
        });
        routes.put("exercise/exerciseOrgTaskResult", r -> {
            JsonObject t = task(r.p("taskId"));
            JsonObject org = byId(store.orgs, r.p("orgId"));
            JsonObject ex = store.exercise(r.p("exerciseId") == null ? "" : r.p("exerciseId"));
            if (org == null || ex == null) throw refuse("习题不存在");
            JsonObject j = exerciseJson(ex);
            JsonArray list = new JsonArray();
            long time = 0;
            for (JsonObject res : store.resultsOf(str(t, "id"), str(org, "id"), null, str(ex, "id"))) {
                JsonObject s = store.user(str(res, "userId"));
                if (s == null) continue;
                list.add(exerciseResultJson(res, s, Store.rosterEntry(org, str(s, "id"))));
                time += num(res, "useTime");
            }
            j.add("exerciseResultList", list);
            j.addProperty("userCount", list.size());
            j.addProperty("sumCount", org.getAsJsonArray("students").size());
            j.addProperty("averUseTime", list.size() == 0 ? 0 : time / list.size());
            // the exercise's answer form (0 text, 1 images, 2 recordings, 3 video, 4 any), not the task's pacing
            j.addProperty("doType", num(ex, "doType"));
            // 0: the answers are marked right or wrong; 1: graded in levels, as its stored answers are
            boolean levels = false;
            for (JsonObject res : store.resultsOf(null, null, null, str(ex, "id"))) levels |= num(res, "level") > 0;
            j.addProperty("resultType", levels ? 1 : 0);
            return j;
        });
        Function<Req, Object> mark = r -> {
            JsonObject res = resultFor(r);
            res.addProperty("result", r.i("result", 0));
            changedNow(task(str(res, "taskId")), str(res, "orgId"));
            return ok();
        };
        Function<Req, Object> level = r -> {
            JsonObject res = resultFor(r);
            res.addProperty("level", r.i("level", 0));
            changedNow(task(str(res, "taskId")), str(res, "orgId"));
            return ok();
        };
        routes.put("exercise/check/updateExerciseResult", mark);
        routes.put("exercise/check/updateExerciseResultLevel", level);
        // during a live class the student also hears of the mark at once
        routes.put("websocket/check/updateExerciseResult", r -> notifyMark(r, mark.apply(r)));
        routes.put("websocket/check/updateExerciseResultLevel", r -> notifyMark(r, level.apply(r)));
        routes.put("exercise/check/updateExerciseResultText", r -> {
            resultFor(r).addProperty("teacherText", r.p("text"));
            return ok();
        });
        routes.put("exercise/findOrgTaskComplete", r -> {
            JsonObject t = task(r.p("taskId"));
            JsonObject org = byId(store.orgs, r.p("orgId"));
            if (org == null) throw refuse("班级不存在");
            JsonArray list = new JsonArray();
            for (JsonObject s : store.studentsOf(org)) {
                JsonObject tu = taskUserStats(t, org, s);
                if (num(tu, "isSubmit") != 1) continue;
                list.add(o("name", str(s, "name"), "firstCorrectRate", num(tu, "correctRate"), "useTime", num(tu, "useTime")));
            }
            return o("userList", list);
        });
    }

    // ================================================================ exam analysis and error book

    /** The exam the request being served is about (see examOf). */
    JsonObject current;

    JsonObject exam() {
        return current != null ? current : store.exam;
    }

    /** The exam whose id, or one of whose result sets' ids, a parameter names; else the seeded one. */
    JsonObject examOf(Req r) {
        for (JsonObject x : store.exams)
            for (String v : r.params.values())
                if (str(x, "id").equals(v) || byId(toList(x.getAsJsonArray("userExams")), v) != null) return x;
        return store.exam;
    }

    /** Answers f for exam x. */
    <T> T in(JsonObject x, java.util.function.Supplier<T> f) {
        JsonObject was = current;
        current = x;
        try {
            return f.get();
        } finally {
            current = was;
        }
    }

    static String setId(JsonObject x) {
        return x.has("setId") ? str(x, "setId") : str(x, "id");
    }

    /** The exam's set: each school's exam in it. */
    List<JsonObject> setExams() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : store.exams) if (setId(x).equals(setId(exam()))) list.add(x);
        return list;
    }

    /** The set as one exam of all its schools' results, grouped by school or by class. */
    JsonObject set(boolean bySchool) {
        JsonObject x = exam().deepCopy();
        JsonArray all = new JsonArray();
        for (JsonObject e : setExams()) all.addAll(e.getAsJsonArray("userExams"));
        x.add("userExams", all);
        if (bySchool) x.addProperty("bySchool", true);
        return x;
    }

    String schoolOf(JsonObject ue) {
        return str(byId(store.orgs, str(ue, "orgId")), "schoolCode");
    }

    /** The school's exams of x's grade and subject up to x, oldest first. */
    List<JsonObject> examsLike(JsonObject x) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : store.exams)
            if (str(e, "schoolCode").equals(str(x, "schoolCode")) && str(e, "grade").equals(str(x, "grade"))
                    && str(e, "subject").equals(str(x, "subject")) && str(e, "examTime").compareTo(str(x, "examTime")) <= 0) list.add(e);
        list.sort(Comparator.comparing(e -> str(e, "examTime")));
        return list;
    }

    /** The trend screens name the school's exam by its time. */
    JsonObject examAt(Req r) {
        for (JsonObject x : store.exams)
            if (str(x, "examTime").equals(r.p("examTime")) && str(x, "schoolCode").equals(r.p("schoolCode"))) return x;
        return exam();
    }

    /** A class's (or, for null, the grade's) figures in each exam of examsLike, with the change of its T score. */
    JsonArray trend(String orgId) {
        JsonArray list = new JsonArray();
        for (JsonObject x : examsLike(exam())) list.add(in(x, () -> {
            JsonObject c = subjectScore(orgId).get(0).getAsJsonObject().getAsJsonObject("scoreBaseChart");
            List<JsonObject> ues = examsOfOrg(orgId);
            int pass = 0, good = 0;
            float sd = 0, ave = avg(ues);
            for (JsonObject ue : ues) {
                pass += "C".equals(band(ue)) ? 0 : 1;
                good += "A".equals(band(ue)) ? 1 : 0;
                sd += (total(ue) - ave) * (total(ue) - ave);
            }
            sd = ues.isEmpty() ? 0 : (float) Math.sqrt(sd / ues.size());
            return o("str", str(exam(), "title"), "t", c.get("t"), "z", c.get("z"), "levelDesc", str(c, "levelDesc"),
                    "levelColor", str(c, "levelColor"), "tColor", str(c, "levelColor"), "resultScore", Math.round(ave * 10) / 10f,
                    "rateOfScore", c.get("rateOfScore").getAsFloat(), "pass", fmt(pass * 100f / Math.max(1, ues.size())) + "%",
                    "excellent", fmt(good * 100f / Math.max(1, ues.size())) + "%", "discrete", ave == 0 ? 0 : Math.round(sd / ave * 100) / 100f);
        }));
        for (int i = 0; i < list.size(); i++) {
            JsonObject g = list.get(i).getAsJsonObject();
            float d = i == 0 ? 0 : g.get("t").getAsFloat() - list.get(i - 1).getAsJsonObject().get("t").getAsFloat();
            g.addProperty("trend", i == 0 ? "——" : (d >= 0 ? "+" : "") + fmt(Math.round(d * 10) / 10f));
            g.addProperty("trendColor", d >= 0 ? "1" : "3");
        }
        return list;
    }

    /** A report row of one kind; its file is made now from the given results and kept to be downloaded. */
    JsonObject report(String type, String desc, List<JsonObject> ues) {
        String name = str(exam(), "id") + "_" + type + ".csv";
        StringBuilder csv = new StringBuilder(str(exam(), "title") + " " + desc + "\n班级,姓名,总分\n");
        for (JsonObject ue : ues)
            csv.append(orgName(str(ue, "orgId"))).append(',').append(str(store.user(str(ue, "userId")), "name")).append(',').append(fmt(total(ue))).append('\n');
        store.files.put(name, new Object[]{csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/csv;charset=UTF-8"});
        return o("type", type, "desc", desc, "title", desc, "reports", List.of(o("desc", desc, "fileName", name,
                "newReportUrl", publicBase + "files/" + name + "?type=" + type, "pictureUrl", "")));
    }

    List<JsonObject> userExams() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : exam().getAsJsonArray("userExams")) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> exercisesOfExam() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : exam().getAsJsonArray("exercises")) list.add(e.getAsJsonObject());
        return list;
    }

    static float total(JsonObject ue) {
        float sum = 0;
        for (JsonElement e : ue.getAsJsonArray("scores")) sum += e.getAsFloat();
        return sum;
    }

    float fullScore() {
        float sum = 0;
        for (JsonObject x : exercisesOfExam()) sum += num(x, "score");
        return sum;
    }

    static float score(JsonObject ue, int no) {
        return ue.getAsJsonArray("scores").get(no - 1).getAsFloat();
    }

    List<String> errorsOf(JsonObject ue, int no) {
        return strings(ue.getAsJsonObject("errors"), String.valueOf(no));
    }

    List<JsonObject> examsOfOrg(String orgId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ue : userExams()) if (orgId == null || orgId.equals(str(ue, "orgId")) || orgId.equals(schoolOf(ue))) list.add(ue);
        return list;
    }

    /** Rank 1 = highest total among the given exams. */
    static int rank(JsonObject ue, List<JsonObject> among) {
        int rank = 1;
        for (JsonObject o : among) if (total(o) > total(ue)) rank++;
        return rank;
    }

    static float avg(List<JsonObject> ues) {
        float sum = 0;
        for (JsonObject ue : ues) sum += total(ue);
        return ues.isEmpty() ? 0 : sum / ues.size();
    }

    JsonObject userExam(String id) {
        JsonObject ue = byId(userExams(), id);
        for (JsonObject x : store.pastExams) if (ue == null && (ue = byId(toList(x.getAsJsonArray("userExams")), id)) != null) current = x;
        if (ue == null) throw refuse("成绩不存在");
        return ue;
    }

    JsonObject myUserExam(Req r) {
        for (JsonObject ue : userExams()) if (r.myId().equals(str(ue, "userId"))) return ue;
        // else the student's results in an exam of an earlier year, of the grade asked if one is
        for (JsonObject x : store.pastExams)
            for (JsonObject ue : toList(x.getAsJsonArray("userExams")))
                if (r.myId().equals(str(ue, "userId")) && (r.p("grade") == null || r.p("grade").equals(str(x, "grade")))) {
                    current = x;
                    return ue;
                }
        return null;
    }

    List<String> examOrgIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject ue : userExams()) {
            String id = exam().has("bySchool") ? schoolOf(ue) : str(ue, "orgId");
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    String orgName(String orgId) {
        JsonObject org = byId(store.orgs, orgId);
        return org != null ? str(org, "name") : str(Store.find(store.schools, "code", orgId), "name");
    }

    JsonObject gradeExamSet(JsonObject ue) {
        JsonObject ex = exam();
        JsonObject j = o("id", str(ex, "id"), "schoolCode", str(ex, "schoolCode"), "grade", str(ex, "grade"),
                "year", num(ex, "year"), "examTime", str(ex, "examTime"), "examAlias", str(ex, "title"),
                "typeDesc", str(ex, "typeDesc"), "type", num(ex, "type"), "subjects", List.of(str(ex, "subject")),
                "seq", 1, "uniqueKey", str(ex, "id"), "manager", ue == null,
                "lowerTerm", str(ex, "lowerTerm"), "upperTerm", str(ex, "upperTerm"));
        if (ue != null) {
            // a student's row opens their own result set
            j.addProperty("id", str(ue, "id"));
            j.addProperty("orgId", str(ue, "orgId"));
            j.addProperty("studentNumber", str(Store.rosterEntry(byId(store.orgs, str(ue, "orgId")), str(ue, "userId")), "studentNumber"));
            j.addProperty("gradeExamUserSetId", str(ue, "id"));
        }
        return j;
    }

    /** The analyses the exam's one subject offers, by the type the overview screen opens them with. */
    JsonArray subjectCharts() {
        JsonArray papers = new JsonArray(), baseDatas = new JsonArray();
        papers.add(o("type", "paper_errors", "desc", "错题统计"));
        papers.add(o("type", "knowledge_degree", "desc", "知识点掌握"));
        papers.add(o("type", "paper_exer", "desc", "试卷测评分析"));
        baseDatas.add(o("type", "sum_score", "desc", "整体分析"));
        baseDatas.add(o("type", "multi_analysis", "desc", "多维分析"));
        baseDatas.add(o("type", "sum_segment", "desc", "分数段分析"));
        baseDatas.add(o("type", "track_student", "desc", "重点学生跟踪"));
        baseDatas.add(o("type", "trend_chart", "desc", "发展趋势"));
        baseDatas.add(o("type", "level", "desc", "等第统计"));
        baseDatas.add(o("type", "grade_equilibrium", "desc", "学生能力均衡分布"));
        JsonArray schools = new JsonArray();
        if (setExams().size() > 1) {
            schools.add(o("type", "schools_sum_chart", "desc", "校际整体分析"));
            schools.add(o("type", "schools_multi_analysis", "desc", "校际多维分析"));
        }
        JsonArray list = new JsonArray();
        list.add(o("subject", str(exam(), "subject"), "schoolExamId", str(exam(), "id"), "papers", papers,
                "baseDatas", baseDatas, "schools", schools, "reports",
                List.of(report("score_report", "成绩报告", userExams()), report("subjects_report", "学科报告", userExams()))));
        return list;
    }

    JsonObject scoreJson(JsonObject ue, int no) {
        JsonObject x = exercisesOfExam().get(no - 1);
        float s = score(ue, no);
        return o("desc", "第" + no + "题", "resultScore", fmt(s) + "/" + num(x, "score"),
                "level", s >= num(x, "score") ? "A" : s > 0 ? "B" : "C", "schoolUserExamId", str(ue, "id"),
                "type", 1, "coordinateId", str(ue, "id") + "_" + no);
    }

    static String fmt(float f) {
        return f == (int) f ? String.valueOf((int) f) : String.format("%.1f", f);
    }

    /** One row per student of the exam: name, number, total, rate and rank. */
    JsonObject studentRow(JsonObject ue, List<JsonObject> among) {
        JsonObject s = store.user(str(ue, "userId"));
        JsonObject entry = Store.rosterEntry(byId(store.orgs, str(ue, "orgId")), str(ue, "userId"));
        float t = total(ue);
        return o("id", str(ue, "id"), "userId", str(ue, "userId"), "userName", str(s, "name"), "name", str(s, "name"),
                "studentNumber", str(entry, "studentNumber"), "orgId", str(ue, "orgId"), "gradeExamUserSetId", str(ue, "id"),
                "schoolUserExamId", str(ue, "id"), "subject", str(exam(), "subject"), "str", str(s, "name"),
                "resultScore", t, "rateOfScore", t * 100 / fullScore(), "number", rank(ue, among), "level", 2,
                "sumData", sumData(ue));
    }

    /** The paper as module -> big question -> questions; a question's id names its correction. */
    JsonObject paperModule(JsonObject ue) {
        JsonArray questions = new JsonArray();
        for (int no = 1; no <= exercisesOfExam().size(); no++)
            questions.add(o("id", str(ue, "id") + "_" + no, "number", no,
                    "result", score(ue, no) / num(exercisesOfExam().get(no - 1), "score"), "schoolUserExamId", str(ue, "id")));
        JsonObject big = o("str", "解答题", "list", questions);
        return o("str", str(exam(), "subject"), "list", List.of(big));
    }

    JsonObject sumData(JsonObject ue) {
        List<JsonObject> org = examsOfOrg(str(ue, "orgId")), all = userExams();
        return o("hasScore", 1, "score", total(ue), "scoreGroupRank", rank(ue, org), "scoreGradeRank", rank(ue, all),
                "scoreGroupPercentRank", rank(ue, org) * 100f / org.size(), "scoreGradePercentRank", rank(ue, all) * 100f / all.size());
    }

    JsonObject examGroup(String orgId) {
        List<JsonObject> ues = examsOfOrg(orgId);
        float max = 0, min = Float.MAX_VALUE;
        for (JsonObject ue : ues) {
            max = Math.max(max, total(ue));
            min = Math.min(min, total(ue));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject ue : ues) rows.add(studentRow(ue, ues));
        return o("orgId", orgId, "orgName", orgId == null ? str(exam(), "grade") : orgName(orgId),
                "name", orgId == null ? str(exam(), "grade") : orgName(orgId), "aveScore", Math.round(avg(ues) * 10) / 10f,
                "aveRate", Math.round(avg(ues) * 1000 / fullScore()) / 10f, "maxScore", ues.isEmpty() ? 0 : max,
                "minScore", ues.isEmpty() ? 0 : min, "sum", ues.size(), "doCount", ues.size(), "groupDatas", rows,
                "schoolCode", str(exam(), "schoolCode"), "dataCount", ues.size(), "show", true);
    }

    JsonArray examGroups() {
        JsonArray list = new JsonArray();
        for (String orgId : examOrgIds()) list.add(examGroup(orgId));
        return list;
    }

    /** The exam summary with, per class, the statistics the whole-analysis table shows. */
    JsonObject wholeAnalysis() {
        JsonObject j = schoolExamJson(null);
        JsonArray groups = examGroups();
        List<JsonObject> all = userExams();
        for (JsonElement g : groups) {
            List<JsonObject> ues = examsOfOrg(str(g.getAsJsonObject(), "orgId"));
            JsonObject chart = subjectScore(str(g.getAsJsonObject(), "orgId")).get(0).getAsJsonObject().getAsJsonObject("scoreBaseChart");
            float ave = avg(ues), sd = 0;
            for (JsonObject ue : ues) sd += (total(ue) - ave) * (total(ue) - ave);
            sd = ues.isEmpty() ? 0 : (float) Math.sqrt(sd / ues.size());
            chart.addProperty("ave", Math.round(ave * 10) / 10f);
            chart.addProperty("aveValue", -10000f);
            chart.addProperty("standardDev", Math.round(sd * 100) / 100f);
            chart.addProperty("discrete", ave == 0 ? 0 : Math.round(sd / ave * 100) / 100f);
            chart.addProperty("scoreRate", Math.round(ave * 1000 / fullScore()) / 10f);
            chart.addProperty("gtRate", avg(all) == 0 ? 0 : Math.round((ave - avg(all)) * 1000 / avg(all)) / 10f);
            g.getAsJsonObject().add("baseChart", chart);
        }
        j.add("examGroups", groups);
        j.add("chartInfo", o("hasScore", 1));
        j.addProperty("stdev", true);
        return j;
    }

    /** A class's (or, for null, the grade's) result in the exam's subject: average, rate, level and T score. */
    JsonArray subjectScore(String orgId) {
        JsonObject chart = chart(str(exam(), "subject"), examsOfOrg(orgId), Api::total, fullScore());
        JsonArray list = new JsonArray();
        list.add(o("subject", str(exam(), "subject"), "schoolExamId", str(exam(), "id"), "scoreBaseChart", chart));
        return list;
    }

    /** A class's (or, for null, the grade's) result per knowledge point of the exam, on that point's questions. */
    JsonArray pointCharts(String orgId) {
        JsonArray list = new JsonArray();
        for (JsonElement k : exam().getAsJsonArray("knowledge")) {
            String kid = str(k.getAsJsonObject(), "id");
            float full = 0;
            for (JsonObject x : exercisesOfExam()) if (kid.equals(str(x, "knowledgeId"))) full += num(x, "score");
            list.add(chart(str(k.getAsJsonObject(), "name"), examsOfOrg(orgId), ue -> {
                float got = 0;
                for (JsonObject x : exercisesOfExam()) if (kid.equals(str(x, "knowledgeId"))) got += score(ue, num(x, "no"));
                return got;
            }, full));
        }
        return list;
    }

    /** Average, rate, level and Z/T score of the given students against the whole grade, by the score given. */
    JsonObject chart(String title, List<JsonObject> ues, Function<JsonObject, Float> score, float full) {
        List<JsonObject> all = userExams();
        float ave = 0, mean = 0, sd = 0;
        for (JsonObject ue : ues) ave += score.apply(ue) / ues.size();
        for (JsonObject ue : all) mean += score.apply(ue) / all.size();
        for (JsonObject ue : all) sd += (score.apply(ue) - mean) * (score.apply(ue) - mean);
        sd = all.isEmpty() ? 0 : (float) Math.sqrt(sd / all.size());
        float rate = full == 0 ? 0 : ave * 100 / full, z = sd == 0 ? 0 : (ave - mean) / sd;
        String level = rate >= 85 ? "1" : rate >= 60 ? "2" : "3";
        return o("title", title, "levelDesc", rate >= 85 ? "优秀" : rate >= 60 ? "合格" : "待提高", "levelColor", level,
                "total", fmt(Math.round(ave * 10) / 10f), "totalColor", level, "rateOfScore", fmt(Math.round(rate * 10) / 10f), "rateColor", level,
                "t", Math.round((50 + 10 * z) * 10) / 10f, "z", Math.round(z * 100) / 100f, "tColor", level);
    }

    /** Which columns the analysis screens show; the app's Authority bean reads the isShow* names. */
    static JsonObject boxplotFlags() {
        return o("isShowScore", true, "isShowScoreRate", true, "isShowSuperRate", true, "isShowTDesc", true,
                "isShowTZ", true, "isShowDiscrete", true, "showScore", true, "showScoreRate", true, "showTDesc", true);
    }

    /** Exam summary: totals, averages, per-class groups and the paper's questions. */
    JsonObject schoolExamJson(String orgId) {
        JsonObject ex = exam();
        List<JsonObject> ues = examsOfOrg(orgId);
        JsonArray rows = new JsonArray();
        for (JsonObject ue : ues) rows.add(studentRow(ue, ues));
        List<Float> aves = new ArrayList<>();
        for (JsonObject x : exercisesOfExam()) {
            float sum = 0;
            for (JsonObject ue : ues) sum += score(ue, num(x, "no"));
            aves.add(ues.isEmpty() ? 0 : sum / ues.size());
        }
        return o("id", str(ex, "id"), "title", str(ex, "title"), "paperName", str(ex, "title"), "subject", str(ex, "subject"),
                "grade", str(ex, "grade"), "examTime", str(ex, "examTime"), "year", num(ex, "year") + "",
                "sumScore", fullScore(), "userCount", ues.size(), "exerciseCount", exercisesOfExam().size(),
                "aveScore", Math.round(avg(ues) * 10) / 10f, "ave", Math.round(avg(ues) * 10) / 10f,
                "aveCorrectRate", Math.round(avg(ues) * 1000 / fullScore()) / 10f, "aveList", aves,
                "hasScore", true, "groupDatas", rows, "type", num(ex, "type"), "typeDesc", str(ex, "typeDesc"),
                "pages", new JsonArray(), "blanks", new JsonArray(), "descJsons", new JsonArray(),
                "showBoxplot", boxplotFlags(), "z", false);
    }

    /** Error-reason counts per question (number > 0) or per knowledge point. */
    JsonObject errorReasonJson(String orgId, Integer number, String knowledgeId) {
        JsonArray users = new JsonArray();
        for (JsonObject ue : examsOfOrg(orgId)) {
            List<String> nos = new ArrayList<>(), errors = new ArrayList<>(), urls = new ArrayList<>();
            for (JsonObject x : exercisesOfExam()) {
                int no = num(x, "no");
                if (number != null && number > 0 && no != number) continue;
                if (knowledgeId != null && !knowledgeId.equals(str(x, "knowledgeId"))) continue;
                if (score(ue, no) >= num(x, "score")) continue;
                nos.add(String.valueOf(no));
                errors.addAll(errorsOf(ue, no));
                // one image a question lost, cut from the student's sheet as findStudentKnowledge names it (no scans here: 404)
                urls.add(publicBase + "files/" + str(ue, "id") + "_" + no);
            }
            if (urls.isEmpty()) continue;
            JsonObject s = store.user(str(ue, "userId"));
            // one row a student; the name leads with the class name (the error list filters on it)
            users.add(o("orgId", str(ue, "orgId"), "orgName", orgName(str(ue, "orgId")),
                    "name", orgName(str(ue, "orgId")) + " " + str(s, "name"),
                    "studentNumber", str(Store.rosterEntry(byId(store.orgs, str(ue, "orgId")), str(ue, "userId")), "studentNumber"),
                    "knowledgeId", String.join(",", nos), "knowledgeName", String.join(",", errors),
                    "urls", urls, "degreeJsons", new JsonArray(), "showName", true));
        }
        return o("title", str(exam(), "title"), "userErrorReasonJsons", users, "knowledgeJsons", knowledgeRates(orgId),
                "examGroupJsons", new JsonArray(), "topicUrls", new JsonArray());
    }

    /**
     * Per question (error rate, % of students who lost marks) or per knowledge point (score rate),
     * for each class of the exam and then the whole grade (last, grade = true). typeList holds 0
     * (all) and 1 + the index of each error reason recorded for the item in that group.
     */
    JsonObject degreeReport(boolean byKnowledge) {
        List<String> reasons = reasonOptions();
        List<String> items = new ArrayList<>();
        JsonArray itemJsons = new JsonArray();
        if (byKnowledge) {
            for (JsonElement k : exam().getAsJsonArray("knowledge")) {
                items.add(str(k.getAsJsonObject(), "id"));
                itemJsons.add(o("knowledgeId", str(k.getAsJsonObject(), "id"), "knowledgeName", str(k.getAsJsonObject(), "name")));
            }
        } else {
            for (JsonObject x : exercisesOfExam()) {
                items.add(String.valueOf(num(x, "no")));
                itemJsons.add(o("knowledgeId", String.valueOf(num(x, "no")), "knowledgeName", "第" + num(x, "no") + "题"));
            }
        }
        List<String> orgIds = examOrgIds();
        orgIds.add(null);
        JsonArray groups = new JsonArray();
        for (String orgId : orgIds) {
            List<JsonObject> ues = examsOfOrg(orgId);
            JsonArray degrees = new JsonArray();
            for (String item : items) {
                List<Integer> types = new ArrayList<>(List.of(0));
                for (JsonObject ue : ues)
                    for (JsonObject x : exercisesOfExam())
                        if (byKnowledge ? item.equals(str(x, "knowledgeId")) : item.equals(String.valueOf(num(x, "no"))))
                            for (String e : errorsOf(ue, num(x, "no")))
                                if (!types.contains(reasons.indexOf(e) + 1)) types.add(reasons.indexOf(e) + 1);
                float org = byKnowledge ? rate(ues, item) : errorRate(ues, Integer.parseInt(item));
                float all = byKnowledge ? rate(userExams(), item) : errorRate(userExams(), Integer.parseInt(item));
                degrees.add(o("grade", all, "org", org, "schools", all, "typeList", types));
            }
            groups.add(o("orgId", orgId, "orgName", orgId == null ? str(exam(), "grade") : orgName(orgId),
                    "grade", orgId == null, "degreeJsons", degrees));
        }
        return o("title", str(exam(), "title"), "knowledgeJsons", itemJsons, "examGroupJsons", groups, "isSchool", false,
                "topicUrls", new JsonArray());
    }

    float errorRate(List<JsonObject> ues, int no) {
        int wrong = 0;
        for (JsonObject ue : ues) if (score(ue, no) < num(exercisesOfExam().get(no - 1), "score")) wrong++;
        return ues.isEmpty() ? 0 : wrong * 100f / ues.size();
    }

    /** Per knowledge point: the correct rate of the class (org), the grade and the school. */
    JsonArray knowledgeRates(String orgId) {
        JsonArray list = new JsonArray();
        for (JsonElement k : exam().getAsJsonArray("knowledge")) {
            String kid = str(k.getAsJsonObject(), "id");
            list.add(o("knowledgeId", kid, "knowledgeName", str(k.getAsJsonObject(), "name"), "orgId", orgId,
                    "orgName", orgId == null ? null : orgName(orgId),
                    "degreeJsons", List.of(o("org", rate(examsOfOrg(orgId), kid), "grade", rate(userExams(), kid),
                            "schools", rate(userExams(), kid)))));
        }
        return list;
    }

    float rate(List<JsonObject> ues, String knowledgeId) {
        float got = 0, full = 0;
        for (JsonObject ue : ues)
            for (JsonObject x : exercisesOfExam())
                if (knowledgeId == null || knowledgeId.equals(str(x, "knowledgeId"))) {
                    got += score(ue, num(x, "no"));
                    full += num(x, "score");
                }
        return full == 0 ? 0 : got * 100 / full;
    }

    /** A wrong question of a student's exam, as the error book and correction screens read it. */
    JsonObject userExamExercise(JsonObject ue, int no) {
        JsonObject x = exercisesOfExam().get(no - 1);
        String id = str(ue, "id") + "_" + no;
        JsonObject corr = byId(store.corrections, id);
        List<String> errs = corr != null && corr.has("errors") ? strings(corr, "errors") : errorsOf(ue, no);
        JsonArray reasons = new JsonArray();
        for (String d : reasonOptions()) reasons.add(o("desc", d, "checked", errs.contains(d)));
        JsonArray files = new JsonArray();
        if (corr != null) for (String f : strings(corr, "fileIds")) files.add(o("id", f, "url", publicBase + "files/" + f));
        return o("id", id, "str", str(exam(), "title") + " 第" + no + "题", "examTime", str(exam(), "examTime"),
                "typeDesc", str(exam(), "typeDesc"), "examType", num(exam(), "type"), "exerciseNo", no,
                "result", score(ue, no) >= num(x, "score") ? 1 : 0, "masterDg", corr == null ? 0 : num(corr, "masterDg"),
                "errors", errs, "errorReasons", reasons, "files", files, "urls", new JsonArray(), "examExFile", new JsonArray(),
                "w", 0, "h", 0);
    }

    List<String> reasonOptions() {
        List<String> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : store.errorReasonOptions.entrySet())
            for (JsonElement d : e.getValue().getAsJsonArray()) all.add(d.getAsString());
        return all;
    }

    JsonObject correction(String id) {
        String[] p = (id == null ? "" : id).split("_");
        if (p.length != 2) throw refuse("错题不存在");
        userExam(p[0]);
        JsonObject corr = byId(store.corrections, id);
        if (corr == null) store.corrections.add(corr = o("id", id));
        return corr;
    }

    void examRoutes() {
        routes.put("gradeExam/check/finds", r -> {
            // the user's school's exams, newest first, a page at a time: seq numbers them from the oldest (1),
            // and a page holds the next PAGE below the seq asked (seq 0: from the newest)
            List<JsonObject> mine = new ArrayList<>();
            List<String> grades = new ArrayList<>();
            for (JsonObject x : store.exams)
                if (str(x, "schoolCode").equals(str(r.me(), "schoolCode"))) {
                    mine.add(x);
                    if (!grades.contains(str(x, "grade"))) grades.add(str(x, "grade"));
                }
            mine.sort(Comparator.comparing(x -> str(x, "examTime")));
            int below = r.i("seq", 0) > 0 ? r.i("seq", 0) : mine.size() + 1;
            JsonArray sets = new JsonArray();
            for (int seq = below - 1; seq >= 1 && sets.size() < PAGE; seq--) {
                JsonObject x = mine.get(seq - 1);
                if (r.p("grade") != null && !r.p("grade").equals(str(x, "grade"))) continue;
                JsonObject j = in(x, () -> gradeExamSet(null));
                j.addProperty("seq", seq);
                sets.add(j);
            }
            return o("gradeExamSets", sets, "gradeStr", grades);
        });
        routes.put("userExam/check/findStudentExam", r -> {
            // each stored exam (of any year) the student has a result in, paged by seq as gradeExam/check/finds pages
            List<JsonObject[]> mine = new ArrayList<>();
            for (List<JsonObject> xs : List.of(store.exams, store.pastExams))
                for (JsonObject x : xs)
                    for (JsonObject ue : toList(x.getAsJsonArray("userExams")))
                        if (r.myId().equals(str(ue, "userId"))) mine.add(new JsonObject[]{x, ue});
            mine.sort(Comparator.comparing(m -> str(m[0], "examTime")));
            int below = r.i("seq", 0) > 0 ? r.i("seq", 0) : mine.size() + 1;
            JsonArray sets = new JsonArray();
            for (int seq = below - 1; seq >= 1 && sets.size() < PAGE; seq--) {
                JsonObject[] m = mine.get(seq - 1);
                JsonObject j = in(m[0], () -> gradeExamSet(m[1]));
                j.addProperty("seq", seq);
                sets.add(j);
            }
            return o("gradeExamSets", sets, "gradeStr", new JsonArray());
        });
        routes.put("gradeExam/check/findById", r -> {
            JsonObject j = gradeExamSet(null);
            j.add("subjectCharts", subjectCharts());
            j.addProperty("showSchools", setExams().size() > 1);
            j.addProperty("scoreScale", true);
            j.addProperty("schoolReport", true);
            j.add("interSchools", Store.GSON.toJsonTree(List.of(o("type", "intercollegiates_org_trend", "desc", "校际班级发展趋势"),
                    o("type", "intercollegiates_subjects", "desc", "校际多学科均衡度分析"),
                    o("type", "intercollegiates_classes_subjects", "desc", "校际班级多学科定位分析"),
                    report("interschool_org_report", "校际班级报告", in(set(false), this::userExams)))));
            j.add("schoolReports", Store.GSON.toJsonTree(List.of(report("school_master_report", "校长报告", userExams()))));
            return j;
        });
        routes.put("schoolExam/check/teacherExams", r -> {
            // the school's exams of the subject, grade and type asked (type -1: any), since the time asked (ms)
            JsonArray list = new JsonArray();
            for (JsonObject x : store.exams)
                if (str(x, "schoolCode").equals(str(r.me(), "schoolCode")) && (r.p("subject") == null || r.p("subject").equals(str(x, "subject")))
                        && (r.p("grade") == null || r.p("grade").equals(str(x, "grade"))) && (r.i("type", -1) < 0 || r.i("type", -1) == num(x, "type"))
                        && Store.time(r.l("time") == null ? 0 : r.l("time")).compareTo(str(x, "examTime")) <= 0)
                    list.add(in(x, () -> schoolExamJson(null)));
            return list;
        });
        routes.put("schoolExam/scoreStatistics", r -> {
            // bands of pointType marks (10 by default) from the top, each with its students, per class
            int width = r.i("pointType", 0) > 0 ? r.i("pointType", 0) : 10;
            JsonObject j = schoolExamJson(null);
            JsonArray groups = examGroups();
            for (JsonElement g : groups) {
                List<JsonObject> ues = examsOfOrg(str(g.getAsJsonObject(), "orgId"));
                JsonArray bands = new JsonArray();
                int cum = 0;
                for (int top = (int) fullScore(); top > 0; top -= width) {
                    int low = Math.max(0, top - width);
                    JsonArray students = new JsonArray();
                    for (JsonObject ue : ues) {
                        float t = total(ue);
                        if (t >= low && (t < top || top == (int) fullScore())) students.add(studentRow(ue, ues));
                    }
                    cum += students.size();
                    bands.add(o("key", "[" + low + "," + top + (top == (int) fullScore() ? "]" : ")"), "userCount", students.size(),
                            "rate", ues.isEmpty() ? 0 : students.size() * 100f / ues.size(), "cumCount", cum,
                            "cumRate", ues.isEmpty() ? 0 : cum * 100f / ues.size(), "list", students));
                }
                g.getAsJsonObject().add("scoreStatistics", bands);
            }
            j.add("examGroups", groups);
            j.add("descJsons", Store.GSON.toJsonTree(List.of(o("desc", "10分一段", "pointType", 10, "show", true),
                    o("desc", "20分一段", "pointType", 20, "show", true))));
            return j;
        });
        routes.put("schoolExam/schoolExamUsers", r -> schoolExamJson(null));
        routes.put("schoolExam/boxplot", r -> wholeAnalysis());
        routes.put("paper/boxplotRate", r -> in(set(true), this::wholeAnalysis));
        routes.put("schoolExam/schoolUserExam", r -> {
            JsonObject ue = userExam(r.p("userExamId"));
            JsonArray scores = new JsonArray();
            for (int no = 1; no <= exercisesOfExam().size(); no++) scores.add(scoreJson(ue, no));
            JsonObject row = studentRow(ue, userExams());
            return o("userName", str(row, "userName"), "studentNumber", str(row, "studentNumber"), "scores", scores,
                    "groupDatas", List.of(paperModule(ue)), "pages", new JsonArray());
        });
        routes.put("userExam/check/userExamQuestions", r -> {
            JsonObject ue = userExam(r.p("schoolUserExamId"));
            JsonObject module = paperModule(ue);
            JsonArray scores = new JsonArray();
            for (int no = 1; no <= exercisesOfExam().size(); no++) scores.add(scoreJson(ue, no));
            JsonObject s = store.user(str(ue, "userId"));
            return o("userName", str(s, "name"), "groupDatas", List.of(module), "scores", scores, "pages", new JsonArray());
        });
        Function<Req, Object> position = r -> {
            JsonObject ue = userExam(r.p("schoolUserExamId") != null ? r.p("schoolUserExamId") : r.p("gradeExamUserSetId"));
            JsonArray scores = new JsonArray();
            for (int no = 1; no <= exercisesOfExam().size(); no++) scores.add(scoreJson(ue, no));
            JsonArray knowledge = new JsonArray();
            for (JsonElement k : exam().getAsJsonArray("knowledge"))
                knowledge.add(o("id", str(k.getAsJsonObject(), "id"), "name", str(k.getAsJsonObject(), "name"),
                        "str", str(k.getAsJsonObject(), "name"), "rateOfScore", rate(List.of(ue), str(k.getAsJsonObject(), "id"))));
            return o("sumData", sumData(ue), "scores", scores, "chartScores", scores, "knowledgePoints", knowledge,
                    "subject", str(exam(), "subject"), "title", str(exam(), "title"), "rank", true, "gradeRank", true,
                    "subjectDatas", List.of(o("schoolUserExamId", str(ue, "id"), "subject", str(exam(), "subject"),
                            "score", total(ue), "scoreGroupRank", rank(ue, examsOfOrg(str(ue, "orgId"))),
                            "scoreGradeRank", rank(ue, userExams()), "rate", total(ue) * 100 / fullScore(), "hasScore", 1)),
                    "groupDatas", List.of(studentRow(ue, userExams())), "examQuestionTotal", exercisesOfExam().size(),
                    "knowledgePointTotal", knowledge.size());
        };
        routes.put("userExam/check/userExamPosition", position);
        routes.put("userExam/check/allUserExamPosition", r -> {
            // the overview of all subjects: one score per subject, naming its result set
            JsonObject j = (JsonObject) position.apply(r);
            JsonObject ue = userExam(r.p("gradeExamUserSetId"));
            JsonArray subjects = new JsonArray();
            subjects.add(o("desc", str(exam(), "subject"), "schoolUserExamId", str(ue, "id"), "level", band(ue),
                    "resultScore", fmt(total(ue)) + "/" + fmt(fullScore()), "type", 1));
            j.add("scores", subjects);
            j.add("chartScores", subjects);
            return j;
        });
        routes.put("userExam/check/studentReport", r -> {
            // the student's results in the exam of the day asked ("yyyy/MM/dd"), of this year or an earlier one
            JsonObject ue = null;
            for (List<JsonObject> xs : List.of(store.exams, store.pastExams))
                for (JsonObject x : xs)
                    for (JsonObject u : toList(x.getAsJsonArray("userExams")))
                        if (str(u, "userId").equals(r.p("userId"))
                                && str(x, "examTime").split(" ")[0].replace('-', '/').equals(r.p("examTime"))) {
                            ue = u;
                            current = x;
                        }
            if (ue == null) throw refuse("成绩不存在");
            JsonObject j = zOrT(List.of(examGroup(str(ue, "orgId"))));
            j.getAsJsonArray("chartJsons").get(0).getAsJsonObject().add("reports",
                    report("student_report_" + str(ue, "userId"), "学生报告", List.of(ue)).get("reports"));
            return j;
        });
        Function<Req, Object> charts = r -> zOrT(toList(examGroups()));
        routes.put("schoolExam/check/newInterGroupZ", charts);
        routes.put("paper/check/newGroupZ", r -> in(set(true), () -> charts.apply(r)));
        routes.put("schoolExamSet/interscholastic", r -> in(set(true), this::synthesis));
        routes.put("schoolExamSet/interscholasticClasses", r -> in(set(false), this::synthesis));
        routes.put("gradeExam/check/gradeInfo", r -> synthesis());
        routes.put("schoolExam/check/subjectTrendChart", r -> in(examAt(r), () -> {
            JsonArray groups = new JsonArray();
            for (String orgId : examOrgIds()) groups.add(o("orgName", orgName(orgId), "show", true, "groupDatas", trend(orgId)));
            return o("examGroups", groups, "z", false, "showBoxplot", boxplotFlags());
        }));
        routes.put("schoolExamSet/check/interOrgSubjectTrend", r -> in(examAt(r), () -> {
            // every class of the set's schools, and the range of their T scores over their schools' exams
            JsonArray list = new JsonArray();
            float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE};
            for (JsonObject x : setExams())
                for (String orgId : in(x, this::examOrgIds)) {
                    list.add(o("orgName", orgName(orgId)));
                    for (JsonElement g : in(x, () -> trend(orgId))) {
                        range[0] = Math.min(range[0], g.getAsJsonObject().get("t").getAsFloat());
                        range[1] = Math.max(range[1], g.getAsJsonObject().get("t").getAsFloat());
                    }
                }
            return o("interOrgSubjectTrendJsons", list, "z", false, "highT", range[1], "lowT", range[0]);
        }));
        Function<Req, Object> modules = r -> {
            JsonArray counts = new JsonArray();
            for (String orgId : examOrgIds()) {
                List<JsonObject> ues = examsOfOrg(orgId);
                JsonArray ranks = new JsonArray();
                for (String band : List.of("A", "B", "C")) {
                    JsonArray stu = new JsonArray();
                    for (JsonObject ue : ues) if (band(ue).equals(band)) stu.add(studentRow(ue, ues));
                    ranks.add(o("rank", band, "rankRate", fmt(stu.size() * 100f / ues.size()), "userCount", stu.size(), "studentList", stu));
                }
                counts.add(o("orgName", orgName(orgId), "orgRankJsons", ranks, "dataCount", ues.size()));
            }
            return List.of(o("module", str(exam(), "subject"), "orgRankCountJsons", counts, "ranks", List.of("班级", "A", "B", "C", "人数")));
        };
        routes.put("schoolExam/check/evaluateTrendChart", modules);
        routes.put("schoolExam/check/newestRankCount", modules);
        routes.put("schoolExam/check/evaluateSchoolTrendChart", r -> in(set(true), () -> {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Object m : (List<?>) modules.apply(r)) map.put(str((JsonObject) m, "module"), m);
            return map;
        }));
        routes.put("schoolExamSet/check/schoolsOrgPosition", r -> in(set(false), () -> {
            JsonArray rows = new JsonArray();
            List<String> orgIds = examOrgIds();
            List<JsonObject> all = userExams();
            for (String orgId : orgIds) {
                List<JsonObject> ues = examsOfOrg(orgId);
                int rank = 1;
                for (String other : orgIds) if (avg(examsOfOrg(other)) > avg(ues)) rank++;
                JsonObject teacher = store.user(strings(byId(store.orgs, orgId), "teacherIds").get(0));
                rows.add(o("orgPositionCellJsons", List.of(
                        o("type", 2, "orgName", orgName(orgId), "teacherName", str(teacher, "name")),
                        o("type", 3, "desc", fmt(avg(ues)), "rank", rank, "rate", avg(ues) * 100 / fullScore(),
                                "r", 255, "g", avg(ues) >= avg(all) ? 200 : 120, "b", 120))));
            }
            return o("head", List.of("班级", str(exam(), "subject")), "orgPositionRowJsons", rows, "z", false);
        }));
        routes.put("userExam/check/orgUserExamsGroup", r -> {
            JsonArray orgs = new JsonArray();
            for (String orgId : examOrgIds()) {
                // the class's students grouped by the pinyin initial of their name, each with the subject's score
                Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
                for (JsonObject ue : examsOfOrg(orgId)) {
                    JsonObject row = studentRow(ue, userExams());
                    row.add("subjectDatas", Store.GSON.toJsonTree(List.of(o("name", str(exam(), "subject"), "str", fmt(total(ue)),
                            "subject", str(exam(), "subject"), "schoolUserExamId", str(ue, "id")))));
                    row.addProperty("deprivation", false);
                    byLetter.computeIfAbsent(pinYinHead(store.user(str(ue, "userId"))), k -> new JsonArray()).add(row);
                }
                JsonArray groups = new JsonArray();
                for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) groups.add(o("str", e.getKey(), "list", e.getValue()));
                orgs.add(o("orgId", orgId, "orgName", orgName(orgId), "groupDatas", groups));
            }
            return o("orgUsers", orgs, "rank", true, "sumScore", true);
        });
        routes.put("schoolExam/orgUserExamsGroup", r -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> ues = examsOfOrg(r.p("orgId"));
            for (JsonObject ue : ues) rows.add(studentRow(ue, ues));
            return rows;
        });
        routes.put("userExam/check/findStudentKnowledge", r -> {
            JsonObject ue = userExam(r.p("schoolUserExamId"));
            JsonArray rows = new JsonArray();
            for (JsonObject x : exercisesOfExam())
                if (r.p("knowledgePointId") == null || r.p("knowledgePointId").equals(str(x, "knowledgeId")))
                    // one image a question: the answer cut from the student's sheet, key "<userExam>_<no>" (no scans here: 404)
                    rows.add(o("number", num(x, "no"), "str", "第" + num(x, "no") + "题", "name", "第" + num(x, "no") + "题",
                            "result", score(ue, num(x, "no")) / num(x, "score"), "desc", String.join(",", errorsOf(ue, num(x, "no"))),
                            "urls", List.of(publicBase + "files/" + str(ue, "id") + "_" + num(x, "no"))));
            return rows;
        });
        routes.put("schoolExam/check/trackStudent", r -> {
            JsonArray students = new JsonArray();
            for (String orgId : examOrgIds()) {
                JsonArray tables = new JsonArray();
                for (JsonObject ue : examsOfOrg(orgId)) {
                    JsonObject row = studentRow(ue, userExams());
                    tables.add(o("userId", str(ue, "userId"), "userName", str(row, "userName"), "studentNumber", str(row, "studentNumber"),
                            "gradeExamUserSetId", str(ue, "id"), "subject", str(exam(), "subject"), "measure", band(ue),
                            "desc", fmt(total(ue)), "trackTypes", List.of(band(ue)), "evaluates", List.of(List.of(fmt(total(ue)), band(ue)))));
                }
                students.add(o("orgId", orgId, "orgName", orgName(orgId), "trackStudentTables", tables));
            }
            return o("heads", List.of("姓名", str(exam(), "subject")), "students", students, "showTrackChange", false);
        });
        routes.put("schoolExam/check/getSelect", r -> {
            // filter options of the error-rate (type 0) and knowledge (type 1) screens: all, or one error reason
            JsonArray list = new JsonArray();
            list.add(o("desc", "全部", "level", 1, "type", 0));
            List<String> reasons = reasonOptions();
            for (int i = 0; i < reasons.size(); i++) list.add(o("desc", reasons.get(i), "level", 1, "type", i + 1));
            return list;
        });
        routes.put("schoolExam/check/updateSelect", r -> {
            if (r.p("desc") == null) throw refuse("请输入错因");
            String type = String.valueOf(r.i("type", 1));
            if (!store.errorReasonOptions.has(type)) store.errorReasonOptions.add(type, new JsonArray());
            JsonArray options = store.errorReasonOptions.getAsJsonArray(type);
            options.remove(new com.google.gson.JsonPrimitive(r.p("desc")));
            options.add(r.p("desc"));
            return ok();
        });
        routes.put("schoolExam/check/exerErrorReasonSt", r -> List.of(errorReasonJson(r.p("orgId"), r.i("exerciseNo", 0), null)));
        routes.put("schoolExam/check/knowledgeErrorReasonSt", r -> List.of(errorReasonJson(r.p("orgId"), null, r.p("knowledgeId"))));
        routes.put("schoolExam/check/newKnowledgeDegree", r -> degreeReport(true));
        routes.put("schoolExam/check/exerciseErrorRate", r -> degreeReport(false));
        routes.put("schoolExam/updateErrorReason", r -> {
            // id = "userExamId_questionNo"; isAdd adds the reason, otherwise removes it
            JsonObject corr = correction(r.p("id"));
            String[] p = r.p("id").split("_");
            List<String> errs = corr.has("errors") ? strings(corr, "errors") : errorsOf(userExam(p[0]), Integer.parseInt(p[1]));
            if (r.b("isAdd")) {
                if (!errs.contains(r.p("error"))) errs.add(r.p("error"));
            } else {
                errs.remove(r.p("error"));
            }
            corr.add("errors", array(errs));
            return ok();
        });
        routes.put("schoolExam/userExamExercise", r -> {
            String[] p = (r.p("id") == null ? "" : r.p("id")).split("_");
            if (p.length != 2) throw refuse("错题不存在");
            return userExamExercise(userExam(p[0]), Integer.parseInt(p[1]));
        });
        routes.put("schoolExam/updateUserExamExercise", r -> {
            JsonObject corr = correction(r.p("id"));
            if (r.p("fileIds") != null) corr.add("fileIds", array(List.of(r.p("fileIds").split(","))));
            if (r.p("errors") != null) corr.add("errors", array(List.of(r.p("errors").split(","))));
            return ok();
        });
        routes.put("examExercise/check/updateMasterDg", r -> {
            correction(r.p("id")).addProperty("masterDg", r.i("masterDg", 0));
            return ok();
        });
        routes.put("examExercise/check/errorSubjects", r -> {
            JsonObject ue = myUserExam(r);
            if (ue == null || (r.p("grade") != null && !r.p("grade").equals(str(exam(), "grade")))) return new JsonArray();
            int wrong = 0;
            for (JsonObject x : exercisesOfExam()) if (score(ue, num(x, "no")) < num(x, "score")) wrong++;
            return List.of(o("subject", str(exam(), "subject"), "grade", str(exam(), "grade"),
                    "count", exercisesOfExam().size(), "errorCount", wrong, "showErrors", hideErrors(r)));
        });
        // showErrors true tells the app that the student's earlier errors are withheld
        routes.put("user/check/showErrors", r -> {
            JsonObject ue = myUserExam(r);
            int wrong = 0;
            if (ue != null) for (JsonObject x : exercisesOfExam()) if (score(ue, num(x, "no")) < num(x, "score")) wrong++;
            return o("subject", str(exam(), "subject"), "grade", str(exam(), "grade"), "count", exercisesOfExam().size(),
                    "errorCount", wrong, "showErrors", hideErrors(r));
        });
        routes.put("examExercise/check/errorExercises", r -> {
            JsonObject ue = myUserExam(r);
            JsonArray list = new JsonArray();
            if (ue != null && (r.p("subject") == null || r.p("subject").equals(str(exam(), "subject"))))
                for (JsonObject x : exercisesOfExam())
                    if (score(ue, num(x, "no")) < num(x, "score")) list.add(userExamExercise(ue, num(x, "no")));
            JsonArray errors = new JsonArray();
            for (String d : reasonOptions()) errors.add(o("desc", d, "checked", false));
            return o("userExamExercises", list, "errors", errors);
        });
    }

    boolean hideErrors(Req r) {
        return r.me().has("hideErrors") && r.me().get("hideErrors").getAsBoolean();
    }

    /** A, B, C by the share of the full score: 85 % and 60 %. */
    String band(JsonObject ue) {
        float rate = total(ue) * 100 / fullScore();
        return rate >= 85 ? "A" : rate >= 60 ? "B" : "C";
    }

    static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject zOrT(List<JsonObject> groups) {
        // the table's columns: each group's and the 平均 row's results per knowledge point
        JsonObject average = examGroup(null);
        average.addProperty("orgName", "平均");
        for (JsonObject g : groups) g.add("baseCharts", pointCharts(str(g, "orgId")));
        average.add("baseCharts", pointCharts(null));
        return o("chartJsons", List.of(o("type", "block", "title", str(exam(), "title"), "desc", str(exam(), "subject"),
                "examGroups", groups, "total", List.of(average), "reports", new JsonArray())), "z", false,
                "showBoxplot", boxplotFlags());
    }

    JsonObject synthesis() {
        JsonObject ex = exam();
        JsonArray groups = examGroups();
        for (JsonElement g : groups) g.getAsJsonObject().add("subjectCharts", subjectScore(str(g.getAsJsonObject(), "orgId")));
        JsonObject average = examGroup(null);
        average.addProperty("orgName", "平均");
        average.add("subjectCharts", subjectScore(null));
        // the table rows read them as baseCharts
        for (JsonElement g : groups) g.getAsJsonObject().add("baseCharts", charts(g.getAsJsonObject()));
        average.add("baseCharts", charts(average));
        return o("examGroups", groups, "total", List.of(average),
                "keyValues", List.of(o("str", str(ex, "subject"))), "examTime", str(ex, "examTime"), "grade", str(ex, "grade"),
                "schoolCode", str(ex, "schoolCode"), "year", num(ex, "year"), "z", false,
                "showBoxplot", boxplotFlags());
    }

    static JsonArray charts(JsonObject group) {
        JsonArray list = new JsonArray();
        for (JsonElement c : group.getAsJsonArray("subjectCharts")) list.add(c.getAsJsonObject().get("scoreBaseChart"));
        return list;
    }

    // ================================================================ commands, uploads, web login, corrections

    void utilRoutes() {
        routes.put("websocket/appCommand", r -> {
            JsonObject cmd = JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject me = r.me();
            String orgId = str(cmd, "orgId");
            JsonObject t = byId(store.tasks, str(cmd, "taskId"));
            JsonObject org = byId(store.orgs, orgId);
            if (org == null || t == null) throw refuse("任务不存在");
            // the stand-in fills in what the students' screens read
            cmd.addProperty("teacherName", str(me, "name"));
            cmd.addProperty("teacherCode", str(me, "code"));
            cmd.addProperty("taskTitle", str(t, "desc"));
            cmd.addProperty("doType", num(t, "doType"));
            cmd.addProperty("limitTime", num(t, "limitTime"));
            if (!cmd.has("objectId")) cmd.addProperty("objectId", str(t, "objectId"));
            String c = str(cmd, "command");
            if (!t.has("orgStatus")) t.add("orgStatus", new JsonObject());
            if ("TASK_END".equals(c)) {
                store.running.remove(orgId);
                store.started.remove(orgId);
                t.getAsJsonObject("orgStatus").addProperty(orgId, 4);
                if (!t.has("orgEndTime")) t.add("orgEndTime", new JsonObject());
                t.getAsJsonObject("orgEndTime").addProperty(orgId, System.currentTimeMillis());
                changedNow(t, orgId);
            } else {
                if ("TASK_NEW".equals(c)) {
                    t.add("inPlace", new JsonArray());
                    store.started.remove(orgId);
                }
                store.running.put(orgId, cmd);
                if ("TASK_START".equals(c)) {
                    t.getAsJsonObject("orgStatus").addProperty(orgId, 2);
                    store.started.put(orgId, System.currentTimeMillis());
                    changedNow(t, orgId);
                }
            }
            for (JsonObject s : store.studentsOf(org)) stomp.sendToUser(str(s, "code"), store.commandFor(cmd, s).toString());
            return ok();
        });
        routes.put("android/saveExceptions", r -> {
            // crash reports are written to the stand-in's log
            System.out.println("[backend] crash report: " + r.body);
            return ok();
        });
        routes.put("utilControl/check/QRCode", r -> {
            String id = store.newId("q");
            store.qrLogins.put(id, o("command", r.p("command"), "param", r.p("param"), "userId", r.myId(), "state", "scanned"));
            return id;
        });
        routes.put("utilControl/check/findData", r -> {
            JsonObject q = store.qrLogins.get(r.p("id") == null ? "" : r.p("id"));
            if (q == null || !r.myId().equals(str(q, "userId"))) throw refuse("二维码已失效");
            q.addProperty("state", "confirmed");
            System.out.println("[backend] web login " + r.p("id") + " confirmed for " + str(r.me(), "account"));
            return ok();
        });
        routes.put("utilControl/check/rqCancel", r -> {
            JsonObject q = store.qrLogins.remove(r.p("id") == null ? "" : r.p("id"));
            if (q == null) throw refuse("二维码已失效");
            return ok();
        });
        routes.put("utilControl/check/checkPhoneQrcode", r -> {
            // "0": the reports ask for the SMS code first
            if (!store.reportUsers.contains(r.myId())) return "0";
            String id = store.newId("q");
            store.qrLogins.put(id, o("command", "phone", "userId", r.myId(), "state", "new"));
            return id;
        });
        routes.put("utilControl/check/gradeBooksendMsg", r -> {
            if (r.p("phone") == null) throw refuse("请填写手机号");
            r.me();
            sendCode(r.p("phone"));
            return ok();
        });
        routes.put("utilControl/check/checkMessageCode", r -> {
            r.me();
            if (!store.checkSmsCode(r.p("phone"), r.p("verifyCode"))) throw refuse("验证码错误");
            store.reportUsers.add(r.myId());
            return ok();
        });
        routes.put("studentCorrect/check/newStudentCorrect", r -> {
            if (r.p("desc") == null) throw refuse("请填写纠错内容");
            JsonObject w = o("id", store.newId("w"), "objectId", r.p("id"), "text", r.p("desc"), "userId", r.myId(),
                    "orderDate", Store.time(System.currentTimeMillis()), "objectType", 1);
            store.workOrders.add(w);
            return str(w, "id");
        });
        routes.put("workOrder/check/deletPaperOrder", r -> {
            JsonObject w = byId(store.workOrders, r.p("id"));
            if (w == null || !r.myId().equals(str(w, "userId"))) throw refuse("工单不存在");
            store.workOrders.remove(w);
            return ok();
        });
    }
}
