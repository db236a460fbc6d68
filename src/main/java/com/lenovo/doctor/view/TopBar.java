/*
 * A title bar that inflates the top_bar_view layout into itself and hands out its left button,
 * title text, right button and left container for callers to set up. Its setters change the title,
 * the right button's text and background, and the bar's background in place.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;

public class TopBar extends LinearLayout {
	private Button btnLeft;
	private TextView tvTitleName;
	private Button btnRight;

	private RelativeLayout rlTopBar;
	private RelativeLayout rlLeft;



	/**
	 * 构造
	 */

	public TopBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.top_bar_view, this);

		// These lookups find the children only because the inflate above has already attached the
		// layout to this view.
		btnLeft = (Button)findViewById(R.id.btnLeft);
		tvTitleName = (TextView)findViewById(R.id.tvTitleName);
		btnRight = (Button)findViewById(R.id.btnRight);

		rlTopBar = (RelativeLayout) findViewById(R.id.rlTopBar);
		rlLeft = (RelativeLayout) findViewById(R.id.RlLeft);
	}


	/**
	 * 设置背景
	 */
	public void setBackgroud(int resid) {
		// Does nothing if the layout has no rlTopBar view.
		if (rlTopBar != null)
			rlTopBar.setBackgroundResource(resid);

	}

	public Button getBtnLeft() {
		return btnLeft;
	}

	public TextView getTvTitleName() {
		return tvTitleName;
	}

	public Button getBtnRight() {
		return btnRight;
	}

	/**
	 * 设置标题内容
	 * @param name  标题内容
	 */
	public void setTitle(String name) {
		tvTitleName.setText(name);
	}

	/**
	 * 获取标题内容
	 * @return tvTitleName.getText().toString();
	 */
	public String getTvName() {
		// Returns the displayed text as a plain String.
		return tvTitleName.getText().toString();
	}

	/**
	 * 设置右边色钮背景
	 */
	public void setbtnRightBackgroud(int resid) {
		// The call is skipped when the layout has no btnRight view.
		if (btnRight!=null) {
			btnRight.setBackgroundResource(resid);
		}

	}

	/**
	 * 设置按钮内容
	 */
	public void setbtnRightText(String name){
		// Like the background setter, this does nothing when btnRight was not found.
		if (btnRight!=null) {
			btnRight.setText(name);
		}
	}

	/**
	 * @return the rlLeft
	 */
	public RelativeLayout getRlLeft() {
		return rlLeft;
	}

}
