package cn.com.pridenia.evaluation.request.webservice;

import cn.com.pridenia.evaluation.javabean.School;
import cn.com.pridenia.evaluation.javabean.UpdateInfo;
import cn.com.pridenia.evaluation.javabean.User;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 用户Service
 */
public interface UserService {

    /* 发送短信验证码 */
    @GET("user/sendMsg")
    Observable<HttpResult> sendMsg(@Query("phone")String phone, @Query("zone")String zone);

    /* 学生手机快速注册（判断是否第三方*/
    @GET("user/studentRegister")
    Observable<HttpResult> studentRegister(@Query("phone")String phone, @Query("zone")String zone,
                                           @Query("verifyCode") String verifyCode,
                                           @Query("account")String account, @Query("password")String handPass,
                                           @Query("groupCode")String groupCode, @Query("number")String number, @Query("isMD5") boolean isMD5);

    /* 学生手机快速注册（直接登录）*/
    @GET("user/registerStudent")
    Observable<HttpResult> registerStudent(@Query("account")String account, @Query("password")String password,
                                           @Query("nickname")String nickname, @Query("groupCode")String groupCode,
                                           @Query("number")String number);

    /* 通过分享码搜索班级信息 */
    @GET("group/loginJoin")
    Observable<HttpResult<User>> loginJoin(@Query("account")String account, @Query("password")String password,
                                              @Query("number")String number, @Query("groupCode")String groupCode);

    /* 验证手机是否绑定账号 */
    @GET("newUser/verifyPhoneName")
    Observable<HttpResult>verifyPhoneName(@Query("phone")String phone);

    /* 验证内部账号是否被注册 */
    @GET("newUser/verifyInsideAccount")
    Observable<HttpResult<Integer>> verifyInsideAccount(@Query("account")String account);

    /* 验证是否绑定账号的手机 */
    @GET("user/getPhone")
    Observable<HttpResult<String>>getPhone(@Query("account")String account);

    /* 用户修改自己头像 */
    @GET("user/check/updatePhoto")
    Observable<HttpResult>updatePhoto(@Query("fileId")String fileId);

    /* 用户（帐号）登录 */
    @GET("newUser/login")
    Observable<HttpResult<List<User>>>login(@Query("account")String account,
                                            @Query("password")String password,
                                            @Query("isMD5") boolean isMD5);

    /* 用户（帐号）登录 */
    @GET("user/login")
    Observable<HttpResult<User>>login1(@Query("account")String account,
                                                @Query("password")String password);

    /* 用户手机登录 */
    @GET("newUser/smsLogin")
    Observable<HttpResult<List<User>>>smsLogin(@Query("account")String account,
                                                 @Query("phone")String phone,
                                                 @Query("verifyCode")String verifyCode,
                                                 @Query("zone")String zone);

    /* 用户修改姓名 */
    @GET("user/check/updateName")
    Observable<HttpResult>updateName(@Query("name")String name);

    /* 用户修改昵称 */
    @GET("user/check/updateNickname")
    Observable<HttpResult>updateNickname(@Query("nickname")String nickname);

    /* 用户注册简单密码版 */
    @GET("user/register")
    Observable<HttpResult> signUp(@Query("account")String account,
                                  @Query("password")String password,
                                  @Query("nickname")String nickname,
                                  @Query("identity")int identity);

    /* 用户手机短信注册版-- 教师 */
    @GET("newUser/accountRegister")
    Observable<HttpResult<User>>teacherRegister(@Query("phone")String phone,
                                                                @Query("password")String password,
                                                                @Query("name")String name,
                                                                @Query("verifyCode")String verifyCode,
                                                                @Query("zone")String zone,
                                                                @Query("schoolCode")String schoolCode,
                                                                @Query("isMD5") boolean isMD5);

    /* 用户手机注册 */
    @GET("user/smsRegister")
    Observable<HttpResult<User>> smsRegister(@Query("phone")String phone,
                                                @Query("password")String password,
                                                @Query("nickname")String nickname,
                                                @Query("identity")int identity,
                                                @Query("verifyCode")String verifyCode,
                                                @Query("zone")String zone,
                                                @Query("schoolName")String schoolName,
                                                @Query("schoolCode")String schoolCode);

    /* 用户修改密码简单状态 */
    @GET("user/check/modifyPassword")
    Observable<HttpResult>modifyPassword(@Query("oldPassword")String oldPassword,
                                                  @Query("newPassword")String newPassword,
                                                  @Query("isMD5") boolean isMD5);

    /* 用户短信验证修改密码 */
    @GET("user/updatePassword")
    Observable<HttpResult>updatePassword(@Query("password")String password,
                                         @Query("phone")String phone,
                                         @Query("zone")String zone,
                                         @Query("account")String account,
                                         @Query("verifyCode")String verifyCode,
                                         @Query("isMD5") boolean isMD5);

    /* 短信验证修改密码 */
    @GET("newUser/smsUpdatePassword")
    Observable<HttpResult>smsUpdatePassword(@Query("password")String password,
                                            @Query("verifyCode")String verifyCode,
                                            @Query("zone")String zone,
                                            @Query("isMD5") boolean isMD5);

    /* 获取学校信息 */
    @GET("school/searchSchool")
    Observable<HttpResult<List<School>>> searchSchool(@Query("keyword")String keyword);

    /* 搜索学校负责人 */
    @GET("newUser/searchManager")
    Observable<HttpResult<String>>searchManager(@Query("schoolCode")String schoolCode);

    /* 版本更新 */
    @GET("appVersion/updateInfo")
    Observable<HttpResult<UpdateInfo>> versionDetection(@Query("version") String versionNo,@Query("type") int type);

    /* 信息（手机&学号）完善--供老师添加学生时弹框填写班级、学号 */
    @GET("user/check/addInfo")
    Observable<HttpResult> addInfo(@Query("phone")String phone,
                                                 @Query("zone")String zone,
                                                 @Query("name")String name,
                                                 @Query("ID") String ID,
                                                 @Query("verifyCode")String verifyCode);

    /* 通过班级码获取班级学生 */
    @GET("user/findUserByGroupCode")
    Observable<HttpResult<User>>findUserByGroupCode(@Query("groupCode")String groupCode,@Query("studentNumber")String studentNumber);

    /* 根据手机号查找账号 */
    @GET("user/findByPhone")
    Observable<HttpResult<List<User>>> findByPhone(@Query("phone") String phone);

    /* 获取用户信息 */
    @GET("newUser/findUserInfo")
    Observable<HttpResult<List<User>>> findUserInfo(@Query("isApp") boolean isApp);

    /* 获取是否屏蔽中心排名 */
    @GET("newUser/findhideName")
    Observable<HttpResult<Boolean>> findhideName();

    /* 注销账号 */
    @GET("newUser/check/logOffUser")
    Observable<HttpResult> logOffUser();

    /* 检查账号 */
    @GET("user/checkAccount")
    Observable<HttpResult> checkAccount(@Query("account")String account);

    /* 切换到新学校 */
    @GET("newUser/check/changeSchool")
    Observable<HttpResult<String>>changeSchool(@Query("id")String id,@Query("schoolCode") String schoolCode);

    /* 切换屏蔽中心排名开关 */
    @GET("newUser/check/updateHideName")
    Observable<HttpResult>updateHideName(@Query("hideName") boolean id);
}
