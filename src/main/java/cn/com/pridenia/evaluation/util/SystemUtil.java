/*
 * Static helpers used across the app. They read the installed package's version, hash text to
 * upper-case hex MD5, rate password strength as level 1 to 3 while filling hint buffers, check
 * phone, digit and letter strings, turn durations into short text, map report and subject titles
 * to drawable ids, and hide the soft keyboard. The media methods launch the system camera through
 * the activity that ActivityCollector.getFirst returns, and look up or insert MediaStore rows to
 * turn files into content URIs. They also group device images or videos into PicFolderItem albums
 * and decode bitmaps either downsampled, from MediaStore thumbnails or from Base64. The static
 * fields imgPath (set by camera) and scale (read by px2dp and dip2px) are state shared between
 * calls.
 */
package cn.com.pridenia.evaluation.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.base.ActivityCollector;
import cn.com.pridenia.evaluation.base.BaseActivity;
import cn.com.pridenia.evaluation.base.CustomApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemUtil {
    public static String system = "EVALUATION";
    /**
     * 获取版本号
     */
    public static String getVersionCode(Context context) {
        // Stays empty when the package lookup fails, so callers get "" rather than null.
        String verCode = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // versionCode is an int; concatenating it with "" gives its decimal text, so 12
            // becomes "12".
            verCode = packageInfo.versionCode+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }
    //获取状态栏高度
    public static int getStatusBarHeight() {
        // getIdentifier finds the framework's status_bar_height dimen by name and returns 0 when
        // there is no such resource; the next line converts the resolved dimension to whole
        // pixels.
        int resourceId = CustomApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return CustomApplication.getContext().getResources().getDimensionPixelSize(resourceId);
    }
    public static  String md5(String sourceText) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that encoding.
            byte[] result = md.digest(sourceText.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : result) {
                // Masking with 0xff turns a negative byte into 0 to 255, so -1 gives "ff" rather
                // than "ffffffff".
                int number = (int)( b & 0xff);
                String str = Integer.toHexString(number);
                // Values below 16 get a leading zero, so each byte yields exactly two hex digits
                // and the result is always 32 characters, e.g. 10 becomes "0a".
                if (str.length() == 1) {
                    sb.append("0");
                }
                sb.append(str);
            }
            return sb.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * @param notice StringBuffer
     * @param notice_num StringBuffer
     * @param notice_enChar StringBuffer
     * @param psd StringBuffer
     * @return int 强度等级
     * @description  密码强度验证
     */
    public static int safeLevel(StringBuffer notice,StringBuffer notice_num,StringBuffer notice_enChar,StringBuffer psd){
        // Score RH is 10 raised to the digit count times 52 raised to the letter count, and any
        // other character adds nothing. It is compared with R2 = 10^5 × 52^3 and R1 = 52^8: below
        // R2 gives 1, below R1 gives 2, otherwise 3. Double is used because 52^8 is already past
        // int range. Very long passwords push RH to Infinity, which still compares greater and
        // gives 3. Example: "123456" gives 10^6, below R2, so level 1. "abc12345" equals R2
        // exactly, so it is not below it, and about 1.4e10 is below R1, so level 2.
        Double RH,R1,R2;
        RH = R1 = R2 = 1.0;
        int number = 10;
        int character = 52;
        int number_num = 0;
        int notice_enCharacter = 0;
        // All three hint buffers are cleared first, so they hold only this call's hints.
        notice.setLength(0);
        notice_num.setLength(0);
        notice_enChar.setLength(0);
        for(int i = 0;i<psd.length();i++){
            String str = String.valueOf(psd.charAt(i));
            // Each character is tested as a one-character String; only ASCII digits and ASCII
            // letters count.
            if (Pattern.matches("[0-9]", str)) {
                number_num++;
            } else if (Pattern.matches("[a-zA-Z]", str)) {
                notice_enCharacter++;
            }
        }
        if(number_num > 0){
            for (int i = 0; i <number_num ; i++) {
                RH *= number;
            }
            notice_num.setLength(0);
        }else{
            notice_num.append("数字");
        }
        if(notice_enCharacter > 0){
            for (int i = 0; i <notice_enCharacter ; i++) {
                RH *= character;
            }
            notice_enChar.setLength(0);
        }else{
            notice_enChar.append("英文字母");
        }
        // Length only adds a hint and never lowers the level: "abcdefg" has 52^7, about 1.03e12,
        // which is above R2, so it returns 2 while still getting the length hint.
        if(psd.length()<8){
            notice.append("密码至少8位");
        }
        // These loops build the fixed thresholds on every call; R2 and R1 start at 1.0 from the
        // assignment above.
        for (int i = 0; i <5 ; i++) {
            R2*=number;
        }
        for (int i = 0; i <3; i++) {
            R2*=character;
        }
        if((RH.compareTo(R2))<0){
            return 1;
        }
        for(int i = 0;i<8;i++) {
            R1 *= character;
        }
        if((RH.compareTo(R1))<0) {
            return 2;
        }
        return 3;
    }
    /**
     * @param mobile
     * @return Boolean true : 规则手机号 false : 
     * @description  验证手机号码格式是否正确
     */
    public static boolean isMobileNO(String mobile) {
        if (TextUtils.isEmpty(mobile)){
            return false;
        }else {
            // matches() must cover the whole string, so only an 11-digit string that starts with 1
            // passes; spaces, "+" or a country prefix fail.
            return mobile.matches("[1]\\d{10}");
        }
    }
    //验证是否是数字
    public static boolean isNumeric(String str){
        // "*" also matches the empty string, so isNumeric("") is true, and Pattern.matcher throws
        // NullPointerException on null.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }
    //验证是否是英文字母
    public static boolean isLetter(String str) {
        // Same rules as isNumeric: "" passes, null throws, and only ASCII letters match.
        Pattern pattern = Pattern.compile("[a-zA-Z]*");
        Matcher isLetter = pattern.matcher(str);
        if (!isLetter.matches()) {
            return false;
        }
        return true;
    }
    /**
     * 获取版本号名称
     */
    public static String getVersionName(Context context) {
        String verName = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // versionName can itself be null when the manifest gives none; "" is returned only
            // when the lookup fails.
            verName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
    // 判断当前Activity是否开启硬件加速
    public static boolean hasHardwareAcceleration(Activity activity) {
        // 方法一
        Window window = activity.getWindow();
        // The window's layout flags are checked first. If that flag is absent, the manifest flags
        // of this activity are checked next.
        if(window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
            return true;
        }
        // 方法二
        try {
            // A NameNotFoundException here is ignored and the method falls through to false.
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            if((info.flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0) {
                return true;
            }
        } catch(PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
    //dp转化为px
    public static int dp2px(int dp){
        return (int)CustomApplication.getContext().getResources().getDimension(dp);
    }
    //px转化为dp
    public static int px2dp(  final int pxValue){
        // Plain division truncates: with scale 2.0, 45 px gives 22 dp.
        return (int)( pxValue / scale);

    }
    //dp转化为px
    public static int dip2px( float dpValue){
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // scale 1.5 is 4.5, plus 0.5 is 5.0, so 5.
        return (int)( dpValue * scale + 0.5f);

    }
    /**
     * 字符转小写
     * @param c
     * @return
     */
    private static char charToLowerCase(char c){
        // ASCII only: 'A' to 'Z' sit 32 code points below 'a' to 'z'. Every other char, including
        // accented letters, is returned unchanged.
        if (c <= 'Z' && c >= 'A') {
            c += 32;
            return c;
        }else{
            return c;
        }
    }

    /**
     * 字符转大写
     * @param c
     * @return
     */
    private static char charToUpperCase(char c){
        // Mirror of charToLowerCase: only 'a' to 'z' move down by 32.
        if (c <= 'z' && c >= 'a') {
            c -= 32;
            return c;
        }else{
            return c;
        }
    }
    //秒 转化为 分钟 或 小时
    public static String convertStamp(long timeStamp){
        // Input is in seconds, and each division truncates. 7199 s is 119 minutes, which is 1
        // hour, so it returns the hour text with 1. 90000 s is 25 hours, which returns 1 day.
        // Anything under 60 s gives 0 minutes.
        long minute = timeStamp/60;
        if(minute<60){
            return minute+"分钟";
        }else{
            long hour =  minute/60;
            if(hour<24){
                return hour+"小时";
            }else {
                return hour/24+"天";
            }
        }
    }
    public static int getIcon(String title){
        int col = R.drawable.check1;
        // A String switch compares with equals, so a null title throws NullPointerException. Any
        // title not listed falls to eva_icon. Several report titles share check1.
        switch (title){
            case "综合":
                col = R.drawable.check1;
                break;
            case "个体诊断":
                col = R.drawable.check4;
                break;
            case "校长报表":
                col = R.drawable.ele_book;
                break;
            case "基础数据":
                col = R.drawable.check1;
                break;
            case "校际综合":
                col = R.drawable.check5;
                break;
            case "班级综合":
                col = R.drawable.check3;
                break;
            case "语文":
                col = R.drawable.chines;
                break;
            case "数学":
                col = R.drawable.math;
                break;
            case "化学":
                col = R.drawable.chemistry;
                break;
            case "英语":
                col = R.drawable.english;
                break;
            case "政治":
                col = R.drawable.politics;
                break;
            case "劳技":
                col = R.drawable.labor_skill;
                break;
            case "地理":
                col = R.drawable.geography;
                break;
            case "物理":
                col = R.drawable.physics;
                break;
            case "历史":
                col = R.drawable.history;
                break;
            case "生物":
                col = R.drawable.biology;
                break;
            case "自然":
                col = R.drawable.natural;
                break;
            case "信息":
                col = R.drawable.info_technology;
                break;
            case "品德":
                col = R.drawable.character;
                break;
            case "音乐":
                col = R.drawable.music;
                break;
            case "体育":
                col = R.drawable.sports;
                break;
            case "美术":
                col = R.drawable.fine_arts;
                break;
            default:
                col = R.drawable.eva_icon;
        }
        return col;
    }
    public static String convertDetaStamp(long timeStamp){
        // Input is in milliseconds and is cut to whole seconds first. 59999 ms gives 59 seconds,
        // and 3600000 ms goes to 60 minutes and then 1 hour.
        long second = timeStamp/1000;
        if(second<60){
            return second+"秒";
        }else{
            long minute = second/60;
            if(minute<60){
                return minute+"分钟";
            }else {
                long hour =  minute/60;
                if(hour<24){
                    return hour+"小时";
                }else {
                    return hour/24+"天";
                }
            }
        }
    }
    /**
     * 把秒数转化为 h m s 格式
     *
     */
    public static String transLimitTime( int allSecond ) {
        String retTime = null;
        int second = allSecond ;
        String sSecond = second + "s";
        if( second < 60 ) {
            retTime = sSecond ;
        } else {
            int minute = second / 60 ;
            // Only the hour form has spaces: 125 gives "2m5s", while 3725 gives "1h 2m 5s". Hours
            // never roll over into days.
            String sMinute = minute + "m" + second%60 + "s";
            if( minute < 60 ) {
                retTime = sMinute ;
            } else {
                int hour = minute / 60;
                String sHour = hour + "h " + minute%60 + "m " + second%60 + "s";
                retTime = sHour;
            }
        }
        return retTime ;
    }
    public static boolean isEmpty(String sValue) {
        // Unlike TextUtils.isEmpty used elsewhere here, a string of only whitespace counts as
        // empty.
        if (sValue == null || "".equals(sValue.trim())) return true;
        return false;
    }
    public static Long DateToInt(String date1, String format) {
        Date date = null ;
        // The pattern is parsed in the default locale and time zone. An invalid pattern string
        // makes the constructor throw IllegalArgumentException, which the catch below does not
        // cover.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            date = sdf.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns epoch milliseconds, or null after a ParseException, so callers must not unbox
        // the result blindly.
        return date == null ? null : date.getTime();
    }
    public static void hideSowftKeyboard(Context context){
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The context is cast to BaseActivity, so passing an Application or Service
                // context throws ClassCastException. The decor view's token covers whichever view
                // in that window holds the input.
                IBinder token = ((BaseActivity) context).getWindow().getDecorView().getWindowToken();
                imm.hideSoftInputFromWindow(token, 0);
            }
    }
    public static String timeStr(int time){
        StringBuffer buffer = new StringBuffer();

        // Minutes are not wrapped into hours: 3725 s gives "62:05". Single digits get a leading
        // "0".
        int min = time /60;
        buffer.append(min > 9 ? min : ("0" + min)).append(":");
        int sc = time % 60;
        buffer.append(sc > 9 ? sc : ("0" + sc));

        return buffer.toString();
    }
    public static String timeFormat(int time){
        StringBuffer buffer = new StringBuffer();
        // Each part appears only when above zero and is padded to two digits: 3725 gives
        // "01h02m05s", 3600 gives "01h" and 65 gives "01m05s".
        int hour = time/3600 ;
        if(hour > 0){
            buffer.append(hour>9 ?hour:("0"+hour));
            buffer.append("h");
        }
        int min = time % 3600/60;
        if(min > 0){
            buffer.append(min>9?min:("0"+min));
            buffer.append("m");
        }
        int sc = time%60;
        if(sc > 0){
            buffer.append(sc>9?(sc%60):("0"+sc));
            buffer.append("s");
        }
        // When every part is zero, as for 0, the result is "0s" rather than an empty string.
        if(buffer.length() == 0){
            buffer.append("0s");
        }
        return buffer.toString();
    }
    /**
     * One album in findPicFolder, keyed by the MediaStore bucket display name. Several directories
     * that share a name are merged into one item. count adds up the matching files of each merged
     * directory, and filePathList collects their full paths.
     */
    public static class PicFolderItem implements Serializable {
        /**
         * 文件夹名
         */
        public String name;
        /**
         * 封面图片路径
         */
        public String coverImagePath;
        /**
         * 文件数量
         */
        public int count = 0;
        /**
         * Absolute paths of the directories merged into this item, one entry per distinct
         * directory.
         */
        public List<String> parentPathList = new ArrayList<String>();
        public List<String> filePathList = new ArrayList<String>();
        /**
         * Filled only through addUrlPathList, and left out of toString.
         */
        public List<String> urlPathList = new ArrayList<String>();
        @Override
        public String toString() {
            return "PicFolderItem{" +
                    "name='" + name + '\'' +
                    ", coverImagePath='" + coverImagePath + '\'' +
                    ", count=" + count +
                    ", parentPathList=" + parentPathList +
                    ", filePathList=" + filePathList +
                    '}';
        }
        public void addUrlPathList(String file){
            urlPathList.add(file);
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
        public String getCoverImagePath() {
            return coverImagePath;
        }
        public void setCoverImagePath(String coverImagePath) {
            this.coverImagePath = coverImagePath;
        }
        public int getCount() {
            return count;
        }
        public void setCount(int count) {
            this.count = count;
        }
        public List<String> getParentPathList() {
            return parentPathList;
        }
        public void setParentPathList(List<String> parentPathList) {
            this.parentPathList = parentPathList;
        }
        public List<String> getFilePathList() {
            return filePathList;
        }
        public void setFilePathList(List<String> filePathList) {
            this.filePathList = filePathList;
        }
        public void addParentPath(String parentPath){
            this.parentPathList.add(parentPath);
        }
        public void addFilePathList(String file){
            this.filePathList.add(file);
        }

    }
    /**
     * KEY_IMAGE and KEY_VIDEO are the type values findPicFolder switches on, choosing the
     * MediaStore table and the file-extension filter.
     */
    public static final String KEY_IMAGE = "IMAGE";
    public static final String KEY_VIDEO = "VIDEO";
    /**
     * Overwritten by each camera call that gets past the permission check; it holds the file the
     * latest capture was told to write.
     */
    public static String imgPath;
    /**
     * @param requestCode
     * @description 打开系统相机
     */
    public static void camera(int requestCode) {
        String msg = "相机权限，暂时不能拍摄照片";
        // When requestPermisson returns false, nothing is launched and imgPath keeps its previous
        // value.
        if (!PermissionUtil.requestPermisson(Manifest.permission.CAMERA,msg,300,100)) {
            return;
        }
        // The file name is the capture time to the second, so two captures in the same second
        // reuse one path.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 生成文件名
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // 用时间命名图片的名称
        // 照片路径
        imgPath = ActivityCollector.getFirst().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                + File.separator + sf.format(new Date()) + ".jpg";
        // 设置文件保存路径
        File out = new File(imgPath);
        // The empty file is created first because getImageContentUri returns null for a file that
        // does not exist and can only insert a MediaStore row for one that does.
        if (!out.exists()) {
            try {
                out.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // EXTRA_OUTPUT makes the camera app write the full-size image to that content URI. The
        // result is delivered to the onActivityResult of the activity ActivityCollector.getFirst
        // returns, not necessarily the caller.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,getImageContentUri(ActivityCollector.getFirst(),out));
        ActivityCollector.getFirst().startActivityForResult(intent,requestCode);
    }

    /**
     * @param requestCode
     * @description 打开系统相机摄制视频
     */
    public static void cameraVideo(int requestCode) {
        String msg = "相机权限，暂时不能拍摄照片";
        if (!PermissionUtil.requestPermisson(Manifest.permission.CAMERA,msg,300,100)) {
            return;
        }

        // No EXTRA_OUTPUT is set, so the camera app picks where the video is stored and reports
        // its URI in the result intent.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ActivityCollector.getFirst().startActivityForResult(intent, requestCode);
    }
    public static Uri getImageContentUri(Context context,File imageFile){
        String filePath = imageFile.getAbsolutePath();
        // Looks for an existing MediaStore image row whose DATA column equals this absolute path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},MediaStore.Images.Media.DATA + "=? ",new String[]{filePath},null);
        if(cursor != null && cursor.moveToFirst()){
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            // Appending the row _ID to the external images base gives the content URI of that row.
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri,""+id);
        }else{
            if(cursor != null){
                cursor.close();
            }
            // With no row yet, a new one is inserted with just the path, and insert returns its
            // URI. A missing file gives null.
            if(imageFile.exists()){
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA,filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
            }else{
                return null;
            }
        }
    }
    public static long getFileSize(File file) {
        long size = 0;
        FileInputStream fis = null;
        try {
            if (file.exists()) {
                fis = new FileInputStream(file);
                // available() is taken as the size. A missing file, or an IOException, leaves 0.
                size = fis.available();
            }
        } catch (IOException e) {
            // 读取失败时返回已得到的大小
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }
    public static List<PicFolderItem> findPicFolder(final Context context,final String type) {
        String[] projection ;
        Uri mImageUri ;
        // The type selects the table and columns. Any value other than KEY_IMAGE or KEY_VIDEO
        // leaves both null.
        switch (type){
            case SystemUtil.KEY_IMAGE:
                projection = new String[] { MediaStore.Images.ImageColumns.DATA,
                        MediaStore. Images.Media.BUCKET_DISPLAY_NAME };
                mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break ;
            case SystemUtil.KEY_VIDEO:
                projection = new String[] { MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media._ID,
                        MediaStore. Images.Media.BUCKET_DISPLAY_NAME };
                mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI ;
                break ;
            default:
                projection = null;
                mImageUri = null;
        }
        ContentResolver resolver = context.getContentResolver();
        // Newest first, so the first row seen for a bucket supplies its cover path.
        Cursor cursor = resolver.query(mImageUri, projection, null,null, "datetaken DESC ");
        List<PicFolderItem> itemList = new ArrayList<PicFolderItem>();
        Set<String> parentSet = new HashSet<String>();
        while (cursor.moveToNext() ) {
            String path = "";
            String parentName = "";
            switch (type){
                case SystemUtil.KEY_IMAGE:
                    path = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));
                    LogSwitchUtils.tLoge("findPicFolder", path);
                    parentName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    break ;
                case SystemUtil.KEY_VIDEO:
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    parentName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    break ;
            }
            // Buckets named "picture" or "Pictures" are skipped entirely.
            if ("picture".equals(parentName) || "Pictures".equals(parentName)){
                continue;
            }
            File parentFile = new File(path).getParentFile();
            if (parentFile == null){
                continue;
            }
            String parentPath = parentFile.getAbsolutePath();
            // Each directory is handled once even though MediaStore returns one row per file in
            // it; later rows from a seen directory are skipped.
            if (parentSet.contains(parentPath)) {
                continue;
            }
            parentSet.add(parentPath);
            PicFolderItem item = null;
            boolean findPicture = true;
            // Linear search by bucket name. A second directory with the same name is added to the
            // existing item, which keeps its first cover.
            for (PicFolderItem picFolderItem : itemList) {
                if (picFolderItem.name.equals(parentName)) {
                    picFolderItem.addParentPath(parentPath);
                    item = picFolderItem;
                    findPicture = false;
                    break;
                }
            }
            if (findPicture) {
                item = new PicFolderItem();
                item.coverImagePath = path;
                item.name = parentName;
                item.addParentPath(parentPath);
            }
            String[] lists = null;
            // The album's count and file list come from the directory on disk, not from
            // MediaStore, so files MediaStore has not indexed are included too. Suffix checks are
            // case-sensitive, so "A.JPG" is rejected.
            lists = parentFile.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    // IMAGE accepts .jpg, .png and .jpeg. VIDEO breaks out to the .mp4, .3gp and
                    // .mov check below. Any other type accepts nothing.
                    switch (type){
                        case SystemUtil.KEY_IMAGE:
                            if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg")){
                                return true;
                            }
                            return false;
                        case SystemUtil.KEY_VIDEO:
                            break ;
                        default:
                            return false;
                    }
                    if (filename.endsWith(".mp4")||filename.endsWith(".3gp") || filename.endsWith(".mov")){
                        return true ;
                    }
                    return false;
                }
            });
            int picSize = lists == null ? 0 : lists.length;
            // The count adds up across merged directories: two same-named folders with 3 and 4
            // files give 7.
            item.count += picSize;
            List<String> filePaths = new ArrayList<String>();
            if (lists != null){
                for (int i = 0; i < lists.length; i++) {
                    switch (type){
                        case SystemUtil.KEY_IMAGE:
                            if ("IMAGE".equals(type) && lists[i].endsWith(".mp4")){
                                break;
                            }
                            filePaths.add(parentPath + File.separator + lists[i]);
                            break ;
                        case SystemUtil.KEY_VIDEO:
                            filePaths.add(parentPath + File.separator + lists[i]);
                            break ;
                    }
                }
                // The set removes duplicates within this directory only, and its iteration order
                // is arbitrary, so filePathList is not sorted.
                HashSet<String> filePathSet = new HashSet<String>(filePaths); // 使用hashset过滤重复值
                item.filePathList.addAll(filePathSet);
            }
            // PicFolderItem does not override equals, so contains checks identity. A reused item
            // is not added twice, and a new item whose directory had no matching files is dropped.
            if (!itemList.contains(item) && picSize > 0) {
                itemList.add(item);
            }
        }
        cursor.close();
        return itemList;
    }
    public static Uri file2Content(Context mContext, Uri uri){
        // Only file: URIs are converted. Any other scheme is returned unchanged.
        if(uri.getScheme().equals("file")) {
            String path = uri.getEncodedPath();
            if(path != null) {
                // The encoded path is decoded so that escapes such as %20 match the plain path
                // stored in the DATA column.
                path = Uri.decode(path);
                ContentResolver cr = mContext.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[] {path}, null);
                // index first holds the column index and then the row's _ID. After the loop it is
                // the last matching row's _ID, and it stays 0 when no row matched.
                int index = 0;
                for(cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                }
                cur.close();
                // An _ID of 0 is treated as no match, and the original file URI is kept.
                if(index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    if(u != null){
                        uri = u;
                    }
                }
            }
        }
        LogSwitchUtils.tLoge("file2Content",uri);
        return uri;
    }
    public static String getImageIdFromPath(ContentResolver resolver, String imagePath) {
        String where = MediaStore.Images.ImageColumns.DATA + " = ?" ;
        String[] projection = { MediaStore.Images.ImageColumns._ID };
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, where, new String[] { imagePath }, null);
        // No cursor or no matching row gives null. Otherwise the _ID of the first matching row is
        // returned as text.
        if(cursor == null || cursor.getCount() == 0){
            if(cursor != null)
                cursor.close();
            return null ;
        }else{
            cursor.moveToFirst();
            String imageId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            cursor.close() ;
            if(imageId == null){
                return null ;
            }
            return imageId ;
        }
    }
    /**
     *
     * @param imgUrl
     *            图片地址
     * @param imgW
     *            压缩后的宽度
     * @param imgH
     *            压缩后的高度
     * @return 压缩后的Bitmap
     */
    public static Bitmap revitionImageSize(String imgUrl, int imgW, int imgH)
            throws IOException {

        // Reads only the image bounds, then finds the smallest power-of-two sample size that fits
        // both dimensions inside imgW by imgH. Example: a 4000×3000 image with a 1000×1000 target.
        // At i = 0 and i = 1 (2000×1500) it does not fit, and at i = 2 it is 1000×750, so
        // inSampleSize is 4. Any exception during decoding is swallowed and null is returned.
        Bitmap bitmap = null;
        BufferedInputStream in = null;
        try {

            // 读取图片长宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            in = new BufferedInputStream(
                    new FileInputStream(new File(imgUrl)));

            // 设置该属性为true表示只读取这个图片的长度、宽度、文件大小、图片类型等信息
            BitmapFactory.decodeStream(in, null, options);

            // 计算压缩比例
            int i = 0;
            while (true) {
                // 如果压缩后的图片长度和宽度都比要求的小就停止计算
                if ((options.outWidth >> i <= imgW) && (options.outHeight >> i <= imgH)) {
                    break;
                }
                i += 1;
            }
            // The bounds pass has already consumed the stream, so a fresh one is opened for the
            // real decode.
            in.close();
            in = new BufferedInputStream(new FileInputStream(new File(imgUrl)));
            // Sample size 2^i keeps BitmapFactory on exact power-of-two downsampling.
            options.inSampleSize = (int) Math.pow(2.0D, i);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }
    public static Bitmap getThumbnailsFromImageId(Context context, String imagePath) {
        String where = MediaStore.Images.ImageColumns.DATA + " = ?" ;
        String[] projection = { MediaStore.Images.ImageColumns._ID };
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, where, new String[] { imagePath }, null);
        // Looks up the image's MediaStore _ID by path. No row, or an empty _ID, returns null
        // before any thumbnail is requested.
        if(cursor == null || cursor.getCount() == 0){
            if(cursor != null)
                cursor.close();
            return null ;
        }else{
            cursor.moveToFirst();
            int columnIndo = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            String imageId = cursor.getString(columnIndo);
            cursor.close() ;
            if(imageId == null || imageId.equals("")){
                return null ;
            }
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;// 防止抖动
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            long id = Long.parseLong(imageId);
            // MINI_KIND asks MediaStore for its small thumbnail of that image id, decoded with the
            // options above.
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), id,
                    MediaStore.Images.Thumbnails.MINI_KIND, options);
            return bitmap ;
        }
    }

    public static Bitmap base64ToBitmap(String data) {
        // Only decodeByteArray sits inside the try: a malformed Base64 string makes Base64.decode
        // throw IllegalArgumentException to the caller, while bytes that are not an image give
        // null.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            LogSwitchUtils.tLoge("base64ToBitmap",e);
        }
        return bitmap;
    }
    /**
     * Density multiplier read by px2dp and dip2px. CustomApplication sets it from the display's
     * density at start, before those are called.
     */
    public static float scale;

}
