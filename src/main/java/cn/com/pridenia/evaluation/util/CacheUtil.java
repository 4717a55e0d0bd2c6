/*
 * Holds the current user in a static field and loads it lazily from SharedPreUtil when the field
 * is empty.
 */
package cn.com.pridenia.evaluation.util;

import cn.com.pridenia.evaluation.javabean.User;

/**
 * 当前用户的内存缓存。SharedPreUtil.saveUser 先存到这里再写入偏好；进程被回收后内存为空，
 * 再从 SharedPreUtil 读回
 */
public class CacheUtil {

    private static User user;

    public static User getUser() {
        if (user == null) {
            // If SharedPreUtil also returns null, the field stays null, so the next call tries the
            // preferences again.
            user = SharedPreUtil.getUser();
        }
        return user;
    }

    public static void saveUser(User u) {
        // Passing null clears the cache, so the next getUser reloads from preferences.
        user = u;
    }
}
