/*
 * Wraps a response's status code, message and payload of type T. There are only getters, so the
 * values are set outside this class's methods.
 */
package cn.com.pridenia.evaluation.request.base;

public class HttpResult<T> {
    private int status; //1:成功 0/5:登录失效 4:需修改密码 2/3:失败
    private String message;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
