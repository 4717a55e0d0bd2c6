/*
 * Declares the Retrofit endpoints for exam results, score statistics, error-reason tallies,
 * inter-school comparisons and error-book entries. Retrofit builds the implementation: each
 * relative path resolves against the instance's base URL, and each @Query argument is URL-encoded
 * into the query string, so groupLine("42") sends GET
 * schoolExam/check/evaluateTrendChart?schoolExamId=42. Every method returns a cold Observable, so
 * no request leaves until something subscribes. Results arrive wrapped in HttpResult, typed with
 * the returned bean, or raw where no typed data is read. Primitive int, long and boolean
 * parameters are always sent, while a null String or boxed Boolean is left out of the query. The
 * two orgUserExamsGroup overloads share a name but hit different paths and return different types,
 * picked by argument types.
 */
package cn.com.pridenia.evaluation.request.webservice;

import cn.com.pridenia.evaluation.javabean.IndividualBean;
import cn.com.pridenia.evaluation.javabean.SubjectError;
import cn.com.pridenia.evaluation.javabean.SubjectScreenBean;
import cn.com.pridenia.evaluation.javabean.ZorTBean;
import cn.com.pridenia.evaluation.javabean.deepeye.ClassSynthesis;
import cn.com.pridenia.evaluation.javabean.deepeye.ErrorReasonJson;
import cn.com.pridenia.evaluation.javabean.deepeye.ExamChart;
import cn.com.pridenia.evaluation.javabean.deepeye.GradeExam;
import cn.com.pridenia.evaluation.javabean.deepeye.GradeExamSet;
import cn.com.pridenia.evaluation.javabean.deepeye.GroupData;
import cn.com.pridenia.evaluation.javabean.deepeye.InterOrgSchoolExam;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgModuleJson;
import cn.com.pridenia.evaluation.javabean.deepeye.OrgPositionJson;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolExam;
import cn.com.pridenia.evaluation.javabean.deepeye.SchoolUserExam;
import cn.com.pridenia.evaluation.javabean.deepeye.SubjectTrendJson;
import cn.com.pridenia.evaluation.javabean.deepeye.TrackOrder;
import cn.com.pridenia.evaluation.javabean.deepeye.UserEvaluationShow;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExamExercise;
import cn.com.pridenia.evaluation.javabean.deepeye.UserExercises;
import cn.com.pridenia.evaluation.request.base.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 测评平台深度解析请求service
 */

public interface DeepEyeService {

    /* 根据成绩获取试卷详情 */
    @GET("schoolExam/getById")
    Observable<HttpResult<SchoolExam>> getById(@Query("id") String id);

    /* 深度解析-错因选择 */
    @GET("schoolExam/check/getSelect")
    Observable<HttpResult<List<SubjectScreenBean>>> getSelect(@Query("type")int type);

    /* 深度解析-更新错因选择 */
    @GET("schoolExam/check/updateSelect")
    Observable<HttpResult>updateSelect(@Query("type")int type, @Query("desc")String desc);

    /* 成绩查询-教师-考试选择（成绩查询列表） */
    @GET("schoolExam/check/teacherExams")
    Observable<HttpResult<List<SchoolExam>>>teacherExams(@Query("subject")String subject,@Query("grade")String grade,
                                                         @Query("type")int type,@Query("time")long time);

    /* 成绩查询-学生-考试选择（成绩查询列表） */
    @GET("schoolExam/check/studentExams")
    Observable<HttpResult<List<SchoolUserExam>>>studentSchoolExams(@Query("subject")String subject,
                                                                   @Query("grade")String grade,
                                                                   @Query("type")int type,
                                                                   @Query("time")long time);

    /* ---------------------------------学校绩分析------------------------------------------- */

    /* 成绩查询-教师-学校成绩 */
    @GET("schoolExam/check/subjectTrendChart")
    Observable<HttpResult<SubjectTrendJson>>subjectTrendChart(@Query("year")int year, @Query("subject")String subject,
                                                              @Query("grade")String grade,@Query("schoolCode")String schoolCode,
                                                              @Query("examTime")String examTime, @Query("version")int version);

    /* 考试分析-教师-班级成绩分布、学校成绩分布 */
    @GET("schoolExam/check/evaluateTrendChart")
    Observable<HttpResult<List<OrgModuleJson>>>groupLine(@Query("schoolExamId")String schoolExamId);

    /* 联校成绩 */
    @GET("schoolExamSet/interscholastic")
    Observable<HttpResult<ClassSynthesis>>interscholastic(@Query("gradeExamSetId")String id, @Query("isNew")boolean isNew);

    /* 联校班级详情 */
    @GET("schoolExamSet/interscholasticClasses")
    Observable<HttpResult<ClassSynthesis>>interscholasticClasses(@Query("gradeExamSetId")String id);

    /* 联校学校学科均分统计 */
    @GET("schoolExamSet/check/interOrgSubjectTrend")
    Observable<HttpResult<InterOrgSchoolExam>>interOrgSubjectTrend(@Query("year")int year,@Query("subject")String subject,
                                                                   @Query("schoolCode")String schoolCode,@Query("grade")String grade,
                                                                   @Query("examTime")String examTime,@Query("isNew")Boolean isNew);

    /* 考试分析-教师-核心指标-高中（4学期以后）/初中/小学 */
    @GET("schoolExam/check/newInterGroupZ")
    Observable<HttpResult<ZorTBean>>groupZ(@Query("id")String id);

    /* 成绩查询-根据成绩id获取分数 */
    @GET("schoolExam/scoreStatistics")
    Observable<HttpResult<SchoolExam>>scoreStatistics(@Query("id") String id, @Query("pointType")int pointType,
                                                      @Query("isNew")boolean isNew);

    /* 成绩查询-教师-成绩分布（均分率线图） */
    @GET("schoolExam/check/newestRankCount")
    Observable<HttpResult<List<OrgModuleJson>>>newRankCount(@Query("schoolExamId") String id);

    /* 成绩查询-教师-班级排名 */
    @GET("gradeExam/check/finds")
    Observable<HttpResult<GradeExam>>finds(@Query("seq")String seq,@Query("grade")String grade);

    /* 根据id获取班级考试成绩集合（有排名的班级） */
    @GET("gradeExam/check/findById")
    Observable<HttpResult<GradeExamSet>>findById(@Query("id")String id,@Query("version") int version);

    /* 成绩查询-教师-班级考试分数统计中各等级人数 */
    @GET("schoolExam/check/levelCount")
    Observable<HttpResult<List<ExamChart>>>levelCount(@Query("schoolExamId") String schoolExamId);

    /* 成绩查询-老师-学校不排名 - 联考成绩单 */
    @GET("userExam/check/allUserExamPosition")
    Observable<HttpResult<UserEvaluationShow>> allUserExamPosition(@Query("gradeExamUserSetId") String gradeExamUserSetId);

    /* 成绩查询-老师-学校不排名 - 成绩单 */
    @GET("userExam/check/userExamPosition")
    Observable<HttpResult<UserEvaluationShow>>userExamPosition(@Query("schoolUserExamId")String id,@Query("version") int version);

    /* 学校不排名 成绩单-试卷解析（查询试卷名称） */
    @GET("userExam/check/userExamQuestions")
    Observable<HttpResult<SchoolUserExam>>userExamQuestions(@Query("schoolUserExamId")String id);

    /* 学校不排名 成绩单-试卷解析-更新每道题的错因（该题错一次，该错因加一） */
    @POST("schoolExam/updateErrorReason")
    Observable<HttpResult> updateErrorReason(@Query("id")String id, @Query("error")String error,
                                             @Query("isAdd") boolean isAdd);


    /* 学校不排名 成绩单-试卷解析-每题考察知识点以及错因 */
    @GET("userExam/check/findStudentExam")
    Observable<HttpResult<GradeExam>>findStudentExam(@Query("seq")String id);

    /* 成绩查询-教师-核心指标-高中（4学期以前） */
    @GET("paper/check/newGroupZ")
    Observable<HttpResult<ZorTBean>>paperGroupZ(@Query("id")String id,@Query("isNew")boolean isNew);

    /* 考试分析-教师-班级成绩分布（白色右箭头） */
    @GET("schoolExam/check/evaluateSchoolTrendChart")
    Observable<HttpResult<HashMap<String,OrgModuleJson>>>paperGroupLine(@Query("schoolExamId")String schoolExamId);

    /* 考试分析-教师-新核心指标-答题率高于正确率（Admin模块--出题的地方改） */
    @GET("paper/boxplotRate")
    Observable<HttpResult<SchoolExam>>boxplotRate(@Query("id")String id,@Query("isNew")boolean isNew,@Query("merge") boolean merge);

    /* 成绩查询-教师-班级排名-结构图 */
    @GET("gradeExam/check/gradeInfo")
    Observable<HttpResult<ClassSynthesis>>gradeInfo(@Query("id")String id);

    /*教师端深度解析 校内考试 成绩查询 老师  提交考试---成绩修改 */
    @GET("schoolExam/updateUserExamExercise")
    Observable<HttpResult>updateUserExamExercise(@Query("id")String id,@Query("fileIds")String fileIds,
                                                 @Query("errors")String errors);

    /* 成绩查询-老师 学生试卷详情 */
    @GET("schoolExam/userExamExercise")
    Observable<HttpResult<UserExamExercise>>userExamExercise(@Query("id")String id);

    /* 考试分析-老师-每道题错因统计 */
    @GET("schoolExam/check/exerErrorReasonSt")
    Observable<HttpResult<List<ErrorReasonJson>>>exerErrorReason(@Query("schoolExamId")String schoolExamId,
                                                                 @Query("orgId")String orgId,
                                                                 @Query("exerciseNo")int exerciseNo);

    /* 考试分析-老师-知识点-考点的错因统计 */
    @GET("schoolExam/check/knowledgeErrorReasonSt")
    Observable<HttpResult<List<ErrorReasonJson>>>knowledgeErrorReason(@Query("schoolExamId")String schoolExamId,
                                                                      @Query("orgId")String orgId,
                                                                      @Query("knowledgeId")String knowledgeId);

    /* 成绩查询-老师-查看分数 */
    @GET("userExam/check/studentReport")
    Observable<HttpResult<ZorTBean>>studentReport(@Query("orgId")String orgId,
                                                  @Query("userId")String userId,
                                                  @Query("examTime")String examTime);

    /* 考试分析-老师-试卷解析-考情分析 */
    @GET("schoolExam/check/newKnowledgeDegree")
    Observable<HttpResult<ErrorReasonJson>> newKnowledgeDegree(@Query("schoolExamId")String id,
                                                               @Query("version")int version);

    /* 考试分析-老师-试卷解析-题错率 */
    @GET("schoolExam/check/exerciseErrorRate")
    Observable<HttpResult<ErrorReasonJson>> exerciseErrorRate(@Query("schoolExamId")String id, @Query("version")int version);

    /*成绩查询-老师-学生个人成绩、普通用户 学生个人成绩*/
    @GET("schoolExam/schoolUserExam")
    Observable<HttpResult<SchoolUserExam>> schoolUserExam(@Query("userExamId") String id);

    /* 成绩查询-老师-学校成绩 联考--试卷解析 */
    @GET("schoolExam/schoolExamUsers")
    Observable<HttpResult<SchoolExam>> schoolExamUsers(@Query("schoolExamId")String schoolExamId);

    /*成绩查询-老师-班级不排名 - 联考成绩单*/
    @GET("schoolExamSet/check/schoolsOrgPosition")
    Observable<HttpResult<OrgPositionJson>> schoolsOrgPosition(@Query("gradeExamSetId")String id,
                                                               @Query("isNew")boolean isNew,@Query("version")int version);

    /**
     * Sends the exam id, a gradeExamSetId and a merge flag together. Because merge is a primitive
     * it always appears as true or false, while a null gradeExamSetId is dropped, leaving only id
     * and merge on the wire. The reply is a SchoolExam, the same type boxplotRate gets from
     * paper/boxplotRate, which takes isNew in place of gradeExamSetId.
     */
    @GET("schoolExam/boxplot")
    Observable<HttpResult<SchoolExam>>boxplot(@Query("id")String id ,@Query("gradeExamSetId")String gradeExamSetId,
                                              @Query("merge")boolean merge);

    /* 考试分析-老师-知识点详情 */
    @GET("userExam/check/findStudentKnowledge")
    Observable<HttpResult<List<GroupData>>>findStudentKnowledge(@Query("schoolUserExamId")String schoolUserExamId,
                                                                     @Query("knowledgePointId")String knowledgePointId);

    /* 班级学生考试列表 */
    @GET("schoolExam/orgUserExams")
    Observable<HttpResult<List<SchoolUserExam>>>orgUserExams(@Query("schoolExamId")String schoolExamId,
                                                             @Query("orgId")String orgId);

    /* 联考学生成绩分组 */
    @GET("userExam/check/orgUserExamsGroup")
    Observable<HttpResult<IndividualBean>>orgUserExamsGroup(@Query("gradeExamSetId")String gradeExamSetId,
                                                            @Query("version")int version);

    /* 班级学生成绩分组 */
    @GET("schoolExam/orgUserExamsGroup")
    Observable<HttpResult<List<GroupData>>>orgUserExamsGroup(@Query("schoolExamId")String schoolExamId,
                                                             @Query("orgId")String orgId);

    /* 追踪学生 */
    @GET("schoolExam/check/trackStudent")
    Observable<HttpResult<TrackOrder>>trackStudent(@Query("id")String id);

    /**
     * Returns a list of SubjectError for one grade. Grade is the only parameter, so a null grade
     * drops it and the request goes out with no query string at all. errorExercises takes the same
     * grade plus a subject.
     */
    @GET("examExercise/check/errorSubjects")
    Observable<HttpResult<List<SubjectError>>> errorSubjects(@Query("grade")String grade);

    /**
     * Grade and subject are both Strings, so either can be left out of the query by passing null.
     * The reply is one UserExercises object rather than a list, unlike errorSubjects.
     */
    @GET("examExercise/check/errorExercises")
    Observable<HttpResult<UserExercises>> errorExercises(@Query("grade")String grade,@Query("subject")String subject);

    /**
     * Takes no parameters, so the URL never varies between calls, and the reply is a single
     * SubjectError rather than the list errorSubjects returns.
     */
    @GET("user/check/showErrors")
    Observable<HttpResult<SubjectError>> showErrors();

    /**
     * Carries an id and a masterDg value, both as Strings, so a numeric masterDg has to be turned
     * into text by the caller before the call. The reply is a raw HttpResult, so only its status
     * fields can be read, with no typed data.
     */
    @GET("examExercise/check/updateMasterDg")
    Observable<HttpResult> updateMasterDg(@Query("id")String id,@Query("masterDg")String masterDg);

    /* 成绩查询-老师-成绩分析--讨论 */
    @Headers("Content-type:application/json")
    @POST("schoolExam/updateErrorReasons")
    Observable<HttpResult> updateErrorReasons(@Query("id")String id, @Body List<String> errorReasonIds);


    /**
     * Queries schoolExam/errorUserList for one exam and org, narrowed by number and error. Number
     * is an int and so is always present, while a null orgId or error is left out. For example,
     * schoolExamId=7, orgId=null, number=3 and error="a" produce the query
     * schoolExamId=7&number=3&error=a.
     */
    @GET("schoolExam/errorUserList")
    Observable<HttpResult<SchoolExam>> errorUserList(@Query("schoolExamId")String id,
                                                     @Query("orgId")String orgId,
                                                     @Query("number")int number,
                                                     @Query("error")String error);

    /**
     * Here orgIds is a single String query value, so more than one org id has to be packed into
     * that one string by the caller, and this interface fixes no separator. Unlike errorUserList
     * there is no error filter, and both reply with a SchoolExam.
     */
    @GET("schoolExam/errorReason")
    Observable<HttpResult<SchoolExam>> errorReason(@Query("schoolExamId")String id,
                                                   @Query("orgIds")String orgIds,
                                                   @Query("number")int number);

    /* 获取用户当前版本 */
    @GET("userManager/check/findUserVersion")
    Observable<HttpResult<Object>> findUserVersion();

    /* 切换到新学校 */
    @GET("newUser/updateUserSchoolCode")
    Observable<HttpResult>updateUserSchoolCode(@Query("schoolCode")String schoolCode);
}
