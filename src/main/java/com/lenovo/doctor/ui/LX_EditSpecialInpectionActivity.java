/*
 * Builds the special-examination request form for the current patient: it pre-fills the clinical
 * diagnosis and history fields from DiagnosisCache and copies the edited values back into the
 * cached SpecialInfo. initViews finds the widgets, sets the time button to the current time and
 * then fills the text fields. initEvents attaches the purpose picker, the time picker and the
 * submit listener, each a separate class that is given this activity. checkSubmit reports whether
 * at least one history field has text, and submit writes every field into the shared SpecialInfo
 * object. countSize weighs text, counting an ASCII letter or digit as one unit and any other
 * character as two.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.SpecialInfo;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 特检申请界面
 */
public class LX_EditSpecialInpectionActivity extends BaseActivity {
    private RadioButton rbDiagnosisLevel;// 诊断级别
    EditText edtDiagnosisInfo;// 【临床诊断】诊断信息
    private EditText edtDiagnosisPatientHistory;// 【病史简介】个人病史
    private EditText edtDiagnosisPatientCheck;// 【病史简介】体检信息
    private EditText edtDiagnosisPatientSpecialTest;// 【病史简介】化验特检
    private EditText edtDiagnosisRemark;// 【备注（选填）】申请理由
    Button btnDiagonsisCheck;// 【申请目的】按钮
    Button btnDiagonsisTime;// 【检查时间】按钮控件
    private Button btnNext;
    /**
     * Labels offered for the application purpose; getDiagonsisCheck wraps each one in its own map
     * under the key "name", keeping array order.
     */
    public String[] checkAim = {
            "辅助检查",
            "手术前",
            "手术后",
            "除外肿瘤",
            "门诊复查前",
            "复查后出院",
    };
    
    @Override
    protected void initViews() {
        this.setContentView(R.layout.lx_special_inpection_record_activity);
        mTopBar.setVisibility(View.VISIBLE); // 显示顶部栏
        mTopBar.setTitle("添加申请项目");
        mTopBar.getBtnRight().setVisibility(View.VISIBLE);
        // Reads the patient's name from UserSession, so a current patient has to be set before
        // this screen is built.
        mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name()); // 设置病患的姓名
        mBottombar.setVisibility(View.GONE);
        rbDiagnosisLevel = (RadioButton) findViewById(R.id.rb_diagnosis_level);
        edtDiagnosisInfo = (EditText) findViewById(R.id.edt_diagnosis_info);
        edtDiagnosisPatientHistory = (EditText) findViewById(R.id.edt_diagnosis_patient_history);
        edtDiagnosisPatientCheck = (EditText) findViewById(R.id.edt_diagnosis_patient_check);
        edtDiagnosisPatientSpecialTest = (EditText) findViewById(R.id.edt_diagnosis_patient_special_test);
        edtDiagnosisRemark = (EditText) findViewById(R.id.edt_diagnosis_remark);
        btnDiagonsisCheck = (Button) findViewById(R.id.btn_diagonsis_check);
        btnDiagonsisTime = (Button) findViewById(R.id.btn_diagonsis_time);
        // The default check time is the moment the screen is built; submit later copies whatever
        // text this button shows into SpecialInfo's date.
        btnDiagonsisTime.setText(CommonUtils.getCurrentTime());
        btnNext = (Button) findViewById(R.id.btn_next);
        // Runs last because it writes into the EditText fields found above.
        initViewDates();
    }

    @Override
    protected void initEvents() {
        btnDiagonsisCheck.setOnClickListener(new DiagnosisCheckPickListener(this)); // 申请目的按钮控件点击事件管理
        btnDiagonsisTime.setOnClickListener(new TimePickClickListener(this)); // 设置时间的监听
        // 提交诊断按钮监听
        btnNext.setOnClickListener(new SubmitDiagnosisListener(this));
    }

    /**
     * 【申请目的】的数据源
     */
    protected ArrayList<HashMap<String, String>> getDiagonsisCheck() {
        // Builds a fresh list on each call; the six labels give six single-entry maps in the same
        // order.
        ArrayList<HashMap<String, String>> checkAimList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map;
        for (int i = 0; i < checkAim.length; i++) {
            map = new HashMap<String, String>();
            map.put("name", checkAim[i]);
            checkAimList.add(map);
        }
        return checkAimList;
    }
   
    /**
     * 填充数据至视图控件
     */
    private void initViewDates() {
        // Cuts the first and last character off the records' string form, so a list that prints as
        // "[A, B]" shows as "A, B".
        edtDiagnosisInfo.setText(DiagnosisCache.getDiagnosisRecords().toString().subSequence(1, DiagnosisCache.getDiagnosisRecords().toString().length() - 1));
        edtDiagnosisPatientHistory.setText(DiagnosisCache.getDiagnosisInfo().getBS());
        edtDiagnosisPatientCheck.setText(DiagnosisCache.getDiagnosisInfo().getTJ());
        edtDiagnosisPatientSpecialTest.setText(DiagnosisCache.getDiagnosisInfo().getHYTJ());
    }
    
    /**
     * 诊断数据提交前验证
     * 
     * @return 验证数据是否通过
     */
    final boolean checkSubmit() {
        // Fails only when all three history fields are empty; any one non-empty field passes, and
        // the diagnosis and remark fields are not checked.
        if(edtDiagnosisPatientHistory.getText().length() < 1 && edtDiagnosisPatientCheck.getText().length() < 1
                && edtDiagnosisPatientSpecialTest.getText().length() < 1) {
            CommonUtils.showToast("请输入个人病史，体检信息，化验特检其中一项", false);
            return false;
        }
        return true;
    }
    
    /**
     * 提交诊断数据
     */
    final void submit() {
        // Changes the SpecialInfo held by DiagnosisCache in place, so any code reading that cache
        // sees these values; nothing is sent from here.
        SpecialInfo specialInfo = DiagnosisCache.getSpecialInfo();
        // A checked level radio button maps to "0" and an unchecked one to "1".
        specialInfo.setLevel(rbDiagnosisLevel.isChecked() ? "0" : "1"); // 是普通还是紧急的级别
        specialInfo.setDiagnosis(edtDiagnosisInfo.getText().toString()); // 临床诊断
        specialInfo.setBS(edtDiagnosisPatientHistory.getText().toString());  // 个人病史
        specialInfo.setTJ(edtDiagnosisPatientCheck.getText().toString()); // 体检
        specialInfo.setHYTJ(edtDiagnosisPatientSpecialTest.getText().toString()); // 化验
        specialInfo.setRemark(edtDiagnosisRemark.getText().toString()); // 申请理由
        // The purpose comes from the button's tag, not its text, so the purpose picker has to set
        // a tag before this runs.
        specialInfo.setPurpose(this.btnDiagonsisCheck.getTag().toString()); // 申请目的
        specialInfo.setDate(this.btnDiagonsisTime.getText().toString()); // 选择检查时间
    }
    
    /**
	 * 计算用户输入text的字节大小<br>
	 * 数字和字母当做一个字节，其他字符当做两个字节
	 * @param text
	 * @return
	 */
	final int countSize(String text) {
		// Example: "ab1中" has 2 letters, 1 digit and 1 other character, giving 3 + 1×2 = 5; spaces
		// and punctuation also count as two, and an empty string gives 0.
		int byteSize = 0, digitCount = 0, letterCount = 0, otherCount = 0;
		char tempCh;
		for (int index = 0; index < text.length(); index++) {
			tempCh = text.charAt(index);
			if (tempCh >= '0' && tempCh <= '9') {
				digitCount++;
			} else if ((tempCh >= 'a' && tempCh <= 'z') || (tempCh >= 'A' && tempCh <= 'Z')) {
				letterCount++;
			} else {
				otherCount++;
			}
		}
		byteSize = digitCount + letterCount + otherCount * 2;
		return byteSize;
	}
}
