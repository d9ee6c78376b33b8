/*
 * Builds a vertical stack of a configurable number of single-line EditTexts inside one inner
 * layout, sized and styled from custom res-auto attributes. init reads the row count, the per-row
 * height, the width and the margins, and sizes the inner layout to hold every row. createInputs
 * then fills that layout with one EditText per row, each labelled by a hint. viewOfArray keeps the
 * fields in display order. getContentValues and setContentValues read and write the fields' text
 * by that position.
 */
package com.talnora.enmulti.game.ui.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talnora.core.db.EfunDatabase;

import java.util.ArrayList;

public class BaseInputView extends BaseLinearLayout {
	
	private LinearLayout inputLayout;
	private ArrayList<EditText> viewOfArray;
	/**
	 * The row count comes from the enmultiinputNums attribute and stays 0 when attributes are
	 * absent or the value is 0. It also sets the length of the array returned by getContentValues.
	 */
	private int inputNums;
	
	public BaseInputView(Context context) {
		super(context);
		init(context, null);
	}
	
	public BaseInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs){
		int backgroundId = -2;
		int inputNos = 0;
		String[] inputHeights = null;
		String inputWidth = null;
		String[] margins = null;
		String[] inputHints = null;
		int[] passwordTypes = null;
		
		setOrientation(VERTICAL);
		
		inputLayout = new LinearLayout(mContext);
		inputLayout.setOrientation(LinearLayout.VERTICAL);
		
		// Without attributes the inner layout is created but never added, so the view shows
		// nothing and viewOfArray stays null.
		if (attrs == null){
			return;
		}
		
		int marginsId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultilayoutMargins", 0);
		if (marginsId != 0){
			margins = mContext.getResources().getStringArray(marginsId);
		}
		
		inputNos = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "enmultiinputNums", 0);
		if(inputNos != 0){
			inputNums = inputNos;
		}
		
		if(inputNums != 0){
			
			int inputHeightId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiinputHeight", 0);
			if (inputHeightId !=0){
				inputHeights = mContext.getResources().getStringArray(inputHeightId);
			}
			
			int inputWidthId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiinputWidth", 0);
			if (inputWidthId !=0){
				inputWidth = mContext.getResources().getString(inputWidthId);
			}
			
			// The inner layout is added only when both the height and width resources exist;
			// without them no fields are built, even if inputNums is set.
			if (inputHeights != null && inputWidth != null){
				
				int height = getWidgetHeight(inputHeights[index]);
				int width = getWidgetWidth(height, inputWidth);
				
				// The inner layout's height is one row height times the row count, so a height of
				// 60 with 3 inputs gives 180. The width comes from getWidgetWidth using the
				// single-row height.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height*inputNums);
				if (margins != null){
					// Margin entries are whole-number strings multiplied by marginSize, in left,
					// top, right, bottom order; any other text throws NumberFormatException.
					Integer[] margin = {Integer.parseInt(margins[0])*marginSize,Integer.parseInt(margins[1])*marginSize,
							Integer.parseInt(margins[2])*marginSize,Integer.parseInt(margins[3])*marginSize};
					params.setMargins(margin[0], margin[1], margin[2], margin[3]);
				}
				params.gravity = Gravity.CENTER_HORIZONTAL;
				addView(inputLayout, params);
				
				backgroundId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiinputBackground", -2);
				if (backgroundId != -2){
					inputLayout.setBackgroundResource(backgroundId);
				}
				
				int inputHintsId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiinputHints", 0);
				if (inputHintsId != 0){
					inputHints = mContext.getResources().getStringArray(inputHintsId);
				}
				
				int passwordTypesId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "enmultiinputPasswordTypes", 0);
				if (passwordTypesId != 0){
					passwordTypes = mContext.getResources().getIntArray(passwordTypesId);
				}
				
				createInputs(inputNums, inputHints, passwordTypes);
			}
		}
	}
	
	private void createInputs(int num, String[] hints, int[] passwordTypes){
		
		// Fields are built only when hints exist. hints[i] is read for each field, so the hint
		// array needs at least num entries, and passwordTypes needs the same when it is given.
		if (hints != null){
			viewOfArray = new ArrayList<EditText>(4);
			// One params object is shared by every field. Its MATCH_PARENT height with weight 1
			// makes the rows split the inner layout's height equally.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
			params.gravity = Gravity.CENTER_VERTICAL;
			for (int i = 0; i < num; i++) {
				EditText editText = new EditText(mContext);
				editText.setBackgroundResource(0);
				editText.setHint(hints[i]);
				editText.setSingleLine(true);
				// The last field shows a Done action and every earlier field shows Next, so the
				// keyboard steps down the stack in order.
				if(i == num-1){
					editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
				}else{
					editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
				}
				editText.setTextColor(Color.BLACK);
				editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
				editText.setHintTextColor(Color.GRAY);
				editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
				// A passwordTypes entry of exactly 1 masks that field's text; any other value
				// keeps the default input type.
				if (passwordTypes != null && passwordTypes[i] == 1){
					editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				// Right alignment applies only when the region value equals "REG_ARAB"; otherwise
				// the field keeps its default text gravity.
				if (!TextUtils.isEmpty(EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB"))){
					if(EfunDatabase.getSimpleString(mContext, "DATA_PLAYER_AREA", "DATA_COUNTRY_ARAB").equals("REG_ARAB")){
						editText.setGravity(Gravity.RIGHT);
					}
				}
				inputLayout.addView(editText, params);
				
				viewOfArray.add(editText);
			}
		}
		
	}
	
	public String[] getContentValues(){
		// Returns one slot per requested row, filled in display order from viewOfArray. For
		// example, two fields holding "a" and "b" give {"a", "b"}.
		String[] values = new String[inputNums];
		for (int i = 0; i < viewOfArray.size(); i++) {
			values[i] = viewOfArray.get(i).getText().toString();
		}
		return values;
	}
	
	public void setContentValues(String[] values){
		// values[i] goes into the i-th field, so values must not be longer than the number of
		// fields. A shorter array leaves the remaining fields unchanged.
		for (int i = 0; i < values.length; i++) {
			viewOfArray.get(i).setText(values[i]);
		}
	}
}
