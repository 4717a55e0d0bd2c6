/*
 * Shows which device permissions the app uses and why, and sends the user to a system screen where
 * those permissions can be changed. onCreate sets the layout and wires the back button and the
 * settings link. It then builds the permission list and hands it to a RecyclerView adapter. The
 * settings link picks a route by manufacturer: for one manufacturer it reads a system UI version
 * property and opens that system's permission editor. In any other case, or when that fails, it
 * opens the standard app-details settings page for this package.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.adapter.PermissionAdapter;
import cn.com.pridenia.evaluation.javabean.User;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PermissionManage  extends AppCompatActivity {
    private static final String TAG = "PermissionManage";
    /**
     * Filled by initPermissionList and passed to the adapter; each User carries only a permission
     * name and its description.
     */
    List<User> permissionList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_manage_layout);
        initView();
        // Must come after setContentView, because the list step ends by finding the RecyclerView
        // in the layout.
        initPermissionList();
    }
    /**
     * 权限列表
     * */
    private void initPermissionList(){
        permissionList = new ArrayList<>();
        User permission =new User();
        permission.setName("手机状态");
        permission.setDesc("获取手机设备识别码与手机号码等信息，用于登录以及保障用户的账号安全");
        permissionList.add(permission);

        User permission1 =new User();
        permission1.setName("录音");
        permission1.setDesc("用于师生上传语音信息，供师生互动");
        permissionList.add(permission1);

        User permission2 =new User();
        permission2.setName("相机");
        permission2.setDesc("用于拍摄拍照、上传图片");
        permissionList.add(permission2);

        User permission3 =new User();
        permission3.setName("存储");
        permission3.setDesc("用于存储用户拍摄的照片、音频等媒体内容，以及页面数据缓存");
        permissionList.add(permission3);

        // Called only after all four entries are added, so the adapter receives the complete list.
        initRecycle();
    }
    private void initRecycle(){
        RecyclerView recyclerView = findViewById(R.id.permission_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PermissionAdapter adapter = new PermissionAdapter(recyclerView, permissionList,"permission");
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        FrameLayout backFL = findViewById(R.id.back);
        backFL.setOnClickListener(view -> back());
        TextView permissionDesc = findViewById(R.id.permission_desc);
        permissionDesc.setText("您可以在点击下方的按钮，前往系统设置关闭部分或全部权限，这可能会导致相对应的功能无法实现");
        permissionDesc.setTextColor(getResources().getColor(R.color.gray_82));
        TextView permissionSetting = findViewById(R.id.permission_setting);
        permissionSetting.setText("前往系统设置");
        permissionSetting.setTextColor(getResources().getColor(R.color.deep_blue));
        // 添加下划线
        permissionSetting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        permissionSetting.setOnClickListener(view -> jumpToSetting());
    }
    private void back(){
        // Back simply defers to the normal back handling.
        onBackPressed();
    }

    /**
     * 按手机品牌跳转到权限设置页面
     */
    private void jumpToSetting() {
        String name = Build.MANUFACTURER;
        Log.e(TAG, "jumpPermissionPage --- name : "+ name);
        // Only an exact, case-sensitive match on the manufacturer string picks the special route;
        // any other value uses the generic settings page.
        switch (name) {
            case "Xiaomi": // 小米
                gotoMISetting();
                break;
            default:
                goIntentSetting();
                break;
        }
    }

    /**
     * 小米手机去系统权限设置页面
     */
    private void gotoMISetting() {
        // A null result from a failed or empty getprop read matches none of the version strings
        // below and falls through to the generic page. This works because equals is called on the
        // literal.
        String rom = getMiuiVersion();
        Log.e(TAG, "goMiaoMiMainager --- rom : "+ rom);
        Intent intent = new Intent();
            // Versions V6 and V7 use one editor activity and V8 through V12 use another; both pass
            // this package name as an extra.
            if ("V6".equals(rom) || "V7".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getPackageName());
        } else if ("V8".equals(rom) || "V9".equals(rom) || "V10".equals(rom) || "V11".equals(rom) || "V12".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", getPackageName());
        } else {
            goIntentSetting();
            return;
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the editor cannot be started, the generic settings page is tried instead.
            goIntentSetting();
        }
    }

    /**
     * 其他厂商权限设置页面
     */
    private void goIntentSetting() {

        // Opens this app's details page in system settings; the "package" URI names which app to
        // show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // A failure here is only logged, and the user stays on this screen.
            e.printStackTrace();
        }

    }

    /**
     * 小米手机获取系统版本号
     */
    private static String getMiuiVersion() {
        String propName = "ro.miui.ui.version.name";
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop in a separate process and takes its first output line; readLine returns
            // null when there is no output.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
}
