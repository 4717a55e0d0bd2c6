/*
 * Wraps a list of UserList rows, each a name with integer firstCorrectRate and useTime values; the
 * list may be null.
 */
package cn.com.pridenia.evaluation.javabean;

import java.util.List;

public class StudentRanKing {
    private List<UserList> userList;

    public List<UserList> getUserList() {
        return userList;
    }

    /**
     * Static nested class, so rows exist without an outer StudentRanKing instance; their fields
     * are read-only.
     */
    public static class UserList {
        private String name;
        private int firstCorrectRate;
        private int useTime;

        public String getName() {
            return name;
        }

        public int getFirstCorrectRate() {
            return firstCorrectRate;
        }

        public int getUseTime() {
            return useTime;
        }
    }
}
