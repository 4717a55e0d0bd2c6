/*
 * Shows a contact screen: onCreate inflates the layout and wires the back control and the
 * explanatory text. It then builds a two-entry list of User objects, each holding a label in name
 * and a value in desc, and displays it through a PermissionAdapter in a vertical RecyclerView.
 */
package cn.com.pridenia.evaluation.activity.signup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pridenia.evaluation.R;
import cn.com.pridenia.evaluation.activity.signup.adapter.PermissionAdapter;
import cn.com.pridenia.evaluation.javabean.User;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends AppCompatActivity {

    /**
     * Null until initContactList runs; rebuilt on each onCreate and afterwards only read by the
     * adapter.
     */
    List<User> contactList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_layout);
        initView();
        initContactList();
    }

    private void initContactList() {
        contactList = new ArrayList<>();

        User phone = new User();
        phone.setName("一、联系电话");
        phone.setDesc("13800000000");
        contactList.add(phone);

        User email = new User();
        email.setName("二、联系邮箱");
        email.setDesc("contact@support.example");
        contactList.add(email);

        // Called here rather than from onCreate because the adapter takes contactList, which must
        // already be assigned and filled.
        initRecycle();

    }

    private void initRecycle() {
        RecyclerView recyclerView = findViewById(R.id.contact_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        PermissionAdapter contactAdapter = new PermissionAdapter(recyclerView, contactList, "contact");
        recyclerView.setAdapter(contactAdapter);
    }

    private void initView() {
        FrameLayout back = findViewById(R.id.back);
        back.setOnClickListener(v -> back());

        TextView contactDesc = findViewById(R.id.contact_desc);
        contactDesc.setText("如果您有任何意见反馈、个人信息安全投诉或者举报，都可以通过上方的方式联系我们，我们将会尽快进行处理");
        contactDesc.setTextColor(getResources().getColor(R.color.gray_82));
    }

    /**
     * Routes the on-screen back control through onBackPressed, so it behaves like the system back
     * key.
     */
    private void back() {
        onBackPressed();
    }


}
